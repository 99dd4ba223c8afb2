/*
 * Maps each delivery check-in option to the drawable shown beside it on the main check-in screen.
 * DeliveryCheckInUiModelMapper calls it once for every option in the list.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.mappers

import androidx.annotation.DrawableRes
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption.OTHER
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption.PROBLEM_DELIVERY
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption.PROBLEM_INGREDIENTS
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption.WENT_WELL

class DeliveryCheckInOptionIconMapper {
    @DrawableRes
    fun apply(deliveryCheckInOption: DeliveryCheckInOption): Int {
        // The when has no else branch, so a new DeliveryCheckInOption value won't compile until it
        // is given an icon here. The @DrawableRes tag lets lint check that callers treat the
        // result as a drawable id.
        return when (deliveryCheckInOption) {
            WENT_WELL -> R.drawable.ic_stroke_smiley_happy
            PROBLEM_DELIVERY -> R.drawable.ic_stroke_truck
            PROBLEM_INGREDIENTS -> R.drawable.ic_stroke_leaf
            OTHER -> R.drawable.ic_full_checkin_other
        }
    }
}
