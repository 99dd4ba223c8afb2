/*
 * Turns the web-view action inside each OnMobileActionEventReceived intent into follow-up
 * PlanSettingsIntents, emitted as an Observable. processIntent branches on the action subtype:
 * update and track actions are wrapped in new intents, while store and redirection actions go to
 * the private helpers. Redirections read subscriptionId and weekId from the state passed with the
 * intent, so they use whatever values that state holds when the action arrives. Cases with nothing
 * to do produce Ignore.
 */
package com.zendemex.features.plansettings.presentation

import com.zendemex.features.plansettings.presentation.PlanSettingsIntents.OnMobileActionEventReceived
import com.zendemex.features.plansettings.presentation.PlanSettingsIntents.OnUpdateMobileActionEventReceived
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.web.WebViewAction
import com.zendemex.web.WebViewAction.Direction.CANCEL_SUBSCRIPTION
import com.zendemex.web.WebViewAction.Direction.MY_MENU_WITH_UNLOCK_MISSING_WEEK
import com.zendemex.web.WebViewAction.Direction.PAUSE_MY_DELIVERIES
import com.zendemex.web.WebViewAction.Direction.REACTIVATE_SUBSCRIPTION

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

internal class ProcessWebViewActionMiddleware : BaseMviMiddleware<OnMobileActionEventReceived, PlanSettingsIntents, PlanSettingsState>() {

    /**
     * The when has no else branch, so each WebViewAction subtype needs its own branch here, and a
     * new subtype will not compile until one is added. Each branch emits either one intent or, for
     * PAUSE_MY_DELIVERIES, two.
     */
    override fun processIntent(intent: OnMobileActionEventReceived, state: PlanSettingsState): Observable<PlanSettingsIntents> {
        val action = intent.action
        return when (action) {
            is WebViewAction.Update -> Observable.just(OnUpdateMobileActionEventReceived(action.entity))
            is WebViewAction.Store -> processStoreAction(action.info)
            is WebViewAction.Redirection -> processRedirectionAction(action.direction, state)
            is WebViewAction.Track -> Observable.just(PlanSettingsIntents.OnTrackMobileActionEventReceived(action))
            is WebViewAction.Share -> Observable.just(PlanSettingsIntents.Ignore)
            is WebViewAction.Unknown -> {
                // Logs the raw JSON so an unrecognized command can be traced, then emits Ignore
                // like any other unhandled case.
                Timber.tag("ProcessWebViewActionMiddleware").e("Unknown command ${action.originalJson}")
                Observable.just(PlanSettingsIntents.Ignore)
            }
        }
    }

    /**
     * Only OnMobileActionEventReceived intents are routed to this middleware.
     */
    override fun getFilterType(): Class<out OnMobileActionEventReceived> = OnMobileActionEventReceived::class.java

    override fun getErrorHandler(throwable: Throwable): PlanSettingsIntents.Error = PlanSettingsIntents.Error(throwable)

    /**
     * Any Info variant other than SubscriptionId or WeekId maps to Ignore, so storing nothing is
     * the default.
     */
    private fun processStoreAction(info: WebViewAction.Info): Observable<PlanSettingsIntents> =
        when(info) {
            is WebViewAction.Info.SubscriptionId -> storeSubscriptionId(info.subscriptionId)
            is WebViewAction.Info.WeekId -> storeWeekId(info.weekId)
            else -> Observable.just(PlanSettingsIntents.Ignore)
        }

    private fun storeSubscriptionId(subscriptionId: String): Observable<PlanSettingsIntents> =
        Observable.just(PlanSettingsIntents.StoreSubscriptionId(subscriptionId))

    private fun storeWeekId(weekId: String): Observable<PlanSettingsIntents> =
        Observable.just(PlanSettingsIntents.StoreWeekId(weekId))

    /**
     * Directions not listed below fall through to Ignore. Every navigation intent takes its ids
     * from state rather than from the action.
     */
    private fun processRedirectionAction(
        direction: WebViewAction.Direction,
        state: PlanSettingsState
    ): Observable<PlanSettingsIntents> =
        when (direction) {
            CANCEL_SUBSCRIPTION -> Observable.just(PlanSettingsIntents.OpenCancellationScreen(state.subscriptionId))
            REACTIVATE_SUBSCRIPTION -> Observable.just(PlanSettingsIntents.OpenReactivationScreen(state.subscriptionId))
            // Carries both ids from state: a state holding subscription "s1" and week "w2" yields
            // this intent with those two values.
            MY_MENU_WITH_UNLOCK_MISSING_WEEK -> Observable.just(
                    PlanSettingsIntents.NavigateToMissingWeekAfterPlanSettingsReschedule(
                        subscriptionId = state.subscriptionId,
                        weekId = state.weekId
                    )
                )
            // Navigates to the editable week and also reports the pause click for analytics
            PAUSE_MY_DELIVERIES -> Observable.just(
                PlanSettingsIntents.NavigateToMyMenuEditableWeek,
                PlanSettingsIntents.AnalyticsIntents.OnPauseButtonClick(state.subscriptionId)
            )
            else -> Observable.just(PlanSettingsIntents.Ignore)
        }

    companion object
}
