/*
 * Resolves the localised label for each check-in option, using one fixed key per option. It is
 * used alongside the icon mapper when the main options list is built.
 */
package com.zendemex.features.impossibletomiss.shared.ui.mapper

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.localisation.StringProvider

class ImpossibleToMissMainOptionsTitleMapper(private val stringProviders: StringProvider) {

    /**
     * The string is read on every call, so the label is whatever the provider returns at that
     * time. The when has no else, so a new option fails to compile until it is given a key.
     */
    fun apply(deliveryCheckInOption: DeliveryCheckInOption): String =
        when (deliveryCheckInOption) {
            DeliveryCheckInOption.WENT_WELL -> stringProviders.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.initial-survey.items.great")
            DeliveryCheckInOption.PROBLEM_DELIVERY -> stringProviders.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.initial-survey.items.delivery")
            DeliveryCheckInOption.PROBLEM_INGREDIENTS -> stringProviders.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.initial-survey.items.ingredients")
            DeliveryCheckInOption.OTHER -> stringProviders.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.initial-survey.items.other")
        }
}
