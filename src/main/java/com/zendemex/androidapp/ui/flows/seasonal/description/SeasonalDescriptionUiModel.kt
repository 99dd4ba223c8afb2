/*
 * Holds the immutable state for the description screen. It is produced by the mapper and applied
 * in one setUi call; most sections pair their text with a visibility flag.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description

class SeasonalDescriptionUiModel(
    val screenTitle: String,
    val imageUrl: String,
    val description: String,
    val productFamilyHandle: String,
    val cta: Cta,
    val availableSizes: AvailableSizes,
    val deliveryNote: DeliveryNote,
    val soldOut: SoldOut,
    val faq: Faq,
) {
    data class Cta(val shouldShow: Boolean, val text: String)
    data class SoldOut(val shouldShow: Boolean, val text: String)
    data class DeliveryNote(val shouldShow: Boolean, val entries: List<String>, val cutOff: String)
    /**
     * Unlike Cta and SoldOut, the flag comes after the text here, so positional arguments must
     * follow this order.
     */
    data class AvailableSizes(val text: String, val visible: Boolean)
    data class Faq(val message: String, val command: String)
}
