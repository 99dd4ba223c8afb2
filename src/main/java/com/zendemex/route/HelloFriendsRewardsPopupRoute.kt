/*
 * Namespace class grouping a Serializable singleton marker with a translation value that has one
 * cta field.
 */
package com.zendemex.route

import java.io.Serializable

class HelloFriendsRewardsPopupRoute {

    object RewardsPopupRewardProgression : Serializable

    data class CDPDiscountSchemeTranslation(
        val cta: String
    ) : Serializable {

        companion object {
            val EMPTY = CDPDiscountSchemeTranslation(
                cta = ""
            )
        }
    }
}
