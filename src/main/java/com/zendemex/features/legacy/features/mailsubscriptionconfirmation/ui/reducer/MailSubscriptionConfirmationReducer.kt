/*
 * Derives the next state from each intent by changing only the isLoading flag; copy carries every
 * other state field over unchanged.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.reducer

import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents.LoadInitialInfo
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents.OnPageLoadEnd
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents.OnPageLoadError
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents.OnPageLoadStart
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents.OpenUrl
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents.ShowLoadError
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationState
import com.zendemex.base.presentation.mvi.Reducer

class MailSubscriptionConfirmationReducer : Reducer<MailSubscriptionConfirmationState, MailSubscriptionConfirmationIntents> {

    override fun invoke(
        old: MailSubscriptionConfirmationState,
        intent: MailSubscriptionConfirmationIntents
    ): MailSubscriptionConfirmationState {
        // Example sequence: LoadInitialInfo sets isLoading to true and OpenUrl sets it to false.
        // The web view's OnPageLoadStart then sets it to true again, and OnPageLoadEnd or
        // OnPageLoadError sets it back to false, so it is false in the gap between OpenUrl and the
        // page start. Any other intent, such as Ignore or ShowDebugView, returns the old state as
        // is.
        return when (intent) {
            is LoadInitialInfo -> old.copy(isLoading = true)
            is OpenUrl -> old.copy(isLoading = false)
            is ShowLoadError -> old.copy(isLoading = false)
            // These three intents have no is check, so they are matched by equality as single
            // objects.
            OnPageLoadEnd -> old.copy(isLoading = false)
            OnPageLoadStart -> old.copy(isLoading = true)
            OnPageLoadError -> old.copy(isLoading = false)
            else -> old
        }
    }
}
