/*
 * Chooses the drawable resource for each delivery check-in option, and OTHER gets the empty icon.
 * The when has no else branch, so a new option will not compile until it is given an icon here.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.mapper

import androidx.annotation.DrawableRes
import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInOption
import com.zendemex.features.legacy.R.drawable

class ImpossibleToMissMainOptionsIconMapper {
    @DrawableRes
    fun apply(deliveryCheckInOption: DeliveryCheckInOption): Int =
        when (deliveryCheckInOption) {
            DeliveryCheckInOption.WENT_WELL -> drawable.ic_delivery_check_in_went_well
            DeliveryCheckInOption.PROBLEM_DELIVERY -> drawable.ic_delivery_check_in_issue_delivery
            DeliveryCheckInOption.PROBLEM_INGREDIENTS -> drawable.ic_delivery_check_in_issue_ingredient
            DeliveryCheckInOption.OTHER -> drawable.ic_delivery_check_in_empty
        }
}
