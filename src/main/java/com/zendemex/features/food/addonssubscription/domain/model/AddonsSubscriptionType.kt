/*
 * The three kinds of subscription change: subscribing, changing quantity and unsubscribing.
 */
package com.zendemex.features.food.addonssubscription.domain.model

enum class AddonsSubscriptionType {
    Subscribed,
    QuantityChange,
    UnSubscribe,
}
