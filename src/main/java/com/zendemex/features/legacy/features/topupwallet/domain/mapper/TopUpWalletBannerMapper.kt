/*
 * Builds the top-up wallet delivery banner model from three localised strings. It takes no input,
 * so each call's output depends only on what the string provider returns for the fixed keys.
 */
package com.zendemex.features.legacy.features.topupwallet.domain.mapper

import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.DeliveryBannerUiModel
import com.zendemex.localisation.StringProvider

class TopUpWalletBannerMapper(private val stringProvider: StringProvider) {

    fun apply() = DeliveryBannerUiModel.TopUpWallet(
        message = stringProvider.getString(KEY_BANNER_DESCRIPTION),
        buttonText = stringProvider.getString(KEY_BANNER_CTA),
        closeIconAccessibility = stringProvider.getString(KEY_CLOSE_ICON_ACCESSIBILITY_DESCRIPTION),
    )

    companion object {
        private const val KEY_BANNER_DESCRIPTION = "smoketest.topup.wallet.banner.description"
        private const val KEY_BANNER_CTA = "smoketest.topup.wallet.banner.button"
        // The close-icon label reuses a key from the delayed-delivery feedback namespace, not a
        // smoketest key.
        private const val KEY_CLOSE_ICON_ACCESSIBILITY_DESCRIPTION = "feedback.delayedDelivery.closeIcon.accessibility"
    }
}
