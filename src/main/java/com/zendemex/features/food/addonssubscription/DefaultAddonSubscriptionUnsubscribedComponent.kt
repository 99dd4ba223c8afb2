/*
 * Connects the add-on producer and consumer through one in-memory PublishSubject. produce turns
 * each call into an Event and pushes it, and observe hands out that same subject. A PublishSubject
 * keeps no history, so only observers already subscribed when produce runs receive an event.
 */
package com.zendemex.features.food.addonssubscription

import com.zendemex.features.food.addonssubscription.AddonsSubscriptionProducer.AddonsSubscriptionEventType
import com.zendemex.features.food.addonssubscription.AddonsSubscriptionProducer.AddonsSubscriptionEventType.ADD
import com.zendemex.food.addonssubscription.AddonSubscriptionConsumer
import com.zendemex.food.addonssubscription.AddonSubscriptionConsumer.Event
import com.zendemex.localisation.StringProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class DefaultAddonSubscriptionUnsubscribedComponent(
    private val stringProvider: StringProvider
) : AddonsSubscriptionProducer, AddonSubscriptionConsumer {

    private val internalState: PublishSubject<Event> = PublishSubject.create()

    override fun observe(): Observable<Event> =
        internalState

    override fun produce(
        recipeId: String,
        eventType: AddonsSubscriptionEventType,
        eventSource: String
    ) {
        internalState.onNext(
            toEvent(
                eventType = eventType,
                recipeId = recipeId,
                eventSource = eventSource
            )
        )
    }

    /**
     * ADD becomes AddedUnsubscribed with the tooltip text. Every other event type becomes
     * UnSubscription with the warning text. The strings are fetched from the provider on each
     * call, not cached.
     */
    private fun toEvent(eventType: AddonsSubscriptionEventType, recipeId: String, eventSource: String) = when (eventType) {
        ADD -> Event.AddedUnsubscribed(
            recipeId = recipeId,
            message = stringProvider.getString("addonSubscription.inactive.checkbox.tooltip.text"),
            source = eventSource
        )

        else -> Event.UnSubscription(
            recipeId = recipeId,
            message = stringProvider.getString("addonSubscription.unsubscribed.warning_message"),
            source = eventSource
        )
    }
}
