/*
 * Builds the starting state of the email input field: no text, the default state, no feedback
 * message, and a clear icon whose content description is localised.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.mapper

import androidx.compose.ui.text.input.TextFieldValue
import com.zendemex.features.reactivationreferralpromotion.R
import com.zendemex.localisation.StringProvider
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.sharingpanel.ui.model.InputTrailingIcon

class ReactivationReferralPromotionEmailMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * Each call looks up the clear-icon description again through stringProvider, so the returned
     * model uses the localisation that is current when the call is made.
     */
    fun getInitialEmailUiModel(): EmailInputUiModel {
        return EmailInputUiModel(
            email = TextFieldValue(),
            placeholder = "",
            emailInputState = EmailInputState.Default,
            feedbackMessage = null,
            trailingIcon = InputTrailingIcon.Clear(
                icon = R.drawable.ic_circle_close_filled_24,
                contentDescription = stringProvider.getString(TITLE_EMAIL_CLEAR_KEY)
            ),
            removeInputButtonText = ""
        )
    }

    companion object {
        private const val TITLE_EMAIL_CLEAR_KEY = "reactivation.referral.promotion.email.clear"
    }
}
