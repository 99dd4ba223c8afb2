/*
 * Maps each delivery check-in option to the drawable resource id of its icon.
 */
package com.zendemex.features.deliverycheckin.ui.mapper

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.features.deliverycheckin.R

class DeliveryCheckInOptionIconMapper {

    /**
     * The when has no else branch and covers every option, so a new option value needs a case here
     * before this compiles.
     */
    fun apply(deliveryCheckInOption: DeliveryCheckInOption) = when (deliveryCheckInOption) {
        DeliveryCheckInOption.WENT_WELL -> R.drawable.ic_confetti_outline_24
        DeliveryCheckInOption.PROBLEM_DELIVERY -> R.drawable.ic_truck_delivery_check_in
        DeliveryCheckInOption.PROBLEM_INGREDIENTS -> R.drawable.ic_tomato_outline_24
        DeliveryCheckInOption.OTHER -> R.drawable.ic_ellipses_outline_24
    }

}
