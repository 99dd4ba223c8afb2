/*
 * Builds the DeliveryRescheduled navigation result once a reschedule succeeds. The current date is
 * passed through as given. The new Date is converted to a zoned date-time and written as a string
 * with a UTC offset. The success message depends on whether a cut-off date is supplied.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.toZonedDateTime
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.localisation.StringProvider
import com.zendemex.base.navigation.route.EditDeliveryRoute.EditDeliveryResult
import java.util.Date

class DeliveryRescheduledResultMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryFormater: DeliveryFormatter
) {

    fun apply(
        currentDeliveryDate: String,
        newDeliveryDate: Date,
        isOneOff: Boolean,
        cutOffDate: String?
    ): EditDeliveryResult.DeliveryRescheduled {
        return EditDeliveryResult.DeliveryRescheduled(
            currentDeliveryDate = currentDeliveryDate,
            newDeliveryDate = newDeliveryDate.toZonedDateTime()
                .let { dateTimeUtils.dateToString(it, "yyyy-MM-dd'T'HH:mm:ssZ") },
            successMessage = getSuccessMessage(cutOffDate),
            isOneOffAction = isOneOff
        )
    }

    private fun getSuccessMessage(cutOffDate: String?): String {
        // A non-null cut-off date selects a template that gets the formatted cut-off date through
        // String.format. Null gives the plain confirmation text.
        return when (cutOffDate) {
            null -> stringProvider.getString("mydeliveries.manageweek.changeday.confirmmessage")
            else -> String.format(
                stringProvider.getString("delivery-info.manage-week.change-plan.changeday.success.message"),
                deliveryFormater.formatDate(cutOffDate)
            )
        }
    }
}
