/*
 * Supplies the icon and feedback strings that mark an email input as sent or failed after an
 * invite attempt.
 */
package com.zendemex.features.sharingpanel.ui.mvi.mapper

import com.zendemex.features.sharingpanel.R
import com.zendemex.localisation.StringProvider
import com.zendemex.sharingpanel.ui.model.InputTrailingIcon

class SharingPanelInputUiMapper(
    private val stringProvider: StringProvider
) {
    /**
     * The content description is null, so accessibility services get no label for this icon.
     */
    fun getSuccessInputTrailingIcon() = InputTrailingIcon.Success(
        icon = R.drawable.ic_sharing_panel_input_success,
        contentDescription = null
    )

    fun getSuccessFeedbackMessage() = stringProvider.getString(
        "hellofriends.sharingPanel.input.success"
    )

    fun getFailureFeedbackMessage() = stringProvider.getString(
        "hellofriends.sharingPanel.input.genericError"
    )

    companion object
}
