/*
 * Builds a tag for each edit option button from the option's lower-cased name; for example, RESIZE
 * gives edit-delivery-button-resize.
 */
package com.zendemex.feature.editdelivery.edit.ui.screen

import com.zendemex.feature.editdelivery.edit.domain.model.EditDeliveryOption

object EditDeliveryTag {
    object EditOptionButton : (EditDeliveryOption) -> String {
        override fun invoke(editDeliveryOption: EditDeliveryOption): String =
            "edit-delivery-button-${editDeliveryOption.name.lowercase()}"
    }
}
