/*
 * Turns analytics commands into tracking calls and never feeds events back into the popup's state.
 * Each command type is routed to the matching trackingHelper method. Every call gets the entry
 * point source and the popup's result, converted to an AnalyticsScreen. Each returned Observable
 * emits no items and only completes or errors.
 */
package com.zendemex.features.manualcreditpopup.ui.middleware

import com.zendemex.features.manualcreditpopup.domain.model.AnalyticsScreen
import com.zendemex.features.manualcreditpopup.domain.tracking.ManualCreditPopupTrackingHelper
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupCommand
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupEvent
import com.zendemex.features.manualcreditpopup.ui.model.UiCreditResult
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class ManualCreditPopupAnalyticsMiddleware(
    private val trackingHelper: ManualCreditPopupTrackingHelper
) : SimpleMiddleware<ManualCreditPopupCommand.Analytics, ManualCreditPopupEvent.Internal> {

    /**
     * Every branch returns an item-less stream, so subscribing to the result only triggers
     * tracking. Nothing here changes the popup's state.
     */
    override fun execute(command: ManualCreditPopupCommand.Analytics): Observable<ManualCreditPopupEvent.Internal> =
        when (command) {
            is ManualCreditPopupCommand.Analytics.Close -> sendManualPopupCloseEvent(
                entryPointSource = command.entryPointSource,
                screen = command.result.getDomainResult()
            )

            is ManualCreditPopupCommand.Analytics.CheckCreditBalance -> sendManualPopupCheckCreditBalanceEvent(
                entryPointSource = command.entryPointSource,
                type = command.result.getDomainResult()
            )

            is ManualCreditPopupCommand.Analytics.SendFreeBox -> sendManualPopupSendFreeBoxEvent(
                entryPointSource = command.entryPointSource,
                screen = command.result.getDomainResult()
            )

            is ManualCreditPopupCommand.Analytics.TryAgain -> sendManualPopupTryAgainEvent(
                entryPointSource = command.entryPointSource,
                screen = command.result.getDomainResult()
            )

            is ManualCreditPopupCommand.Analytics.View -> sendManualPopupViewEvent(
                entryPointSource = command.entryPointSource,
                screen = command.result.getDomainResult()
            )
        }

    private fun sendManualPopupViewEvent(
        entryPointSource: HelloFriendsScreen.EntryPointSource,
        screen: AnalyticsScreen
    ): Observable<ManualCreditPopupEvent.Internal> {
        // The helper runs inside the fromAction action, so tracking happens only on
        // subscription. The Observable then completes with no items. If the helper throws, the
        // stream errors.
        return Observable.fromCompletable(Completable.fromAction {
            trackingHelper.sendManualPopupViewEvent(entryPointSource, screen)
        })
    }

    private fun sendManualPopupCloseEvent(
        entryPointSource: HelloFriendsScreen.EntryPointSource,
        screen: AnalyticsScreen
    ): Observable<ManualCreditPopupEvent.Internal> {
        // The close, send free box, check balance and try again senders all use the same deferred,
        // item-less wrapper as the view sender above.
        return Observable.fromCompletable(Completable.fromAction {
            trackingHelper.sendManualPopupCloseEvent(entryPointSource, screen)
        })
    }

    private fun sendManualPopupSendFreeBoxEvent(
        entryPointSource: HelloFriendsScreen.EntryPointSource,
        screen: AnalyticsScreen
    ): Observable<ManualCreditPopupEvent.Internal> {
        return Observable.fromCompletable(Completable.fromAction {
            trackingHelper.sendManualPopupSendFreeBoxEvent(entryPointSource, screen)
        })
    }

    private fun sendManualPopupCheckCreditBalanceEvent(
        entryPointSource: HelloFriendsScreen.EntryPointSource,
        type: AnalyticsScreen
    ): Observable<ManualCreditPopupEvent.Internal> {
        return Observable.fromCompletable(Completable.fromAction {
            trackingHelper.sendManualPopupCheckCreditBalanceEvent(entryPointSource, type)
        })
    }

    private fun sendManualPopupTryAgainEvent(
        entryPointSource: HelloFriendsScreen.EntryPointSource,
        screen: AnalyticsScreen
    ): Observable<ManualCreditPopupEvent.Internal> {
        return Observable.fromCompletable(Completable.fromAction {
            trackingHelper.sendManualPopupTryAgainEvent(entryPointSource, screen)
        })
    }

    /**
     * Maps each UI result to its analytics screen one-to-one. A command raised while the result is
     * still Loading is reported as LoadingScreen rather than being dropped.
     */
    private fun UiCreditResult.getDomainResult(): AnalyticsScreen =
        when (this) {
            is UiCreditResult.Claimed -> AnalyticsScreen.ClaimedScreen
            is UiCreditResult.AlreadyClaimed -> AnalyticsScreen.AlreadyClaimedScreen
            is UiCreditResult.Failure -> AnalyticsScreen.FailureScreen
            is UiCreditResult.Loading -> AnalyticsScreen.LoadingScreen
        }
}
