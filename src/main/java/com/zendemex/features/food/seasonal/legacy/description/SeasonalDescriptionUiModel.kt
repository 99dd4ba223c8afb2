/*
 * Immutable state for the description screen, built by SeasonalDescriptionMapper and handed whole
 * to the view's setUi. Most nested sections pair their text with a flag that controls whether they
 * show.
 */
package com.zendemex.features.food.seasonal.legacy.description

data class SeasonalDescriptionUiModel(
        val screenTitle: String,
        val imageUrl: String,
        val description: String,
        val productFamilyHandle: String,
        val cta: Cta,
        val availableSizes: AvailableSizes,
        val deliveryNote: DeliveryNote,
        val soldOut: SoldOut,
        val faq: Faq
) {

    data class Cta(
            val shouldShow: Boolean,
            val text: String
    )

    data class AvailableSizes(
            val text: String,
            val visible: Boolean
    )

    /**
     * shouldShow gates the whole note; entries holds separate lines while cutOff is one string.
     */
    data class DeliveryNote(
            val shouldShow: Boolean,
            val entries: List<String>,
            val cutOff: String
    )

    data class SoldOut(
            val shouldShow: Boolean,
            val text: String
    )

    /**
     * Unlike the other sections, Faq has no visibility flag.
     */
    data class Faq(
            val message: String,
            val command: String
    )
}
