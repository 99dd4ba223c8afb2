/*
 * Answers a LoadFeedbackData command with one FeedbackDataLoaded internal event, which carries a
 * localized title and description and a fixed chat-phone icon. Nothing in the command is read.
 * Both strings are looked up by key through StringProvider.
 */
package com.zendemex.features.topupwallet.ui.mvi.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.topupwallet.R
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletEvent
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.core.Observable

internal class TopUpFeedbackMiddleware(
    private val stringProvider: StringProvider,
) : SimpleMiddleware<TopUpWalletCommand.LoadFeedbackData, TopUpWalletEvent.Internal> {

    /**
     * Observable.just emits the single event and completes. Its argument is built when execute is
     * called, so the strings are resolved then, not on subscription.
     */
    override fun execute(
        command: TopUpWalletCommand.LoadFeedbackData,
    ): Observable<TopUpWalletEvent.Internal> = Observable.just(
        TopUpWalletEvent.Internal.FeedbackDataLoaded(
            title = stringProvider.getString(FEEDBACK_TITLE_KEY),
            description = stringProvider.getString(FEEDBACK_DESCRIPTION_KEY),
            icon = R.drawable.ic_chat_phone,
        ),
    )

    private companion object {

        private const val FEEDBACK_TITLE_KEY = "smoketest.topup.wallet.feedback.title"
        private const val FEEDBACK_DESCRIPTION_KEY = "smoketest.topup.wallet.feedback.description"
    }
}
