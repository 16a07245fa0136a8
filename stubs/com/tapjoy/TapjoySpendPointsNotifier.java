/*
 * Stand-in for Tapjoy's SDK (offer wall and virtual currency service): answers a spend.
 */
package com.tapjoy;

public interface TapjoySpendPointsNotifier {

	public void getSpendPointsResponse(String pCurrencyName, int pPointTotal);

	public void getSpendPointsResponseFailed(String pError);
}
