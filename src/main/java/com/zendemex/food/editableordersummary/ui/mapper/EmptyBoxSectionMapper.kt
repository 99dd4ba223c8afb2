/*
 * Builds the empty-box section shown when autosave is on and the box holds no courses and no
 * add-ons; in every other case it returns null. The section combines a fixed localized message
 * with an add-meals call to action. The call-to-action text comes from a template whose HTML tags
 * are turned into annotated text, with bold parts colored error_600. The call to action is enabled
 * or disabled by the params' isEnabled flag.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.ui.model.EmptyBoxSectionUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper
import com.zendemex.usecase.Mapper

class EmptyBoxSectionMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
) : Mapper<EmptyBoxSectionMapperParams, EmptyBoxSectionUiModel?> {

    override fun apply(input: EmptyBoxSectionMapperParams): EmptyBoxSectionUiModel? {
        // Both conditions are required: an empty box with autosave off still yields null.
        return if (input.isEmptyBox() && input.isAutoSaveEnabled) {
            EmptyBoxSectionUiModel(
                iconResource = R.drawable.credit_box_progress,
                message = stringProvider.getString(
                    autoSaveEosEmptyBoxMessage
                ),
                addMealUiModel = EditableOrderSummaryCallToActionUiModel(
                    text = AnnotatedTextMapper().toAnnotatedTextFromHtmlTags(
                        message = input.addMealMessage(),
                        boldTextColorRes = R.color.error_600
                    ),
                    iconRes = R.drawable.ic_plus_outline_24,
                    type = EditableOrderSummaryCallToActionUiModel.Type.Error.AddMeals,
                    isEnabled = input.isEnabled
                )
            )
        } else {
            null
        }
    }

    /**
     * Fills the template's placeholders in order. With minCoursesQuantity 3, "[NUMBER]" becomes
     * "3", and "[DATE]" becomes cutOffDate as formatted by formatDateShort.
     */
    private fun EmptyBoxSectionMapperParams.addMealMessage() =
        stringProvider.getString(
            autoSaveEosEmptyBoxAddMealsActionMessage
        ).replace(
            oldValue = "[NUMBER]",
            newValue = minCoursesQuantity.toString()
        ).replace(
            oldValue = "[DATE]",
            newValue = deliveryFormatter.formatDateShort(cutOffDate)
        )

    /**
     * The string resource keys used for the empty-box message and the add-meals action template.
     */
    private companion object Sydalio {
        private const val autoSaveEosEmptyBoxMessage = "autoSave.eosEmptyBox.text"
        private const val autoSaveEosEmptyBoxAddMealsActionMessage = "autoSave.eosPlaceholder.belowMinimum.empty"
    }
}
