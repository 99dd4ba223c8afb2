/*
 * Gathers what the reactivation section shows: subscription details, prices, image, button text,
 * entry point and applied voucher, plus nested discount banner and voucher discoverability models.
 * A promo counts only when the banner and the discount price both carry text. EMPTY builds a blank
 * default from the nested EMPTY values.
 */
package com.zendemex.core.reactivationsection.ui.model

import com.zendemex.core.reactivationsection.domain.usecase.model.AppliedVoucher
import com.zendemex.route.ReactivationWebViewRoute.ScreenEntryPoint
import com.zendemex.route.ReactivationWebViewRoute.ScreenEntryPoint.UNKNOWN
import com.zendemex.base.presentation.model.UiModel

data class ReactivationSectionUiModel(
    val screenName: String,
    val entryPoint: ScreenEntryPoint,
    val subscriptionId: String,
    val title: String,
    val foodPreference: String,
    val subscriptionMeals: String,
    val subscriptionPrice: String,
    val discountPrice: String,
    val footerNoteText: String,
    val perServingText: String,
    val imageResId: Int,
    val imageDescription: String,
    val voucherDiscoverabilityUiModel: VoucherDiscoverabilityUiModel,
    val discountBannerUiModel: DiscountBannerUiModel,
    val reactivationButtonText: String,
    val appliedVoucher: AppliedVoucher
) : UiModel {

    /**
     * Both checks must pass, so a banner description with an empty discountPrice returns false,
     * and so does a discountPrice with an empty description.
     */
    fun hasPromo() = discountBannerUiModel.description.isNotEmpty() && discountPrice.isNotEmpty()

    companion object {
        // Holds blank strings, imageResId 0 and the UNKNOWN entry point, so hasPromo() on it
        // returns false.
        val EMPTY = ReactivationSectionUiModel(
            screenName = "",
            entryPoint = UNKNOWN,
            subscriptionId = "",
            title = "",
            foodPreference = "",
            subscriptionMeals = "",
            subscriptionPrice = "",
            discountPrice = "",
            footerNoteText = "",
            perServingText = "",
            imageResId = 0,
            imageDescription = "",
            voucherDiscoverabilityUiModel = VoucherDiscoverabilityUiModel.EMPTY,
            discountBannerUiModel = DiscountBannerUiModel.EMPTY,
            reactivationButtonText = "",
            appliedVoucher = AppliedVoucher.EMPTY
        )
    }
}
