/*
 * Names five add-on preselection tracking actions. Each one is a singleton that pairs an analytics
 * event name with an event action, which AddonSubscriptionTrackingEvent passes to the analytics
 * builder.
 */
package com.zendemex.features.food.addonssubscription.domain.tracking

/**
 * Sealed, so a when over the five objects needs no else branch.
 */
sealed class AddonSubscriptionTracking(val eventName: String, val eventAction: String) {

    object DisplaySubscribeDrawerEvent : AddonSubscriptionTracking("Addons_EditDisplayPreselection", "preselectionNudge")
    object SubscribeEvent : AddonSubscriptionTracking("Addons_EditAddPreselection", "AddPreselection")
    object UnsubscribeEvent : AddonSubscriptionTracking("Addons_EditCancelPreselection", "CancelPreselection")
    object SkipEvent : AddonSubscriptionTracking("Addons_EditPausePreselection", "PausePreselection")
    object DisplaySkipOrUnsubscribeEvent :
        AddonSubscriptionTracking("Addons_EditRemovePreselection", "RemovePreselection")
}
