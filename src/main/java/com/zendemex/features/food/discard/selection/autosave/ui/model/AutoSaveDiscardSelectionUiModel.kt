/*
 * Ready-to-show strings for the auto-save discard alert, filled in by its mapper.
 */
package com.zendemex.features.food.discard.selection.autosave.ui.model

data class AutoSaveDiscardSelectionUiModel(
    val title: String,
    val message: String,
    val discardSelection: String,
    val continueSelecting: String
)
