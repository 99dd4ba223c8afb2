/*
 * Turns each toolbar intent into a new state by copying the old one. Showing maps the incoming
 * info through the injected mapper and takes the progress flag from its saving status. Block and
 * unblock intents change only that flag. Every call is logged after the new state is built.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.reducer

import com.zendemex.features.legacy.features.editmodetoolbar.ui.mapper.EditModeToolbarUiModelMapperMapper
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarUiModel
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.base.presentation.mvi.Reducer
import timber.log.Timber

class EditableMenuToolbarReducer(
    private val editModeToolbarUiModelMapperMapper: EditModeToolbarUiModelMapperMapper
) : Reducer<EditableMenuToolbarState, EditableMenuToolbarIntent> {
    override fun invoke(
        old: EditableMenuToolbarState,
        intent: EditableMenuToolbarIntent
    ): EditableMenuToolbarState = old
        .run {
            // Any intent without its own branch falls to else and returns the old state unchanged,
            // so a new intent type does nothing until it is listed here.
            when (intent) {
                is EditableMenuToolbarIntent.ShowToolbar -> copy(
                    uiModel = editModeToolbarUiModelMapperMapper.apply(intent.info),
                    showProgressBar = intent.info.isSaving
                )

                // Hiding also clears the progress flag, so a spinner started by a save or a block
                // does not outlast the toolbar.
                EditableMenuToolbarIntent.HideToolbar -> copy(
                    uiModel = EditModeToolbarUiModel.EMPTY,
                    showProgressBar = false
                )

                is EditableMenuToolbarIntent.ShowHelloShareFreebieSlider -> copy(
                    helloShareSliderUiModel = intent.uiModel
                )

                is EditableMenuToolbarIntent.BlockUiInteractions -> copy(
                    showProgressBar = true
                )

                is EditableMenuToolbarIntent.UnBlockUiInteractions -> copy(
                    showProgressBar = false
                )

                else -> this
            }
        }
        .also {
            // Runs for every intent, including ignored ones, and logs the intent's fully qualified
            // class name.
            Timber.i("EDITABLE_MENU_INTENT - ${intent::class.qualifiedName}")
        }
}
