/*
 * Builds the optional "add addon" call-to-action for the editable order summary. It returns no
 * button when the screen is in browse-by-categories mode or the order is still below its minimum
 * meal size.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.domain.model.AddAddonInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.usecase.Mapper

class AddAddonUiModelMapper(
    private val stringProvider: StringProvider
) : Mapper<AddAddonInfo, EditableOrderSummaryCallToActionUiModel?> {
    override fun apply(
        input: AddAddonInfo
    ): EditableOrderSummaryCallToActionUiModel? {
        // Example: with minMealSize 3 and coursesQuantity 2 the check yields null, while 3 courses
        // let the button through; isEnabled is copied from the input, not decided here.
        if (input.isInBrowseByCategories || input.coursesQuantity < input.minMealSize) return null

        val altText = stringProvider.getString("myMenu.editableOrderSummary.addAddon")
        return EditableOrderSummaryCallToActionUiModel(
            text = AnnotatedStringWrapper(altText),
            onClickLabel = altText,
            iconRes = R.drawable.ic_plus_outline_24,
            type = EditableOrderSummaryCallToActionUiModel.Type.AddAddon,
            isEnabled = input.isEnabled
        )
    }
}
