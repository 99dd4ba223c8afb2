/*
 * Lists the six states that AddonSubscriptionStatusMapper can return for an addon.
 */
package com.zendemex.food.addonssubscription

enum class AddonSubscriptionStatus {
    SUBSCRIBED,
    UNSUBSCRIBED,
    PAUSE,
    PAUSED_AND_SOLD_OUT,
    SOLD_OUT,
    HIDE;
}
