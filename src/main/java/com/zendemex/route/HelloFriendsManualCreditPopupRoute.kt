/*
 * Namespace class holding a Serializable translation value that has a single cta text.
 */
package com.zendemex.route

import java.io.Serializable

class HelloFriendsManualCreditPopupRoute {

    data class CDPDiscountSchemeTranslation(
        val cta: String
    ) : Serializable {

        companion object {
            /**
             * One shared instance with a blank cta.
             */
            val EMPTY = CDPDiscountSchemeTranslation(
                cta = ""
            )
        }
    }
}
