/*
 * Pairs each home delivery state with a tracking status string and an action string, which is
 * empty where no action applies.
 */
package com.zendemex.features.legacy.features.home.domain.models

enum class HomeDeliveryStatusTrackingInfo(val status: String, val ctaAction: String) {
    DONATED("donated", "undonate"),
    SKIPPED("skipped", "unskip"),
    SKIPPED_POST_CUTOFF("missed", ""),
    ONITSWAY("onItsWay", ""),
    /**
     * Shares its status string with ONITSWAY, so only the action string tells the two apart.
     */
    TRACK("onItsWay", "trackDelivery"),
    COOK("delivered", "cook"),
    RATE("deliveredRating", "rateRecipes"),
    PACKING("shippingSoon", ""),
    CHANGE("upcoming", "selectMeals"),
    BLOCKED("blocked", ""),
    FAILED("failed", ""),
    DELAYED("delayed", ""),
    EARLY("early", ""),
    ULTIMATE_UNPAUSE("skipped", "select")
}
