/*
 * Holds the text for confirming a rescheduled delivery, along with the one-off options, and
 * reports which option state the user picked.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.model

data class RescheduleDeliveryConfirmationUiModel(
    val title: String,
    val deliveryDate: String,
    val description: String,
    val oneOffOptions: List<RescheduleOneOffDeliveryUiModel>,
    val backButtonText: String,
    val confirmButtonText: String
) {

    /**
     * Uses the first selected option's state; with no selection or an empty list it falls back to
     * ONE_OFF.
     */
    internal fun getOneOffState() = oneOffOptions.firstOrNull { it.isSelected }?.state ?: State.ONE_OFF

    companion object {
        val EMPTY = RescheduleDeliveryConfirmationUiModel(
            title = "",
            deliveryDate = "",
            description = "",
            oneOffOptions = listOf(),
            backButtonText = "",
            confirmButtonText = ""
        )
    }

    data class RescheduleOneOffDeliveryUiModel(
        val text: String,
        val state: State,
        val isSelected: Boolean
    )

    enum class State {
        ONE_OFF,
        FOR_ALL
    }
}
