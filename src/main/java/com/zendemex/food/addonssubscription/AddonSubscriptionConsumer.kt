/*
 * Declares a source of addon subscription events as an RxJava Observable. Each event is one of two
 * sealed subtypes, and each carries a recipe id, a message and a source.
 */
package com.zendemex.food.addonssubscription

import io.reactivex.rxjava3.core.Observable

interface AddonSubscriptionConsumer {
    fun observe(): Observable<Event>

    /**
     * The class is sealed, so a when over Event can cover both subtypes without an else branch.
     */
    sealed class Event(open val source: String) {
        data class AddedUnsubscribed(
            val recipeId: String,
            val message: String,
            override val source: String
        ) : Event(source)

        data class UnSubscription(
            val recipeId: String,
            val message: String,
            override val source: String,
        ) : Event(source)
    }
}
