/*
 * Holds the display-ready data for the edit-delivery screen: a title, a description, a delivery
 * date as text, and two button lists. Primary buttons carry an icon; secondary buttons are text
 * only and sit under their own title. EMPTY gives a blank value with empty strings and empty
 * lists.
 */
package com.zendemex.feature.editdelivery.edit.ui.model

import com.zendemex.feature.editdelivery.edit.domain.model.EditDeliveryOption

data class EditDeliveryUiModel(
    val title: String,
    val description: String,
    val deliveryDate: String,
    val editDeliveryPrimaryOptions: List<EditDeliveryOptionButtonUiModel.Primary>,
    val editDeliverySecondaryOptions: List<EditDeliveryOptionButtonUiModel.Secondary>,
    val editDeliverySecondaryOptionsTitle: String
) {

    /**
     * Sealed, so every button is either Primary or Secondary. The base keeps the option privately,
     * and each subclass exposes its own public type.
     */
    sealed class EditDeliveryOptionButtonUiModel(private val type: EditDeliveryOption) {

        data class Primary(
            val type: EditDeliveryOption,
            val text: String,
            val iconId: Int
        ) : EditDeliveryOptionButtonUiModel(type = type)

        data class Secondary(
            val type: EditDeliveryOption,
            val text: String
        ) : EditDeliveryOptionButtonUiModel(type = type)
    }

    companion object {
        /**
         * Starting value before real content exists; every string is empty and both button lists
         * are empty.
         */
        val EMPTY = EditDeliveryUiModel(
            title = "",
            description = "",
            deliveryDate = "",
            editDeliveryPrimaryOptions = emptyList(),
            editDeliverySecondaryOptions = emptyList(),
            editDeliverySecondaryOptionsTitle = ""
        )
    }
}
