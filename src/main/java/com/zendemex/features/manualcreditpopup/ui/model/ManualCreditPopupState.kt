/*
 * Holds the popup's state: the screen model to render, two navigation flags and the entry point
 * with its optional translation.
 */
package com.zendemex.features.manualcreditpopup.ui.model

import com.zendemex.route.HelloFriendsManualCreditPopupRoute.CDPDiscountSchemeTranslation
import com.zendemex.route.screen.HelloFriendsScreen

data class ManualCreditPopupState(
    val screenModel: ManualCreditPopupUiModel,
    val shouldNavigateToSharingPanel: Boolean,
    val shouldNavigateToCreditBalance: Boolean,
    val entryPointSource: HelloFriendsScreen.EntryPointSource,
    val translation: CDPDiscountSchemeTranslation?
) {
    companion object {
        /**
         * Starting value: the loading model, both navigation flags false, an empty entry point and
         * a null translation, which the nullable type allows.
         */
        val EMPTY = ManualCreditPopupState(
            screenModel = ManualCreditPopupUiModel.LOADING,
            shouldNavigateToSharingPanel = false,
            shouldNavigateToCreditBalance = false,
            entryPointSource = HelloFriendsScreen.EntryPointSource.EMPTY,
            translation = null
        )
    }
}
