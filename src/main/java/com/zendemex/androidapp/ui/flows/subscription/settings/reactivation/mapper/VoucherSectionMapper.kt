/*
 * Wraps a voucher code in the promo-code list item, which is always marked as applied and
 * removable and always uses the fixed PROMO_CODE_SECTION_ID.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper

import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel

class VoucherSectionMapper(private val stringProvider: StringProvider) {

    /**
     * The code is not checked, so an empty string still gives an item marked as applied. The promo
     * text and hint come from localized string keys.
     */
    fun apply(item: String): ReactivationUiModel.ReactivationListItem {
        val promoCodeModel = ReactivationUiModel.PromoCode(
            promoText = stringProvider.getString("freeFood.newInvite.promoCodeText"),
            promoCode = item,
            promoCodeHint = stringProvider.getString("apply"),
            isPromoCodeApplied = true,
            removable = true
        )
        return ReactivationUiModel.ReactivationListItem(
            PROMO_CODE_SECTION_ID,
            promoCodeModel
        )
    }

    companion object {
        /**
         * One fixed ID, so a list holds at most one distinguishable promo-code item.
         */
        const val PROMO_CODE_SECTION_ID = "PromoCodeSectionId"
    }
}
