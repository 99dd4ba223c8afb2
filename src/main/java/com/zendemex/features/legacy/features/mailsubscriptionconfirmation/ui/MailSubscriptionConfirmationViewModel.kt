/*
 * Wires the confirmation screen's MVI pieces: the reducer and effect handler go to the base view
 * model, the two middlewares are supplied through createMiddlewares, and the state starts from
 * INITIAL_STATE.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui

import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.middleware.LoadInitialDataMiddleware
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.middleware.MailSubscriptionConfirmationMiddleware
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.reducer.MailSubscriptionConfirmationReducer
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

class MailSubscriptionConfirmationViewModel(
    reducer: MailSubscriptionConfirmationReducer,
    effectHandler: MailSubscriptionConfirmationEffectHandler,
    private val loadInitialInfoMiddleware: LoadInitialDataMiddleware,
    private val mailSubscriptionMiddleware: MailSubscriptionConfirmationMiddleware
) : BaseMviViewModel<MailSubscriptionConfirmationIntents,
    MailSubscriptionConfirmationState,
    MailSubscriptionConfirmationEffect>(reducer, effectHandler) {

    init {
        // This init block runs after the middleware properties are assigned, so anything
        // initialize() triggers sees them set.
        initialize()
    }

    /**
     * Each call builds a new list that holds the same two instances taken from the constructor.
     */
    override fun createMiddlewares(): List<MviMiddleware<MailSubscriptionConfirmationIntents, MailSubscriptionConfirmationState>> = listOf(
        loadInitialInfoMiddleware,
        mailSubscriptionMiddleware
    )

    override fun initialState() = MailSubscriptionConfirmationState.INITIAL_STATE

}
