/*
 * Picks which delivery page variant to show after cutoff. The choice uses the delivery status, its
 * sub-status, the delivery day compared with today, and a flag that permits early or delayed
 * handling. The checks run in a fixed order and the first match wins, so reordering them changes
 * results. Unmatched cases are logged as errors and fall back to the before-delivery page.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryPageType
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.Status.DELIVERED
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.Status.DONATED
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.Status.PAUSED
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.SubStatus.COOK_IT
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.SubStatus.DELAYED
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.SubStatus.EARLY
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.SubStatus.RATING

import org.threeten.bp.LocalDate

import timber.log.Timber

class PostCutoffDeliveryPageTypeMapper(
    private val dateTimeUtils: DateTimeUtils
) {
    fun apply(deliveryDate: DeliveryDate, delayedAllowed: Boolean): DeliveryPageType {
        // This check runs first, so a delivered date with meal choice enabled stays editable
        // whatever its sub-status or day.
        return if (deliveryDate.status == DELIVERED && deliveryDate.isMealChoiceEnabled) {
            DeliveryPageType.EDITABLE
        } else {
            when {
                isPausedOrDonated(deliveryDate) -> DeliveryPageType.NO_DELIVERY
                else -> {
                    // The value is reduced to a local date so time of day is ignored.
                    // LocalDate.now() uses the device clock and default zone.
                    val deliveryDateTime = dateTimeUtils.getDateTime(deliveryDate.defaultDeliveryDate).toLocalDate()
                    val isBeforeDeliveryDate = LocalDate.now() < deliveryDateTime
                    when {
                        // A future day always gives the before-delivery page. For example, a
                        // delivery due tomorrow with sub-status RATING still lands here, because
                        // this branch precedes RATE.
                        isBeforeDeliveryDate || (deliveryDate.subStatus in setOf(DELAYED, EARLY) && delayedAllowed) -> {
                            DeliveryPageType.POST_CUTOFF_BEFORE_DELIVERY
                        }
                        // Here the day is today or past. The result is COOK_IT on the delivery
                        // day, for sub-status COOK_IT, or for DELAYED when the flag is off.
                        isReadyForCooking(deliveryDateTime, deliveryDate) ||
                            (deliveryDate.subStatus == DELAYED && !delayedAllowed) -> {
                            DeliveryPageType.COOK_IT
                        }
                        deliveryDate.subStatus == RATING -> {
                            DeliveryPageType.RATE
                        }
                        else -> {
                            // A past day with sub-status EARLY and the flag off matches none of
                            // the branches above and reaches this fallback.
                            Timber.tag(TAG)
                                .e(
                                    "Unexpected case for ${deliveryDate.id} " +
                                        "with status ${deliveryDate.status} " +
                                        "and substatus ${deliveryDate.subStatus}, defaulting to PCBD type"
                                )
                            DeliveryPageType.POST_CUTOFF_BEFORE_DELIVERY
                        }
                    }
                }
            }
        }
    }

    private fun isPausedOrDonated(deliveryDate: DeliveryDate) = setOf(
        DONATED,
        PAUSED
    ).contains(deliveryDate.status)

    /**
     * Equality on LocalDate compares calendar days only.
     */
    private fun isReadyForCooking(deliveryDate: LocalDate, date: DeliveryDate) =
        LocalDate.now() == deliveryDate || date.subStatus == COOK_IT

    companion object {
        private const val TAG = "PostCutoffDeliveryPageTypeMapper"
    }
}
