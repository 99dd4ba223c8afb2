/*
 * Sorts a delivery week whose cutoff has passed into the page type to show. apply checks its cases
 * in order: a delivered week with meal choice enabled gets EDITABLE or LEGACY_MYMENU from the dev
 * toggle, and a paused or donated week gets NO_DELIVERY. Otherwise the delivery date is parsed and
 * compared with today's date from Clock to choose between before-delivery, cook-it and rate pages.
 * A week that fits none of these makes apply throw an IllegalStateException through error.
 */
package com.zendemex.androidapp.domain.delivery.deliverypage

import com.zendemex.androidapp.data.localfeaturetoggles.DevSettings
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.platform.Clock
import com.zendemex.androidapp.util.DateTimeUtils
import org.threeten.bp.LocalDate

/**
 * Mapper to translate a [DeliveryDateRaw] post cutoff to [DeliveryPage]
 *
 * @property dateTimeUtils util to manage dates and be able to test them
 * @property devSettings local toggles for development purposes
 */
class PostCutoffDeliveryPageMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val devSettings: DevSettings
) {

    fun apply(deliveryDate: DeliveryDateRaw): DeliveryPageType {
        return when {
            // This is checked before the paused/donated rule, so a delivered week with meal choice
            // enabled never reaches the date comparisons.
            deliveryDate.status == DeliveryDateRaw.StatusRaw.DELIVERED && deliveryDate.isMealChoiceEnabled -> {
                getEditableType()
            }
            isPausedOrDonated(deliveryDate) -> DeliveryPageType.NO_DELIVERY
            else -> {
                val deliveryDateTime = dateTimeUtils.getDateTime(deliveryDate.deliveryDate)
                when {
                    // Today must be strictly earlier than the delivery day: a delivery tomorrow
                    // gives POST_CUTOFF_BEFORE_DELIVERY, and a delivery today falls through to the
                    // next check.
                    Clock.nowAsLocalDate().isBefore(deliveryDateTime.toLocalDate()) -> {
                        DeliveryPageType.POST_CUTOFF_BEFORE_DELIVERY
                    }
                    // This is reached only on or after the delivery day. The day itself, or a
                    // COOK_IT sub-status on any later day, gives COOK_IT.
                    isReadyForCooking(deliveryDateTime.toLocalDate(), deliveryDate) -> {
                        DeliveryPageType.COOK_IT
                    }
                    // After the delivery day, RATE needs the RATING sub-status; any other
                    // sub-status ends in the error below.
                    deliveryDate.subStatus == DeliveryDateRaw.SubStatusRaw.RATING -> {
                        DeliveryPageType.RATE
                    }
                    else -> error("Unexpected case")
                }
            }
        }
    }

    private fun isPausedOrDonated(deliveryDate: DeliveryDateRaw): Boolean {
        return setOf(
            DeliveryDateRaw.StatusRaw.DONATED,
            DeliveryDateRaw.StatusRaw.PAUSED
        ).contains(deliveryDate.status)
    }

    private fun isReadyForCooking(
        deliveryDateTime: LocalDate,
        deliveryDate: DeliveryDateRaw,
    ): Boolean {
        return Clock.nowAsLocalDate() == deliveryDateTime ||
            deliveryDate.subStatus == DeliveryDateRaw.SubStatusRaw.COOK_IT
    }

    private fun getEditableType(): DeliveryPageType {
        return if (devSettings.isEditableWeekFragmentEnabled()) {
            DeliveryPageType.EDITABLE
        } else {
            DeliveryPageType.LEGACY_MYMENU
        }
    }
}
