/*
 * Turns an error thrown during reward activation into one of two presentation variants. Each
 * variant wraps a bottom sheet model whose text is looked up by localisation key through
 * StringProvider and whose image is a drawable resource. A voucher overlap error gets its own
 * title, image and description. Every other throwable falls back to the generic variant. Both
 * variants use the same dismiss button text key.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.mapper

import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeVoucherOverlapError
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorBottomSheetUiModel
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorUiModel
import com.zendemex.localisation.StringProvider

class HubRewardActivationErrorUiModelMapper(private val stringProvider: StringProvider) {

    /**
     * Every Throwable matches one branch, so mapping never fails. The overlap subtype is checked
     * first, and anything else reaches else. For example, an IOException becomes Present.Generic
     * with the generic strings and the img_burned_bread image.
     */
    fun apply(item: Throwable): HubRewardActivationErrorUiModel =
        when (item) {
            is LoyaltyChallengeVoucherOverlapError -> {
                HubRewardActivationErrorUiModel.Present.VoucherConflict(
                    HubRewardActivationErrorBottomSheetUiModel(
                        title = stringProvider.getString(VOUCHER_OVERLAP_TITLE_KEY),
                        image = R.drawable.img_tickets_warning,
                        description = stringProvider.getString(VOUCHER_OVERLAP_DESCRIPTION_KEY),
                        ctaText = stringProvider.getString(DISMISS_BUTTON_KEY)
                    )
                )
            }
            else -> {
                HubRewardActivationErrorUiModel.Present.Generic(
                    HubRewardActivationErrorBottomSheetUiModel(
                        title = stringProvider.getString(GENERIC_TITLE_KEY),
                        image = R.drawable.img_burned_bread,
                        description = stringProvider.getString(GENERIC_DESCRIPTION_KEY),
                        ctaText = stringProvider.getString(DISMISS_BUTTON_KEY)
                    )
                )
            }
        }

    /**
     * These are lookup keys passed to StringProvider, not the shown text, so they must match
     * entries in the localisation resources.
     */
    private companion object {
        const val VOUCHER_OVERLAP_TITLE_KEY =
            "loyaltyChallenge.hub.rewardActivationError.voucherOverlap.title"
        const val VOUCHER_OVERLAP_DESCRIPTION_KEY =
            "loyaltyChallenge.hub.rewardActivationError.voucherOverlap.description"
        const val DISMISS_BUTTON_KEY = "loyaltyChallenge.hub.rewardActivationError.confirmationButton"
        const val GENERIC_TITLE_KEY = "loyaltyChallenge.hub.rewardActivationError.generic.title"
        const val GENERIC_DESCRIPTION_KEY = "loyaltyChallenge.hub.rewardActivationError.generic.description"
    }
}
