/*
 * Holds the display texts for the dialog that confirms discarding menu edits.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.discardconfirmation

data class ConfirmDiscardDialogUiModel(
    val title: String,
    val message: String,
    val discardButtonText: String,
    val keepEditingButtonText: String
)
