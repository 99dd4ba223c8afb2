/*
 * Holds the text for one of three subscription screen variants: UnSubscribe, Subscribed or
 * ChangeQuantity. Every variant carries the same six strings, so callers can read them through the
 * sealed parent without checking which variant they have, and a when over it needs only these
 * three cases.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.model

internal sealed class AddonsSubscriptionTypeUiModel {
    abstract val title: String
    abstract val subtitle: String
    abstract val buttonText: String
    abstract val secondaryButtonText: String
    abstract val terms: String
    abstract val totalTile: String

    data class UnSubscribe(
        override val title: String,
        override val subtitle: String,
        override val buttonText: String,
        override val secondaryButtonText: String,
        override val terms: String,
        override val totalTile: String,
    ) : AddonsSubscriptionTypeUiModel()

    /**
     * Only this variant lets callers omit secondaryButtonText; UnSubscribe and ChangeQuantity must
     * pass it explicitly.
     */
    data class Subscribed(
        override val title: String,
        override val subtitle: String,
        override val buttonText: String,
        override val secondaryButtonText: String = "",
        override val terms: String,
        override val totalTile: String,
    ) : AddonsSubscriptionTypeUiModel()

    data class ChangeQuantity(
        override val title: String,
        override val subtitle: String,
        override val buttonText: String,
        override val secondaryButtonText: String,
        override val terms: String,
        override val totalTile: String,
    ) : AddonsSubscriptionTypeUiModel()
}
