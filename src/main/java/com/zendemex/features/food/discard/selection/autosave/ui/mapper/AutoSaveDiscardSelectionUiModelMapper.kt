/*
 * Builds the texts of the auto-save discard alert by looking up four localisation keys and filling
 * their [NUMBER] placeholders from the params.
 */
package com.zendemex.features.food.discard.selection.autosave.ui.mapper

import com.zendemex.features.food.discard.selection.autosave.ui.model.AutoSaveDiscardSelectionUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class AutoSaveDiscardSelectionUiModelMapper(
    private val stringProvider: StringProvider
) : Mapper<AutoSaveDiscardSelectionParams, AutoSaveDiscardSelectionUiModel> {

    override fun apply(input: AutoSaveDiscardSelectionParams) =
        AutoSaveDiscardSelectionUiModel(
            title = stringProvider.getString(Sydalio.TITLE),
            message = stringProvider.getString(Sydalio.MESSAGE).replace("[NUMBER]", input.planSize.toString()),
            discardSelection = stringProvider.getString(Sydalio.DISCARD),
            continueSelecting = stringProvider.getQuantityString(
                Sydalio.CONTINUE_SELECTING,
                input.numberOfCoursesMissing
            ).replace("[NUMBER]", input.numberOfCoursesMissing.toString()),
        )

    /**
     * The keys passed to StringProvider; the mapper uses each of the four exactly once.
     */
    private companion object Sydalio {
        const val TITLE = "autoSave.discardAlert.title"
        const val MESSAGE = "autoSave.discardAlert.message"
        const val DISCARD = "autoSave.discardAlert.discard.cta"
        const val CONTINUE_SELECTING = "autoSave.discardAlert.selectMore.cta"
    }
}
