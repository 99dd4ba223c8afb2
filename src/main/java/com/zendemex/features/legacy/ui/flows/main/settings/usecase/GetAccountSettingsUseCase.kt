/*
 * Chooses which account settings stream to expose based on the session and the subscription list.
 * Authentication is checked once when observe is called, not on each emission. Signed-in users get
 * a stream that follows the subscription list, and guests get a single value from the guest use
 * case.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.AccountSettings
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetAccountSettingsUseCase(
    private val getAuthorizedWithSubscriptionsUseCase: GetAuthorizedWithSubscriptionsUseCase,
    private val getAuthorizedNoSubscriptionsUseCase: GetAuthorizedNoSubscriptionsUseCase,
    private val getGuestAccountSettingsUseCase: GetGuestAccountSettingsUseCase,
    private val userSessionState: UserSessionState,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase
) : ObservableUseCase<Unit, AccountSettings> {

    override fun observe(params: Unit): Observable<AccountSettings> {
        return if (userSessionState.isAuthenticated()) {
            // switchMap disposes the previous inner stream, so only the settings stream for the
            // latest subscriptions emission stays alive.
            getAllSubscriptionsUseCase.observe(Unit)
                .switchMap { subscriptions ->
                    if (subscriptions.isNotEmpty()) {
                        // Any non-empty list selects the with-subscriptions settings, whatever its
                        // subscriptions' state; an empty list selects the no-subscriptions
                        // variant.
                        getAuthorizedWithSubscriptionsUseCase.observe(Unit)
                    } else {
                        getAuthorizedNoSubscriptionsUseCase.observe(Unit)
                    }
                }
        } else {
            // Emits one value and completes.
            getGuestAccountSettingsUseCase.get(Unit)
                .toObservable()
        }
    }
}
