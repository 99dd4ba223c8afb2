/*
 * Subscription status with three cases, each converting to the same-named CookbookSubscriptionType
 * constant.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.core.cookbookcta.domain.model.CookbookSubscriptionType

enum class SubscriptionType {
    REACTIVATION,
    ACTIVE,
    NONE;

    fun mapToCookbookSubscription(): CookbookSubscriptionType {
        // This when covers every constant with no else branch, so a new constant will not compile
        // until it gets a mapping.
        return when (this) {
            REACTIVATION -> CookbookSubscriptionType.REACTIVATION
            ACTIVE -> CookbookSubscriptionType.ACTIVE
            NONE -> CookbookSubscriptionType.NONE
        }
    }
}
