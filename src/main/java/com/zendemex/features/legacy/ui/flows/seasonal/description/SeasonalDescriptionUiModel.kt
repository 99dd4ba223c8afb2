/*
 * Holds the display data for the seasonal description screen as immutable values, with most
 * sections carrying their own visibility flag next to their text.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description

class SeasonalDescriptionUiModel(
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
    data class Cta(val shouldShow: Boolean, val text: String)
    data class AvailableSizes(val text: String, val visible: Boolean)
    /**
     * Delivery entries are a list of separate strings, with the cut-off time kept as its own
     * string.
     */
    data class DeliveryNote(val shouldShow: Boolean, val entries: List<String>, val cutOff: String)
    data class SoldOut(val shouldShow: Boolean, val text: String)
    /**
     * Unlike the other sections, the FAQ has no visibility flag and pairs its message with a
     * command.
     */
    data class Faq(val message: String, val command: String)
}
