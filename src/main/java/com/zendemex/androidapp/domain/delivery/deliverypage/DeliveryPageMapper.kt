package com.zendemex.androidapp.domain.delivery.deliverypage

import com.zendemex.androidapp.data.localfeaturetoggles.DevSettings
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.util.DateTimeUtils

/**
 * Mapper to translate a [Subscription] with [DeliveryDateRaw] into [DeliveryPage]
 *
 * @property dateTimeUtils util to manage dates and be able to test them
 * @property postCutoffDeliveryPageMapper Mapper to translate a [DeliveryDateRaw] post cutoff to [DeliveryPage]
 * @property devSettings local toggles for development purposes
 */
class DeliveryPageMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val postCutoffDeliveryPageMapper: PostCutoffDeliveryPageMapper,
    private val devSettings: DevSettings,
) {

    fun getDeliveryPage(
        subscription: Subscription,
        deliveryDate: DeliveryDateRaw,
        hasMenu: Boolean,
        indexInCurrentMonth: Int
    ): DeliveryPage {
        // Branch order matters: a blocked paused week wins over a missing menu, which wins over
        // the cutoff check, so the editable type is reached only for weeks with a menu before
        // cutoff.
        val deliveryDateType = when {
            deliveryDate.status == DeliveryDateRaw.StatusRaw.PAUSED &&
                deliveryDate.deliveryBlocked -> DeliveryPageType.BLOCKED_DELIVERY
            hasMenu.not() -> {
                // A null or "0" meal count means the product has no fixed meal number, so a
                // missing menu shows the custom box page instead of the no-menu page.
                if (isCustomBoxType(subscription.productType.specs.meals)) {
                    DeliveryPageType.CUSTOM_BOX
                } else {
                    DeliveryPageType.NO_MENU
                }
            }
            isPostCutoff(deliveryDate) -> {
                postCutoffDeliveryPageMapper.apply(deliveryDate)
            }
            else -> getEditableType(indexInCurrentMonth)
        }
        return DeliveryPage(deliveryDate, deliveryDateType)
    }

    /**
     * Verify it this product type can have a customizable box in the meals menu
     *
     * @param meals number of meals in the product type
     *
     * @return true if this product type can have a customizable box
     */
    private fun isCustomBoxType(meals: String?): Boolean = meals == null || meals == "0"

    private fun isPostCutoff(deliveryDate: DeliveryDateRaw): Boolean {
        // A missing cutoff date is passed on as an empty string, so whether such a week counts as
        // post cutoff rests on how isDateInThePast treats that input.
        return dateTimeUtils.isDateInThePast(deliveryDate.cutoffDate ?: "")
    }

    private fun getEditableType(indexInCurrentMonth: Int): DeliveryPageType {
        return if (devSettings.isEditableWeekFragmentEnabled()) {
            // With the toggle on, even indexes get the editable page and odd ones the legacy menu,
            // e.g. indexes 0 and 2 are editable, 1 and 3 legacy.
            if (indexInCurrentMonth % 2 == 0) {
                DeliveryPageType.EDITABLE
            } else {
                DeliveryPageType.LEGACY_MYMENU
            }
        } else {
            DeliveryPageType.LEGACY_MYMENU
        }
    }
}
