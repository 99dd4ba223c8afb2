package com.zendemex.feature.editdelivery.edit.ui.mapper

import com.zendemex.core.editdelivery.domain.model.EditDeliveryInfo
import com.zendemex.feature.editdelivery.edit.domain.model.EditDeliveryOption
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryUiModel
import com.zendemex.localisation.StringProvider

class EditDeliveryUiModelMapper(
    private val stringProvider: StringProvider,
    private val deliveryDateMapper: EditDeliveryDeliveryDateMapper,
    private val editDeliveryOptionButtonUiModelMapper: EditDeliveryOptionButtonUiModelMapper,
) {

    fun apply(
        manageWeekInfo: EditDeliveryInfo,
        editDeliveryOptions: List<EditDeliveryOption>,
    ): EditDeliveryUiModel {
        // Each option is mapped once and the same list is then filtered twice, so order within
        // primary and secondary lists follows the order of editDeliveryOptions.
        val editDeliveryOptionUiModels = editDeliveryOptionButtonUiModelMapper
            .let { editDeliveryOptions.map(it::apply) }
        return EditDeliveryUiModel(
            title = stringProvider.getString(DIALOG_TITLE_KEY),
            description = stringProvider.getString(DIALOG_DESCRIPTION_KEY),
            deliveryDate = deliveryDateMapper.apply(manageWeekInfo.deliveryDate),
            editDeliveryPrimaryOptions = getPrimaryDeliveryOption(editDeliveryOptionUiModels),
            editDeliverySecondaryOptions = getSecondaryDeliveryOption(editDeliveryOptionUiModels),
            editDeliverySecondaryOptionsTitle = stringProvider.getString(SKIP_OPTION_DESCRIPTION_KEY),
        )
    }

    /**
     * filterIsInstance keeps the list typed as Secondary so callers need no casts.
     */
    private fun getSecondaryDeliveryOption(
        editDeliveryOptionUiModels: List<EditDeliveryUiModel.EditDeliveryOptionButtonUiModel>,
    ) = editDeliveryOptionUiModels
        .filterIsInstance<EditDeliveryUiModel.EditDeliveryOptionButtonUiModel.Secondary>()

    private fun getPrimaryDeliveryOption(
        editDeliveryOptionUiModels: List<EditDeliveryUiModel.EditDeliveryOptionButtonUiModel>,
    ) = editDeliveryOptionUiModels
        .filterIsInstance<EditDeliveryUiModel.EditDeliveryOptionButtonUiModel.Primary>()

    companion object {
        private const val DIALOG_TITLE_KEY = "mydeliveries.manageweek.dialog.title"
        private const val DIALOG_DESCRIPTION_KEY = "mydeliveries.manageweek.dialog.description"
        private const val SKIP_OPTION_DESCRIPTION_KEY = "mydeliveries.manageweek.dialog.skipoptiondescription"
    }
}
