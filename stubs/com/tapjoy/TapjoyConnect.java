/*
 * Stand-in for Tapjoy's SDK (offer wall and virtual currency service), not rebuilt: the
 * player's points live in memory for the app's run, starting at 0, and move only by the
 * game's own awards and spends. The offer wall shows nothing.
 */
package com.tapjoy;

public class TapjoyConnect {

	private static final String CURRENCY_NAME = "points";
	private static final TapjoyConnect INSTANCE = new TapjoyConnect();

	private int mPoints;

	public static TapjoyConnect getTapjoyConnectInstance() {
		return INSTANCE;
	}

	public void getTapPoints(final TapjoyNotifier pNotifier) {
		pNotifier.getUpdatePoints(CURRENCY_NAME, this.mPoints);
	}

	public void awardTapPoints(final int pAmount, final TapjoyAwardPointsNotifier pNotifier) {
		this.mPoints += pAmount;
		pNotifier.getAwardPointsResponse(CURRENCY_NAME, this.mPoints);
	}

	public void spendTapPoints(final int pAmount, final TapjoySpendPointsNotifier pNotifier) {
		if (pAmount > this.mPoints) {
			pNotifier.getSpendPointsResponseFailed("Balance too low");
			return;
		}
		this.mPoints -= pAmount;
		pNotifier.getSpendPointsResponse(CURRENCY_NAME, this.mPoints);
	}

	public void showOffers() {
	}
}
