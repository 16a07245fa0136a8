/*
 * Stand-in for Tapjoy's SDK (offer wall and virtual currency service): answers an award.
 */
package com.tapjoy;

public interface TapjoyAwardPointsNotifier {

	public void getAwardPointsResponse(String pCurrencyName, int pPointTotal);

	public void getAwardPointsResponseFailed(String pError);
}
