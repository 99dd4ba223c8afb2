/*
 * Builds the floating "add addon" call to action for the order summary, or returns null when it
 * must not be shown.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.features.menu.editableordersummary.R
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.domain.model.AddAddonInfo
import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.usecase.Mapper

class AddAddonUiModelMapper(private val stringProvider: StringProvider) :
    Mapper<AddAddonInfo, EditableOrderSummaryCallToActionUiModel?> {
    override fun apply(input: AddAddonInfo): EditableOrderSummaryCallToActionUiModel? {
        // The button appears only outside browse-by-categories and once the course count reaches
        // the minimum meal size. For example, with a minimum of 3, two courses give null and three
        // give the button.
        return if (!input.isInBrowseByCategories && input.coursesQuantity >= input.minMealSize) {
            // The same localised text serves as both the visible annotated text and the label.
            val text = stringProvider.getString("myMenu.editableOrderSummary.addAddon")
            EditableOrderSummaryCallToActionUiModel(
                text = AnnotatedStringWrapper(text),
                label = text,
                icon = R.drawable.ic_plus_outline_24,
                type = EditableOrderSummaryCallToActionUiModel.Type.AddAddon,
            )
        } else {
            null
        }
    }
}
