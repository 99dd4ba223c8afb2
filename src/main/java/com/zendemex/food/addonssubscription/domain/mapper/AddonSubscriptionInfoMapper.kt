/*
 * Copies each field of AddonSubscriptionInfoMapperParams one-to-one into an AddonSubscriptionInfo,
 * with no defaulting or checks. Null handling happens earlier, in the params' secondary
 * constructor.
 */
package com.zendemex.food.addonssubscription.domain.mapper

import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.usecase.Mapper

class AddonSubscriptionInfoMapper : Mapper<AddonSubscriptionInfoMapperParams, AddonSubscriptionInfo> {

    override fun apply(input: AddonSubscriptionInfoMapperParams): AddonSubscriptionInfo {
        return AddonSubscriptionInfo(
            quantityChosen = input.quantityChosen,
            preselectedQuantity = input.preselectedQuantity,
            isPreSelectable = input.isPreSelectable,
            addonSubscriptionDate = input.addonSubscriptionDate,
            isSoldOut = input.isSoldOut,
            isEnabled = input.isEnabled
        )
    }
}
