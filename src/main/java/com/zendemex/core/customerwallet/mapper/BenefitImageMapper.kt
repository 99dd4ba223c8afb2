/*
 * Picks the drawable for a wallet benefit card by checking the benefit source first; only
 * default-source benefits fall through to an image chosen by benefit type.
 */
package com.zendemex.core.customerwallet.mapper

import com.zendemex.core.customerwallet.R
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType

class BenefitImageMapper {

    /**
     * Both whens are exhaustive without an else, so adding an enum constant fails to compile until
     * it is mapped here.
     */
    fun apply(benefitSource: BenefitSource, benefitType: BenefitType) =
        when (benefitSource) {
            BenefitSource.DEFAULT -> getBenefitImageByType(benefitType)
            // Amazon Prime benefits get this one image whatever their type.
            BenefitSource.AMAZON_PRIME -> R.drawable.wallet_benefit_card_amazon_prime_shipping
        }

    private fun getBenefitImageByType(benefitType: BenefitType) =
        when (benefitType) {
            BenefitType.BOX_DISCOUNT -> R.drawable.wallet_benefit_card_box_discount
            BenefitType.EXTRAS_DISCOUNT -> R.drawable.wallet_benefit_card_extras_discount
            BenefitType.GOURMET_DISCOUNT -> R.drawable.wallet_benefit_card_gourmet_discount
            BenefitType.FREE_SHIPPING -> R.drawable.wallet_benefit_card_free_shipping
            BenefitType.PREMIUM_MEAL -> R.drawable.wallet_benefit_card_premium_discount
            // Both free add-on kinds share one image.
            BenefitType.FREE_ADDON,
            BenefitType.PERMANENT_FREE_ADDON -> R.drawable.wallet_benefit_card_free_addon
        }
}
