/*
 * Holds the panel body's email input models, button texts and add-email button visibility, which
 * defaults to visible.
 */
package com.zendemex.features.sharingpanel.ui.model

import com.zendemex.sharingpanel.ui.model.EmailInputUiModel

data class SharingPanelUiModel(
    val emailInputModels: List<EmailInputUiModel>,
    val addEmailButtonText: String,
    val primaryButtonText: String,
    val isAddEmailButtonVisible: Boolean = true
) {
    companion object {
        val EMPTY = SharingPanelUiModel(emptyList(), "", "")
    }
}
