/*
 * Marks the email input as failed on the server side after a send attempt fails. It keeps what the
 * user typed and shows one general localised message whatever the cause was.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.mapper

import com.zendemex.localisation.StringProvider
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel

class ReactivationReferralPromotionSendEmailFailureMapper(
    private val stringProvider: StringProvider,
) {

    fun apply(emailInputUiModel: EmailInputUiModel): EmailInputUiModel {
        return emailInputUiModel.copy(
            emailInputState = EmailInputState.Error.Server,
            feedbackMessage = stringProvider.getString(ERROR_GENERAL_KEY)
        )
    }

    companion object {
        private const val ERROR_GENERAL_KEY = "reactivation.referral.promotion.email.error.general"
    }
}
