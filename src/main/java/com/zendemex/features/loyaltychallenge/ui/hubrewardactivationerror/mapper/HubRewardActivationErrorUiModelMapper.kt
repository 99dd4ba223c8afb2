/*
 * Converts a reward activation failure into the UI model for the error bottom sheet, choosing
 * between a voucher overlap variant and a generic one. Both variants take their texts from the
 * StringProvider by localisation key. Each variant has its own illustration, but both use the same
 * confirmation button text.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewardactivationerror.mapper

import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.domain.achievements.model.LoyaltyChallengeVoucherOverlapError
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorBottomSheetUiModel
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorUiModel
import com.zendemex.localisation.StringProvider

class HubRewardActivationErrorUiModelMapper(
    private val stringProvider: StringProvider
) {
    fun apply(item: Throwable): HubRewardActivationErrorUiModel {
        // The is-check also matches subclasses of LoyaltyChallengeVoucherOverlapError; only those
        // errors get the voucher conflict content.
        return if (item is LoyaltyChallengeVoucherOverlapError) {
            HubRewardActivationErrorUiModel.Present.VoucherConflict(
                HubRewardActivationErrorBottomSheetUiModel(
                    title = stringProvider.getString(VOUCHER_OVERLAP_TITLE_KEY),
                    image = R.drawable.img_tickets_warning,
                    description = stringProvider.getString(VOUCHER_OVERLAP_DESCRIPTION_KEY),
                    ctaText = stringProvider.getString(CONFIRMATION_BUTTON_TEXT_KEY)
                )
            )
        } else {
            // Every other Throwable falls back to the generic variant, which has its own title,
            // description and image.
            HubRewardActivationErrorUiModel.Present.Generic(
                HubRewardActivationErrorBottomSheetUiModel(
                    title = stringProvider.getString(GENERIC_ERROR_TITLE_KEY),
                    image = R.drawable.img_burned_bread,
                    description = stringProvider.getString(GENERIC_ERROR_DESCRIPTION_KEY),
                    ctaText = stringProvider.getString(CONFIRMATION_BUTTON_TEXT_KEY)
                )
            )
        }
    }

    /**
     * These are the keys passed to stringProvider.getString. The confirmation button key is shared
     * by both variants.
     */
    private companion object {
        const val VOUCHER_OVERLAP_TITLE_KEY = "loyaltyChallenge.hub.rewardActivationError.voucherOverlap.title"
        const val VOUCHER_OVERLAP_DESCRIPTION_KEY = "loyaltyChallenge.hub.rewardActivationError.voucherOverlap.description"
        const val GENERIC_ERROR_TITLE_KEY = "loyaltyChallenge.hub.rewardActivationError.generic.title"
        const val GENERIC_ERROR_DESCRIPTION_KEY = "loyaltyChallenge.hub.rewardActivationError.generic.description"
        const val CONFIRMATION_BUTTON_TEXT_KEY = "loyaltyChallenge.hub.rewardActivationError.confirmationButton"
    }
}
