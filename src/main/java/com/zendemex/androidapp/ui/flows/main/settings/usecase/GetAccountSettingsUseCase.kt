/*
 * Picks one of three settings use cases. Guests get the guest settings. Authorized users get the
 * with-subscriptions or no-subscriptions variant, depending on whether the first emitted
 * subscription list is empty.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase

import com.zendemex.androidapp.ui.flows.main.settings.AccountSettings
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase

import io.reactivex.rxjava3.core.Single

/**
 * UseCase that encapsulates the logic of building the Account Settings screen.
 *
 * Builds and configures account settings depending on user subscriptions.
 *
 * @see [AccountSettings]
 */
class GetAccountSettingsUseCase(
    private val getAuthorizedWithSubscriptionsUseCase: GetAuthorizedWithSubscriptionsUseCase,
    private val getAuthorizedNoSubscriptionsUseCase: GetAuthorizedNoSubscriptionsUseCase,
    private val getGuestAccountSettingsUseCase: GetGuestAccountSettingsUseCase,
    private val userManager: UserManager,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase
) {
    fun build(params: Unit): Single<AccountSettings> {
        // Authorization is read when build is called, not on subscription, and guests never query
        // subscriptions.
        return if (userManager.isUserAuthorized()) {
            // Only the first emission is used, and a lookup error reaches the caller unchanged, as
            // does a source that completes without emitting.
            getAllSubscriptionsUseCase.build(Unit)
                .firstOrError()
                .flatMap { subscriptions ->
                    if (subscriptions.isNotEmpty()) {
                        getAuthorizedWithSubscriptionsUseCase.build(Unit)
                    } else {
                        getAuthorizedNoSubscriptionsUseCase.build(Unit)
                    }
                }
        } else {
            getGuestAccountSettingsUseCase.build(Unit)
        }
    }
}
