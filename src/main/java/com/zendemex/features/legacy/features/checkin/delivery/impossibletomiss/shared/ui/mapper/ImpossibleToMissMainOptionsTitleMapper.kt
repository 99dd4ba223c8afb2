/*
 * Resolves the display label for each delivery check-in option by choosing a localisation key for
 * that option and fetching the text through StringProvider.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.mapper

import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInOption
import com.zendemex.localisation.StringProvider

class ImpossibleToMissMainOptionsTitleMapper(private val stringProviders: StringProvider) {
    fun apply(deliveryCheckInOption: DeliveryCheckInOption): String {
        // All keys come from the initial-survey items group, and WENT_WELL reads the key ending in
        // great. There is no else branch, so a new option needs a key here before this compiles.
        val stringKey = when (deliveryCheckInOption) {
            DeliveryCheckInOption.WENT_WELL -> "account-area.my-deliveries.delivery-check-in.impossible-to-miss.initial-survey.items.great"
            DeliveryCheckInOption.PROBLEM_DELIVERY -> "account-area.my-deliveries.delivery-check-in.impossible-to-miss.initial-survey.items.delivery"
            DeliveryCheckInOption.PROBLEM_INGREDIENTS -> "account-area.my-deliveries.delivery-check-in.impossible-to-miss.initial-survey.items.ingredients"
            DeliveryCheckInOption.OTHER -> "account-area.my-deliveries.delivery-check-in.impossible-to-miss.initial-survey.items.other"
        }
        return stringProviders.getString(stringKey)
    }
}
