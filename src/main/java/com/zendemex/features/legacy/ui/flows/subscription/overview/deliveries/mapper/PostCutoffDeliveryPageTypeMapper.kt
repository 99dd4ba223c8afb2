/*
 * Picks the post-cutoff page type for a delivery date. The checks run in a fixed order: delivered
 * with meal choice gives EDITABLE, paused or donated gives NO_DELIVERY, and otherwise the delivery
 * day is compared with today. Any case that still falls through is logged and then defaults to
 * POST_CUTOFF_BEFORE_DELIVERY.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryPageType
import org.threeten.bp.LocalDate
import timber.log.Timber

internal class PostCutoffDeliveryPageTypeMapper(
    private val dateTimeUtils: DateTimeUtils,
) {

    fun apply(deliveryDate: DeliveryDate, showEarlyAndDelayedStatus: Boolean): DeliveryPageType =
        when {
            // This check comes first, so a delivered delivery with meal choice is editable even if
            // its date or sub-status would match a later branch.
            deliveryDate.status == DeliveryDate.Status.DELIVERED && deliveryDate.isMealChoiceEnabled -> DeliveryPageType.EDITABLE
            deliveryDate.isPausedOrDonated() -> DeliveryPageType.NO_DELIVERY
            else -> {
                // Only the calendar day of defaultDeliveryDate is compared, and any time of day is
                // dropped.
                val deliveryDateAsLocalDate = dateTimeUtils.getDateTime(deliveryDate.defaultDeliveryDate).toLocalDate()
                val today = LocalDate.now()
                // Because && binds tighter than ||, this is true when the delivery day is still
                // ahead, or when the sub-status is DELAYED or EARLY and the flag is on. For
                // example, a delivery due tomorrow lands here whatever its sub-status is.
                val shouldBePostCutoffBeforeDelivery = today.compareTo(deliveryDateAsLocalDate) < 0 ||
                    deliveryDate.subStatus in setOf(DeliveryDate.SubStatus.DELAYED, DeliveryDate.SubStatus.EARLY) &&
                    showEarlyAndDelayedStatus
                // This is true on the delivery day itself, when the sub-status is COOK_IT, or when
                // the sub-status is DELAYED and the flag is off.
                val shouldBeCookIt = deliveryDateAsLocalDate.isReadyForCooking(deliveryDate) ||
                    deliveryDate.subStatus == DeliveryDate.SubStatus.DELAYED && !showEarlyAndDelayedStatus
                // Order decides overlaps. A delivery due today with sub-status EARLY and the flag
                // on matches both checks, and it gets POST_CUTOFF_BEFORE_DELIVERY.
                when {
                    shouldBePostCutoffBeforeDelivery -> DeliveryPageType.POST_CUTOFF_BEFORE_DELIVERY
                    shouldBeCookIt -> DeliveryPageType.COOK_IT
                    else -> {
                        // This branch is reached, for example, by a past delivery day with no
                        // COOK_IT sub-status that is not in a delayed or early case allowed by the
                        // flag.
                        Timber.tag(TAG).e(
                            "Unexpected case for ${deliveryDate.id} with status ${deliveryDate.status} " +
                                "and substatus ${deliveryDate.subStatus}, defaulting to PCBD type",
                        )
                        DeliveryPageType.POST_CUTOFF_BEFORE_DELIVERY
                    }
                }
            }
        }

    private fun DeliveryDate.isPausedOrDonated(): Boolean =
        setOf(DeliveryDate.Status.DONATED, DeliveryDate.Status.PAUSED).contains(this.status)

    /**
     * This reads the clock again, separately from today in apply, so the two reads can fall on
     * different days around midnight.
     */
    private fun LocalDate.isReadyForCooking(deliveryDate: DeliveryDate): Boolean =
        LocalDate.now() == this || deliveryDate.subStatus == DeliveryDate.SubStatus.COOK_IT

    companion object {
        private const val TAG = "PostCutoffDeliveryPageTypeMapper"
    }
}
