/*
 * Contract for sending add-on subscription events of a given type and source for a recipe.
 */
package com.zendemex.features.food.addonssubscription

interface AddonsSubscriptionProducer {
    fun produce(
        recipeId: String,
        eventType: AddonsSubscriptionEventType,
        eventSource: String,
    )

    enum class AddonsSubscriptionEventType {
        ADD,
        UNSUBSCRIBE,
    }
}
