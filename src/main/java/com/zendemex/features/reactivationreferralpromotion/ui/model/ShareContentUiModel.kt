/*
 * Pairs a raw animation resource with the manual-sharing model that the share content UI shows.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.model

import androidx.annotation.RawRes
import com.zendemex.features.reactivationreferralpromotion.R

data class ShareContentUiModel(
    @RawRes val animationRes: Int,
    val manualSharing: ReactivationReferralPromotionManualSharingUiModel,
) {
    companion object {
        /**
         * Default instance built from the promotion success animation and the manual-sharing EMPTY
         * model.
         */
        val EMPTY: ShareContentUiModel = ShareContentUiModel(
            animationRes = R.raw.anim_reactivation_referral_promotion_success,
            manualSharing = ReactivationReferralPromotionManualSharingUiModel.EMPTY,
        )
    }
}
