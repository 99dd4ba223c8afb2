/*
 * Handles OnUpdateMobileActionEventReceived intents by reloading the entity the intent names for
 * the subscription in the current state, then emitting one Ignore intent. Subscription, delivery
 * and menu each map to their own reload use case, and any other entity reloads nothing.
 * getErrorHandler maps a throwable to PlanSettingsIntents.Error.
 */
package com.zendemex.features.plansettings.presentation

import com.zendemex.domain.menu.usecase.ReloadDeliveryDatesBySubscriptionUseCase
import com.zendemex.features.plansettings.domain.ReloadMenusBySubscriptionUseCase
import com.zendemex.features.plansettings.domain.ReloadSubscriptionUseCase
import com.zendemex.features.plansettings.presentation.PlanSettingsIntents.OnUpdateMobileActionEventReceived
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.web.WebViewAction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Reloads the entity that the web page reports as updated, for the subscription kept in the state.
 */
internal class ProcessWebViewUpdateActionMiddleware(
    private val reloadSubscriptionUseCase: ReloadSubscriptionUseCase,
    private val reloadDeliveryDatesBySubscriptionUseCase: ReloadDeliveryDatesBySubscriptionUseCase,
    private val reloadMenusBySubscriptionUseCase: ReloadMenusBySubscriptionUseCase,
) : BaseMviMiddleware<OnUpdateMobileActionEventReceived, PlanSettingsIntents, PlanSettingsState>() {

    override fun processIntent(intent: OnUpdateMobileActionEventReceived, state: PlanSettingsState): Observable<PlanSettingsIntents> {
        // Example: entity DELIVERY with state.subscriptionId X runs the delivery-dates reload for
        // X; an entity outside the three branches gives Completable.complete(), so Ignore follows
        // at once.
        val reload = when (intent.entity) {
            WebViewAction.Entity.SUBSCRIPTION ->
                reloadSubscriptionUseCase.execute(ReloadSubscriptionUseCase.Params(state.subscriptionId))
            WebViewAction.Entity.DELIVERY ->
                reloadDeliveryDatesBySubscriptionUseCase.execute(ReloadDeliveryDatesBySubscriptionUseCase.Params(state.subscriptionId))
            WebViewAction.Entity.MENU ->
                reloadMenusBySubscriptionUseCase.execute(ReloadMenusBySubscriptionUseCase.Params(state.subscriptionId))
            else -> Completable.complete()
        }
        // andThen emits Ignore only after the reload completes; a failed reload ends the stream
        // with its error and no Ignore.
        return reload.andThen(Observable.just<PlanSettingsIntents>(PlanSettingsIntents.Ignore))
    }

    override fun getFilterType(): Class<out OnUpdateMobileActionEventReceived> = OnUpdateMobileActionEventReceived::class.java

    override fun getErrorHandler(throwable: Throwable): PlanSettingsIntents = PlanSettingsIntents.Error(throwable)
}
