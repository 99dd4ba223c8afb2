package com.zendemex.feature.editdelivery.edit.ui.mapper

import com.zendemex.feature.editdelivery.R
import com.zendemex.feature.editdelivery.edit.domain.model.EditDeliveryOption
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryUiModel
import com.zendemex.localisation.StringProvider

class EditDeliveryOptionButtonUiModelMapper(private val stringProvider: StringProvider) {

    /**
     * The when is exhaustive over EditDeliveryOption, so adding an enum value fails compilation
     * here until it gets a button mapping.
     */
    fun apply(editDeliveryOption: EditDeliveryOption): EditDeliveryUiModel.EditDeliveryOptionButtonUiModel = when (editDeliveryOption) {
        EditDeliveryOption.CHANGE_DELIVERY_DATE -> {
            EditDeliveryUiModel.EditDeliveryOptionButtonUiModel.Primary(
                type = editDeliveryOption,
                text = stringProvider.getString(CHANGE_DAY_TITLE_KEY),
                iconId = R.drawable.ic_box_closed_clock_outline_40,
            )
        }

        EditDeliveryOption.RESIZE -> {
            EditDeliveryUiModel.EditDeliveryOptionButtonUiModel.Primary(
                type = editDeliveryOption,
                text = stringProvider.getString(CHANGE_SIZE_TITLE_KEY),
                iconId = R.drawable.ic_box_open_outline_40,
            )
        }

        EditDeliveryOption.DONATE -> {
            EditDeliveryUiModel.EditDeliveryOptionButtonUiModel.Primary(
                type = editDeliveryOption,
                text = stringProvider.getString(DONATE_TITLE_KEY),
                iconId = R.drawable.ic_hand_heart_outline_40,
            )
        }

        // Skip is the only option mapped to Secondary and carries no icon; the parent mapper
        // relies on this subtype to split it into the secondary list.
        EditDeliveryOption.SKIP -> {
            EditDeliveryUiModel.EditDeliveryOptionButtonUiModel.Secondary(
                type = editDeliveryOption,
                text = stringProvider.getString(SKIP_OPTION_TEXT_KEY),
            )
        }
    }

    /**
     * Keys are looked up through StringProvider at runtime, so renaming one silently changes or
     * breaks the visible text rather than failing compilation.
     */
    companion object {
        private const val CHANGE_DAY_TITLE_KEY = "mydeliveries.manageweek.changeday.title"
        private const val CHANGE_SIZE_TITLE_KEY = "mydeliveries.manageweek.changesize.optiontitle.variant"
        private const val DONATE_TITLE_KEY = "mydeliveries.manageweek.donate.optiontitle.variant"
        private const val SKIP_OPTION_TEXT_KEY = "mydeliveries.manageweek.dialog.skipoptiontext.variant"
    }
}
