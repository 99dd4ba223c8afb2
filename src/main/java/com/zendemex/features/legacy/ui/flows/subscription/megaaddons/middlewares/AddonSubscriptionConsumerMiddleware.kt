/*
 * When an ObserveEvents intent arrives, turns each event from AddonSubscriptionConsumer into an
 * AddonsIntents value, and only events whose source string is "Menu Addons" produce a visible
 * result. Those events become either an unsubscribed warning pill or a checkbox message. Every
 * other event maps to Ignored, so the stream emits exactly one intent per consumer event.
 * getErrorHandler wraps any throwable in AddonsIntents.Error.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonUnsubscribedWarningPill
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ObserveEvents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ShowCheckBoxMessage
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.food.addonssubscription.AddonSubscriptionConsumer
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * It's a middlware that listens to the `AddonSubscriptionConsumer` and transforms the events into `AddonsIntents`
 */
class AddonSubscriptionConsumerMiddleware(
    private val addonSubscriptionConsumer: AddonSubscriptionConsumer
) : BaseMviMiddleware<ObserveEvents, AddonsIntents, AddonsState>() {

    override fun getErrorHandler(throwable: Throwable) = AddonsIntents.Error(throwable)

    /**
     * Filters the event sources to only show the events from the Mega Addons Screen.
     */
    override fun processIntent(
        intent: ObserveEvents,
        state: AddonsState
    ): Observable<AddonsIntents> {
        // The state argument is not read. Each call returns the mapped observe() stream, so the
        // output lasts as long as the consumer keeps emitting.
        return addonSubscriptionConsumer.observe().map {
            when {
                // Both the event type and the source must match; an UnSubscription from any other
                // source falls through to Ignored.
                it is AddonSubscriptionConsumer.Event.UnSubscription && it.source.isMegaAddonsSource() -> {
                    AddonUnsubscribedWarningPill(it.recipeId, it.message)
                }
                it is AddonSubscriptionConsumer.Event.AddedUnsubscribed && it.source.isMegaAddonsSource() -> {
                    ShowCheckBoxMessage(message = it.message, recipeId = it.recipeId)
                }
                else -> {
                    AddonsIntents.Ignored
                }
            }
        }
    }

    /**
     * This is an exact, case-sensitive comparison, so "menu addons" or a value with trailing
     * spaces does not count.
     */
    private fun String.isMegaAddonsSource(): Boolean = this == "Menu Addons"
    override fun getFilterType(): Class<ObserveEvents> =
        ObserveEvents::class.java
}
