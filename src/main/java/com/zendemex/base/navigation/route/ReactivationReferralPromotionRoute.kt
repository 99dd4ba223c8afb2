/*
 * Carries a target NextScreen choice and a subscription count as Route arguments, and data-class
 * equality compares both.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

public data class ReactivationReferralPromotionRoute(
    public val nextScreen: NextScreen,
    public val subscriptionCount: Int,
) : Route {

    public enum class NextScreen {
        MY_MENU,
        SETTINGS,
        RAF,
    }
}
