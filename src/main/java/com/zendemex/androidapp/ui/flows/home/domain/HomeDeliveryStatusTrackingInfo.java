/*
 * Maps each delivery state to a fixed status key and a fixed action key, read back through two
 * getters.
 */
package com.zendemex.androidapp.ui.flows.home.domain;

public enum HomeDeliveryStatusTrackingInfo {
    DONATED("donated", "undonate"),
    SKIPPED("skipped", "unskip"),
    SKIPPED_POST_CUTOFF("missed", ""),
    ONITSWAY("onItsWay", ""),
    TRACK("onItsWay", "trackDelivery"),
    COOK("delivered", "cook"),
    RATE("deliveredRating", "rateRecipes"),
    PACKING("shippingSoon", ""),
    CHANGE("upcoming", "selectMeals"),
    BLOCKED("blocked", ""),
    FAILED("failed", ""),
    DELAYED("delayed", ""),
    EARLY("early", ""),
    ULTIMATE_UNPAUSE("skipped", "select");

    /**
     * Not unique: SKIPPED and ULTIMATE_UNPAUSE share "skipped", and ONITSWAY and TRACK share
     * "onItsWay", so a status alone cannot be mapped back to a single constant.
     */
    private final String status;
    /**
     * Empty for states that carry no action, such as SKIPPED_POST_CUTOFF or FAILED.
     */
    private final String ctaAction;

    HomeDeliveryStatusTrackingInfo(String status, String ctaAction) {
        this.status = status;
        this.ctaAction = ctaAction;
    }

    public final String getCtaAction() {
        return this.ctaAction;
    }

    public final String getStatus() {
        return this.status;
    }
}
