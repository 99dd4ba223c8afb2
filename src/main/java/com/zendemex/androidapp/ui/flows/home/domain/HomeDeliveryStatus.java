/*
 * Maps each home delivery state to the status and action names reported to analytics.
 */
package com.zendemex.androidapp.ui.flows.home.domain;

public enum HomeDeliveryStatus {
	DONATED("donated", "undonate"),
	SKIPPED("skipped", "unskip"),
	/**
	 * Shares the status name "skipped" with SKIPPED, just as TRACK shares "onItsWay" with
	 * ONITSWAY, so a status name alone cannot identify the constant.
	 */
	SKIPPED_PAST_CUTOFF("skipped", ""),
	ONITSWAY("onItsWay", ""),
	TRACK("onItsWay", "trackDelivery"),
	COOK("delivered", "cook"),
	RATE("deliveredRating", "rateRecipes"),
	PACKING("packinFlavor", "no-action-for-packing-flavor"),
	CHANGE("upcoming", "selectMeals"),
	BLOCKED("", "");

	private final String analyticsStatusName;
	private final String analyticsActionName;

	HomeDeliveryStatus(String analyticsStatusName, String analyticsActionName) {
		this.analyticsStatusName = analyticsStatusName;
		this.analyticsActionName = analyticsActionName;
	}

	public final String getAnalyticsActionName() {
		return analyticsActionName;
	}

	public final String getAnalyticsStatusName() {
		return analyticsStatusName;
	}
}
