package com.zendemex.androidapp.domain.inbox.usecase

import com.appboy.Appboy
import com.appboy.enums.CardCategory
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.appboy.models.cards.Card
import com.zendemex.androidapp.tracking.AppboyProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Loads cards from Appboy
 *
 * @param appboyProvider Provider to Appboy instance
 */
class GetInboxCardsUseCase(
    private val appboyProvider: AppboyProvider
) {

    /**
     * Resolved through the provider on every access, so each call may see a different Appboy
     * instance; the subscriber is handed the same one it was registered on.
     */
    private val appboy: Appboy
        get() = appboyProvider.instance()

    /**
     * @param params Category of cards to load. in case of null will load all cards
     */
    fun build(params: CardCategory?): Observable<List<Card>> = Observable
        .create { emitter: ObservableEmitter<List<Card>> -> loadCards(emitter, params) }

    private fun loadCards(emitter: ObservableEmitter<List<Card>>, category: CardCategory?) {
        val instance = appboy
        val cardFeedSubscriber = AppboySubscriber(emitter, instance, category)

        // Subscribe before requesting the refresh so the resulting feed update is not missed.
        instance.subscribeToFeedUpdates(cardFeedSubscriber)
        emitter.setCancellable {
            instance.removeSingleSubscription(cardFeedSubscriber, FeedUpdatedEvent::class.java)
        }
        instance.requestFeedRefresh()
    }

    /**
     * @param emitter Emitter is used to propagate cards to the clients that subscribed to
     * the [GetInboxCardsUseCase]
     * @param appboy a reference to the Appboy instance is for being able to remove single
     * subscription (subscription that will be notified only once)
     */
    private class AppboySubscriber(
        private val emitter: ObservableEmitter<List<Card>>,
        private val appboy: Appboy,
        private val category: CardCategory?
    ) : IEventSubscriber<FeedUpdatedEvent> {

        override fun trigger(event: FeedUpdatedEvent?) {
            val feedCards = if (category != null) {
                event?.getFeedCards(category)
            } else {
                event?.feedCards
            }
            // An empty or missing feed emits nothing; the stream still completes below.
            feedCards?.takeIf { it.isNotEmpty() }?.let { emitter.onNext(it) }

            // Unsubscribes after the first update, so each subscription to the Observable yields
            // at most one list.
            appboy.removeSingleSubscription(this, FeedUpdatedEvent::class.java)
            emitter.onComplete()
        }
    }
}
