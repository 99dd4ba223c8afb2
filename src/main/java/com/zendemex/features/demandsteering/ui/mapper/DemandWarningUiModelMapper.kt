/*
 * Builds the warning dialog model for a delivery: a caution avatar, a title carrying the
 * reformatted delivery date, a primary button that starts a reschedule and a secondary button that
 * unskips. apply assembles these from small helpers. The helpers read localised templates from
 * StringProvider and fill in [DELIVERY_DATE] or [WEEKDAY], and the weekday name is rendered in the
 * caller's locale.
 */
package com.zendemex.features.demandsteering.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.editdeliverydialog.R
import com.zendemex.core.editdeliverydialog.ui.model.EditDeliveryDialogUiModel
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.demandsteering.ui.model.RescheduleDeliveryAction
import com.zendemex.features.demandsteering.ui.model.UnskipAction
import com.zendemex.localisation.StringProvider
import com.zendemex.base.navigation.route.EditDeliveryRoute
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

internal class DemandWarningUiModelMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) {
    fun apply(
        deliveryDate: DeliveryDate,
        subscriptionId: String,
        isPermanentSwitchEligible: Boolean,
        locale: Locale
    ): EditDeliveryDialogUiModel {
        return EditDeliveryDialogUiModel(
            avatarRes = R.drawable.ic_box_with_caution,
            title = getTitle(deliveryDate.defaultDeliveryDate),
            subtitle = stringProvider.getString("reschedule.delaydialog.description"),
            primaryButton = EditDeliveryDialogUiModel.ButtonModel.Primary(
                text = stringProvider.getString("reschedule.delaydialog.positiveButton"),
                action = getPrimaryAction(
                    weekId = deliveryDate.id,
                    subscriptionId = subscriptionId,
                    isPermanentSwitchEligible = isPermanentSwitchEligible
                )
            ),
            secondaryButton = EditDeliveryDialogUiModel.ButtonModel.Secondary(
                text = getCancelButtonText(getWeekDay(deliveryDate.deliveryOption.deliveryDay, locale)),
                action = UnskipAction
            )
        )
    }

    /**
     * DayOfWeek.of accepts only 1 (Monday) to 7 (Sunday) and throws DateTimeException for any
     * other deliveryDay. For example, 3 with an English locale gives "Wednesday".
     */
    private fun getWeekDay(deliveryDay: Int, locale: Locale): String {
        return DayOfWeek.of(deliveryDay).getDisplayName(TextStyle.FULL, locale)
    }

    private fun getCancelButtonText(weekDay: String): String {
        return stringProvider.getString("reschedule.delaydialog.cancelButton")
            .replace(DELIVERY_WEEKDAY_DATE_PLACEHOLDER, weekDay)
    }

    private fun getTitle(deliveryDate: String): String {
        // The input must be a timestamp matching yyyy-MM-dd'T'HH:mm:ssZ, with a numeric offset. It
        // is rewritten as an abbreviated weekday, a two-digit day and an abbreviated month, such
        // as "Tue, 04 Jun".
        val formattedDate = dateTimeUtils.reformatDate(
            deliveryDate,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "EEE, dd MMM"
        )

        return stringProvider.getString("reschedule.delaydialog.title")
            .replace(DELIVERY_DATE_PLACEHOLDER, formattedDate)
    }

    /**
     * The reschedule action carries the week and subscription ids and marks the entry point as
     * MY_DELIVERIES. It targets the reschedule destination with a localised title, the eligibility
     * flag and the LOW_HIGH utilization filter, while forceShowOnboardingDialog keeps its default
     * of false.
     */
    private fun getPrimaryAction(
        weekId: String,
        subscriptionId: String,
        isPermanentSwitchEligible: Boolean
    ): EditDeliveryDialogUiModel.Action = RescheduleDeliveryAction(
        weekId = weekId,
        subscriptionId = subscriptionId,
        entryPoint = EditDeliveryRoute.EntryPoint.MY_DELIVERIES,
        destination = EditDeliveryRoute.Destination.RescheduleDelivery(
            title = stringProvider.getString("reschedule.availableslotsdialog.title"),
            isPermanentSwitchEligible = isPermanentSwitchEligible,
            utilizationFilter = EditDeliveryRoute.UtilizationFilter.LOW_HIGH
        )
    )

    private companion object {
        private const val DELIVERY_WEEKDAY_DATE_PLACEHOLDER = "[WEEKDAY]"
        private const val DELIVERY_DATE_PLACEHOLDER = "[DELIVERY_DATE]"
    }
}
