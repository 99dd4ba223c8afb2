/*
 * Carries the translation a manual credit popup is launched with, plus a ready EMPTY value.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.ui

import com.zendemex.route.HelloFriendsManualCreditPopupRoute.CDPDiscountSchemeTranslation

data class ManualCreditPopupLaunchData(
    val translation: CDPDiscountSchemeTranslation
) {
    companion object {
        val EMPTY = ManualCreditPopupLaunchData(CDPDiscountSchemeTranslation.EMPTY)
    }
}
