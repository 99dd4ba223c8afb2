/*
 * Decides which guest-home screen mode to show and reports it as InitialDataLoaded. It reads the
 * revamp flag from the use case and treats a failure as false. It picks Guest only when the flag
 * is on and the user is not authenticated; every other case gets Shop.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.ui.middleware

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeCommand
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeEvent
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeScreenMode
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeUiModel
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

internal class GuestHomeLoadInitialDataMiddleware(
    private val isGuestHomeRevampEnabledUseCase: IsGuestHomeRevampEnabledUseCase,
    private val userSessionState: UserSessionState
) : SimpleMiddleware<GuestHomeCommand.LoadInitialData, GuestHomeEvent.Internal> {

    /**
     * onErrorReturnItem stops a failed flag lookup from ending the stream, so an InitialDataLoaded
     * is still emitted and the reducer can turn loading off.
     */
    override fun execute(command: GuestHomeCommand.LoadInitialData): Observable<GuestHomeEvent.Internal> =
        isGuestHomeRevampEnabledUseCase.get(Unit)
            .onErrorReturnItem(false)
            .flatMapObservable { shouldShowGuestHomeRevamp ->
                val guestHomeUiModel = GuestHomeUiModel(screenMode = getScreenMode(shouldShowGuestHomeRevamp))
                Observable.just(GuestHomeEvent.Internal.InitialDataLoaded(guestHomeUiModel))
            }

    /**
     * Example: flag true and signed out gives Guest. Flag true and signed in, or flag false, gives
     * Shop.
     */
    private fun getScreenMode(shouldShowGuestHomeRevamp: Boolean): GuestHomeScreenMode =
        if (shouldShowGuestHomeRevamp && !userSessionState.isAuthenticated()) {
            GuestHomeScreenMode.Guest
        } else {
            GuestHomeScreenMode.Shop
        }
}
