/*
 * Takes a string provider and date utilities when built, and has one entry point that receives a
 * ConfirmMealSelectionInfo and is declared to return the confirmation dialog's UI model. Localised
 * text is looked up by dotted key through the string provider, as with the title key below.
 */
package com.zendemex.features.legacy.features.menu.confirmmealselection.ui.mappers

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.features.legacy.features.menu.confirmmealselection.domain.ConfirmMealSelectionInfo
import com.zendemex.features.legacy.features.menu.confirmmealselection.ui.model.ConfirmMealSelectionUiModel
import com.zendemex.localisation.StringProvider

@Suppress("UndocumentedPublicClass")
class ConfirmMealSelectionMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) {

    fun getEditableOrderSummaryUiModel(confirmMealSelectionInfo: ConfirmMealSelectionInfo): ConfirmMealSelectionUiModel {
        stringProvider.getString("myMenu.editableOrderSummary.confirmMealSelection.title")
        // The model cannot be built from the info yet, so this always fails.
        throw NullPointerException()
    }

    private companion object
}
