/*
 * Maps each check-in option to the drawable shown beside it in the main options list. The when has
 * no else, so every option must keep a branch here.
 */
package com.zendemex.features.impossibletomiss.shared.ui.mapper

import androidx.annotation.DrawableRes
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.features.deliverycheckin.R

class ImpossibleToMissMainOptionsIconMapper {

    /**
     * The annotation lets lint check that callers treat the returned Int as a drawable resource
     * id.
     */
    @DrawableRes
    fun apply(deliveryCheckInOption: DeliveryCheckInOption): Int =
        when (deliveryCheckInOption) {
            DeliveryCheckInOption.WENT_WELL -> R.drawable.ic_delivery_check_in_went_well
            DeliveryCheckInOption.PROBLEM_DELIVERY -> R.drawable.ic_delivery_check_in_issue_delivery
            DeliveryCheckInOption.PROBLEM_INGREDIENTS -> R.drawable.ic_delivery_check_in_issue_ingredient
            DeliveryCheckInOption.OTHER -> R.drawable.ic_delivery_check_in_empty
        }
}
