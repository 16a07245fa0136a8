/*
 * Stand-in for Tapjoy's SDK (offer wall and virtual currency service): answers a balance request.
 */
package com.tapjoy;

public interface TapjoyNotifier {

	public void getUpdatePoints(String pCurrencyName, int pPointTotal);

	public void getUpdatePointsFailed(String pError);
}
