/*
 * Builds the confirmation dialog model shown after a delivery change, in one of three variants: a
 * one-week reschedule, a permanent switch for all weeks, or a permanent switch for one week. apply
 * picks the variant from two flags. Each variant reads localised templates from StringProvider,
 * formats the delivery date and time slot, and puts the result in place of [DELIVERY_DATE] in the
 * title. All three share the green check avatar and a single primary button whose action is
 * Dismiss.
 */
package com.zendemex.features.demandsteering.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.editdeliverydialog.R
import com.zendemex.core.editdeliverydialog.ui.model.EditDeliveryDialogUiModel
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.demandsteering.ui.model.Dismiss
import com.zendemex.localisation.StringProvider

internal class DemandSuccessUiModelMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryFormatter: DeliveryFormatter
) {
    fun apply(
        isPermanentSwitch: Boolean,
        isForAllDeliveries: Boolean,
        deliveryDate: DeliveryDate
    ): EditDeliveryDialogUiModel {
        // Order matters here. When isPermanentSwitch is false, the reschedule confirmation is
        // returned and isForAllDeliveries is ignored. Only for permanent switches does
        // isForAllDeliveries choose between the all-weeks and one-week titles.
        return when {
            !isPermanentSwitch -> getConfirmationForOneWeek(deliveryDate)
            isForAllDeliveries -> getPermanentSwitchModelForAllWeeks(deliveryDate)
            else -> getPermanentSwitchModelForOneWeek(deliveryDate)
        }
    }

    private fun getPermanentSwitchModelForAllWeeks(
        deliveryDate: DeliveryDate
    ): EditDeliveryDialogUiModel {
        val permanentSwitchConfirmationStringRes = "permanentSwitch.confirmation.allweeks.title"
        val deliveryOption = deliveryDate.deliveryOption
        // The all-weeks title names only the weekday plus the hour range. It never shows a
        // calendar date.
        val permanentSwitchConfirmationDate = getFormattedPermanentSwitchForAllWeeksDate(
            deliveryDate = deliveryDate.defaultDeliveryDate,
            deliveryFrom = deliveryOption.deliveryFrom,
            deliveryTo = deliveryOption.deliveryTo,
        )
        // String.replace swaps every occurrence of the placeholder. If the localised template
        // lacks it, the text comes back unchanged.
        val subtitle = stringProvider.getString(permanentSwitchConfirmationStringRes)
            .replace(PERMANENT_SWITCH_DELIVERY_DATE_PLACEHOLDER, permanentSwitchConfirmationDate)
        return EditDeliveryDialogUiModel(
            avatarRes = R.drawable.ic_green_check_in_circle,
            title = subtitle,
            subtitle = stringProvider.getString("permanentSwitch.confirmation.description"),
            primaryButton = EditDeliveryDialogUiModel.ButtonModel.Primary(
                text = stringProvider.getString("permanentSwitch.confirmation.positiveButton"),
                action = Dismiss
            )
        )
    }

    private fun getPermanentSwitchModelForOneWeek(
        deliveryDate: DeliveryDate
    ): EditDeliveryDialogUiModel {
        val permanentSwitchConfirmationStringRes = "permanentSwitch.confirmation.oneweek.title"
        val deliveryOption = deliveryDate.deliveryOption
        // Unlike the all-weeks variant, this title carries DeliveryFormatter's short date, joined
        // to the hour range by a comma and a space.
        val permanentSwitchSlot = getPermanentSwitchFormattedDateSlot(
            deliveryDate = deliveryDate.defaultDeliveryDate,
            deliveryFrom = deliveryOption.deliveryFrom,
            deliveryTo = deliveryOption.deliveryTo,
        )
        val title = stringProvider.getString(permanentSwitchConfirmationStringRes)
            .replace(PERMANENT_SWITCH_DELIVERY_DATE_PLACEHOLDER, permanentSwitchSlot)

        return EditDeliveryDialogUiModel(
            avatarRes = R.drawable.ic_green_check_in_circle,
            title = title,
            subtitle = stringProvider.getString("permanentSwitch.confirmation.oneweek.description"),
            primaryButton = EditDeliveryDialogUiModel.ButtonModel.Primary(
                text = stringProvider.getString("permanentSwitch.confirmation.positiveButton"),
                action = Dismiss
            )
        )
    }

    private fun getConfirmationForOneWeek(deliveryDate: DeliveryDate): EditDeliveryDialogUiModel {
        val deliveryOption = deliveryDate.deliveryOption
        // The plain reschedule path lets DeliveryFormatter build date and slot in one call instead
        // of using the helpers below, so its wording can differ from the permanent-switch titles.
        val deliveryTimeFrame = deliveryFormatter.formatDateShortWithTimeSlot(
            dateAsString = deliveryDate.defaultDeliveryDate,
            from = deliveryOption.deliveryFrom,
            to = deliveryOption.deliveryTo
        )

        val confirmationTitle = stringProvider.getString("reschedule.confirmation.title")
            .replace(PERMANENT_SWITCH_DELIVERY_DATE_PLACEHOLDER, deliveryTimeFrame)
        return EditDeliveryDialogUiModel(
            avatarRes = R.drawable.ic_green_check_in_circle,
            title = confirmationTitle,
            subtitle = stringProvider.getString("reschedule.confirmation.description"),
            primaryButton = EditDeliveryDialogUiModel.ButtonModel.Primary(
                text = stringProvider.getString("reschedule.confirmation.positiveButton"),
                action = Dismiss
            ),
        )
    }

    private fun getPermanentSwitchFormattedDateSlot(
        deliveryDate: String,
        deliveryFrom: String,
        deliveryTo: String
    ): String {
        val permanentSwitchSlotDate = deliveryFormatter.formatDateShort(deliveryDate)
        val permanentSwitchSlotTimes =
            getFormattedPermanentSwitchTimeSlotsString(deliveryFrom, deliveryTo)
        return "$permanentSwitchSlotDate, $permanentSwitchSlotTimes"
    }

    private fun getFormattedPermanentSwitchForAllWeeksDate(
        deliveryDate: String,
        deliveryFrom: String,
        deliveryTo: String
    ): String {
        // The "EEE" pattern keeps only the abbreviated weekday name from deliveryDate.
        val permanentSwitchSlotDate = dateTimeUtils.dateToString(
            deliveryDate,
            "EEE"
        )
        val permanentSwitchSlotTimes =
            getFormattedPermanentSwitchTimeSlotsString(deliveryFrom, deliveryTo)
        return "$permanentSwitchSlotDate, $permanentSwitchSlotTimes"
    }

    private fun getFormattedPermanentSwitchTimeSlotsString(
        fromString: String,
        toString: String
    ): String {
        // The start hour uses "h" and the end hour uses "h a", so the AM/PM marker appears once,
        // after the range. For inputs meaning 9:00 and 11:00, the joined result reads "9-11 AM".
        val fromTime = dateTimeUtils.getTimeStringIn12Hours(
            time = fromString,
            format12 = "h"
        )
        val toTime = dateTimeUtils.getTimeStringIn12Hours(
            time = toString,
            format12 = "h a"
        )
        // orEmpty turns a null time into an empty string. A missing hour therefore still leaves
        // the dash, for example "-11 AM", rather than failing.
        return "${fromTime.orEmpty()}-${toTime.orEmpty()}"
    }

    private companion object {
        /**
         * The token replaced in every title built here.
         */
        private const val PERMANENT_SWITCH_DELIVERY_DATE_PLACEHOLDER = "[DELIVERY_DATE]"
    }
}
