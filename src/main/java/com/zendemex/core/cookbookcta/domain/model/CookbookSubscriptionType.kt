/*
 * Subscription states for cookbook CTAs; the empty UI model uses NONE.
 */
package com.zendemex.core.cookbookcta.domain.model

enum class CookbookSubscriptionType {
    REACTIVATION,
    ACTIVE,
    NONE
}
