/*
 * Produces the single InitialDataLoaded event that seeds the passwordless login start screen. The
 * event holds texts looked up by key, an enabled button, the prefilled email and a false flag. The
 * email comes from the command unless it is blank, in which case the repository's last used email
 * is used.
 */
package com.zendemex.features.passwordlesslogin.start.ui.middleware

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginCommand
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginEvent
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class StartPasswordlessLoginLoadInitialDataMiddleware(
    private val accessTokenRepository: AccessTokenRepository,
    private val stringProvider: StringProvider,
) : SimpleMiddleware<StartPasswordlessLoginCommand.LoadInitialData, StartPasswordlessLoginEvent.Internal> {
    override fun execute(command: StartPasswordlessLoginCommand.LoadInitialData): Observable<StartPasswordlessLoginEvent.Internal> {
        // The strings and the fallback email are fetched when execute is called, not when the
        // Observable is subscribed.
        return Observable.just(
            StartPasswordlessLoginEvent.Internal.InitialDataLoaded(
                getScreenModel(),
                getEmail(command.email),
                false,
            ),
        )
    }

    private fun getScreenModel() =
        StartPasswordlessLoginUiModel(
            stringProvider.getString(start_screenTitle),
            stringProvider.getString(start_message),
            stringProvider.getString(start_emailHint),
            stringProvider.getString(start_requestLoginButton),
            ZestButtonState.Enabled,
        )

    private fun getEmail(email: String) = email.ifBlank { accessTokenRepository.getLastUsedEmail() }

    /**
     * These are the keys passed to StringProvider to look up the screen texts.
     */
    companion object {
        private const val start_screenTitle = "passwordlessLogin.start.title"
        private const val start_message = "passwordlessLogin.start.message"
        private const val start_emailHint = "passwordlessLogin.start.emailHint"
        private const val start_requestLoginButton = "passwordlessLogin.start.buttonText"
    }
}
