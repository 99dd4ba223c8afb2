/*
 * Lists the commands the manual credit popup emits: analytics events that pair the entry point
 * with the credit result, and a request to load initial data.
 */
package com.zendemex.features.manualcreditpopup.ui.model

import com.zendemex.route.HelloFriendsManualCreditPopupRoute.CDPDiscountSchemeTranslation
import com.zendemex.route.screen.HelloFriendsScreen.EntryPointSource

sealed class ManualCreditPopupCommand {
    /**
     * All five events hold the same two fields, so only the subclass type tells which view or
     * action was recorded.
     */
    sealed class Analytics : ManualCreditPopupCommand() {
        data class View(val entryPointSource: EntryPointSource, val result: UiCreditResult) : Analytics()
        data class Close(val entryPointSource: EntryPointSource, val result: UiCreditResult) : Analytics()
        data class CheckCreditBalance(val entryPointSource: EntryPointSource, val result: UiCreditResult) : Analytics()
        data class SendFreeBox(val entryPointSource: EntryPointSource, val result: UiCreditResult) : Analytics()
        data class TryAgain(val entryPointSource: EntryPointSource, val result: UiCreditResult) : Analytics()
    }

    /**
     * The reward UUID must be given, while the translation may be null.
     */
    data class LoadInitialData(
        val rewardUUID: String,
        val translation: CDPDiscountSchemeTranslation?
    ) : ManualCreditPopupCommand()
}
