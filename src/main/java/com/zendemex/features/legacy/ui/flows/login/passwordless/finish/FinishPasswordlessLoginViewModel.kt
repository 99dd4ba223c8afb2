/*
 * Assembles the view model for finishing a passwordless login: the base class gets the reducer and
 * effect handler, and the magic-link middleware is the only middleware supplied. The starting
 * state is a default FinishPasswordlessLoginState.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.finish

import com.zendemex.features.legacy.ui.flows.login.passwordless.finish.middleware.LoginWithMagicLinkMiddleware
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginEffect
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginEffectHandler
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginIntent
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginState
import com.zendemex.features.passwordlesslogin.finish.ui.reducer.FinishPasswordlessLoginReducer
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

class FinishPasswordlessLoginViewModel(
    reducer: FinishPasswordlessLoginReducer,
    effectHandler: FinishPasswordlessLoginEffectHandler,
    private val loginWithMagicLinkMiddleware: LoginWithMagicLinkMiddleware
) : BaseMviViewModel<FinishPasswordlessLoginIntent, FinishPasswordlessLoginState, FinishPasswordlessLoginEffect>(
    reducer,
    effectHandler
) {

    override fun initialState() = FinishPasswordlessLoginState()

    /**
     * Consulted during initialize; with one entry, every intent's side work goes through the
     * magic-link middleware.
     */
    override fun createMiddlewares(): List<MviMiddleware<FinishPasswordlessLoginIntent, FinishPasswordlessLoginState>> = listOf(
        loginWithMagicLinkMiddleware
    )

    init {
        // Runs after the constructor property is stored, so createMiddlewares sees a non-null
        // middleware when initialize calls it.
        initialize()
    }
}
