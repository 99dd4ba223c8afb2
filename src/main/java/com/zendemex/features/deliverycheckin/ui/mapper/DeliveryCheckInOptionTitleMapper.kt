/*
 * Maps each delivery check-in option to its title text, which it looks up by a fixed copy key
 * through CopyTestingStringProvider.
 */
package com.zendemex.features.deliverycheckin.ui.mapper

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.features.deliverycheckin.ui.service.CopyTestingStringProvider

class DeliveryCheckInOptionTitleMapper(
    private val copyTestingStringProvider: CopyTestingStringProvider,
) {

    /**
     * The when has no else branch, so a new option needs its own key here. These keys are passed
     * without a copy variation, unlike the default success copy.
     */
    fun apply(deliveryCheckInOption: DeliveryCheckInOption) = when (deliveryCheckInOption) {
        DeliveryCheckInOption.WENT_WELL -> copyTestingStringProvider.getString("deliveryCheckIn.option.wentwell")
        DeliveryCheckInOption.PROBLEM_DELIVERY -> copyTestingStringProvider.getString("deliveryCheckIn.option.problemdelivery")
        DeliveryCheckInOption.PROBLEM_INGREDIENTS -> copyTestingStringProvider.getString("deliveryCheckIn.option.problemingredients")
        DeliveryCheckInOption.OTHER -> copyTestingStringProvider.getString("deliveryCheckIn.option.other")
    }

}
