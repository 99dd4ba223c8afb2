/*
 * Gives a check-in option its display title. It picks a fixed translation key for the option and
 * resolves that key through the injected StringProvider. The main-screen mapper calls it for each
 * option's title.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.mappers

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption.OTHER
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption.PROBLEM_DELIVERY
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption.PROBLEM_INGREDIENTS
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption.WENT_WELL
import com.zendemex.i18n.StringProvider

class DeliveryCheckInOptionTitleMapper(
    private val stringProvider: StringProvider
) {
    fun apply(deliveryCheckInOption: DeliveryCheckInOption): String {
        // Only the key is chosen here, and the text lookup stays with StringProvider. The when
        // covers the enum exhaustively, so a new option value won't compile until it gets a key.
        val label = when (deliveryCheckInOption) {
            WENT_WELL -> "deliveryCheckIn.option.wentwell"
            PROBLEM_DELIVERY -> "deliveryCheckIn.option.problemdelivery"
            PROBLEM_INGREDIENTS -> "deliveryCheckIn.option.problemingredients"
            OTHER -> "deliveryCheckIn.option.other"
        }
        return stringProvider.getString(label)
    }
}
