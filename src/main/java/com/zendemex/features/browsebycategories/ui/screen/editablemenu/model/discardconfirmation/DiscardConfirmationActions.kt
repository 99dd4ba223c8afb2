/*
 * Groups the dialog's two click callbacks, each defaulting to doing nothing.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.discardconfirmation

data class DiscardConfirmationActions(
    val onKeepEditingClick: () -> Unit = {},
    val onDiscardClick: () -> Unit = {}
)
