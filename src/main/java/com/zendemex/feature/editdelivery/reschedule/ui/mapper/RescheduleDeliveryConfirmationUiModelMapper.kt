/*
 * Builds the confirmation screen model for a newly chosen delivery slot. The model holds a title,
 * the short date with its time window, a question that names the weekday, and the back and confirm
 * labels. The one-off versus for-all choice is offered only for the first editable week, and it
 * preselects just this delivery. The other weeks get no choice.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.extensions.toZonedDateTime
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.feature.editdelivery.reschedule.domain.model.SelectedDeliveryDateTime
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryConfirmationUiModel
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryConfirmationUiModel.RescheduleOneOffDeliveryUiModel
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryConfirmationUiModel.State
import com.zendemex.localisation.StringProvider

class RescheduleDeliveryConfirmationUiModelMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryFormatter: DeliveryFormatter
) {

    fun apply(
        selectedDeliveryDateTime: SelectedDeliveryDateTime,
        isFirstEditableWeek: Boolean
    ): RescheduleDeliveryConfirmationUiModel {
        return RescheduleDeliveryConfirmationUiModel(
            title = stringProvider.getString("mydeliveries.manageweek.changeday.thisdelivery"),
            deliveryDate = getNextDeliveryDate(selectedDeliveryDateTime),
            description = getDescription(selectedDeliveryDateTime.deliveryDay),
            oneOffOptions = getDeliveryDayOneOffModels(isFirstEditableWeek),
            backButtonText = stringProvider.getString("mydeliveries.manageweek.changeday.back"),
            confirmButtonText = stringProvider.getString("mydeliveries.manageweek.changeday.confirm")
        )
    }

    private fun getNextDeliveryDate(deliveryDateTime: SelectedDeliveryDateTime): String {
        // The date is turned into a pattern string first because formatDateShortWithTimeSlot takes
        // the date as a string, along with the window bounds.
        val deliveryDate = deliveryDateTime.deliveryDate
            .toZonedDateTime()
            .let { dateTimeUtils.dateToString(it, "yyyy-MM-dd'T'HH:mm:ssZ") }

        return deliveryFormatter.formatDateShortWithTimeSlot(
            dateAsString = deliveryDate,
            from = deliveryDateTime.deliveryWindowFrom,
            to = deliveryDateTime.deliveryWindowTo
        )
    }

    private fun getDescription(deliveryDay: Int): String {
        // Resolves a plural weekday name and puts it in place of the [WEEK_DAY] placeholder in the
        // question text.
        val deliveryDay = stringProvider.getString(getPluralDayNameKey(deliveryDay))
        return stringProvider.getString("mydeliveries.manageweek.changeday.wouldyouliketochange")
            .replace("[WEEK_DAY]", deliveryDay)
    }

    private fun getPluralDayNameKey(deliveryDay: Int): String {
        val dayList = listOf(
            "mondays",
            "tuesdays",
            "wednesdays",
            "thursdays",
            "fridays",
            "saturdays",
            "sundays"
        )

        // deliveryDay is 1-based with Monday as 1, so 3 maps to the wednesdays key. Values such as
        // 0, 8 or negatives give an empty key, which is still passed to getString.
        return if (deliveryDay >= 1 && deliveryDay <= dayList.size) {
            "mydeliveries.manageweek.changeday.${dayList[deliveryDay - 1]}"
        } else {
            ""
        }
    }

    private fun getDeliveryDayOneOffModels(isFirstEditableWeek: Boolean): List<RescheduleOneOffDeliveryUiModel> {
        // Outside the first editable week no choice is shown, and the model carries an empty list.
        if (!isFirstEditableWeek) {
            return emptyList()
        }

        // The one-off entry comes first and starts selected, so the default action reschedules
        // only this delivery.
        val justThisDelivery =
            RescheduleOneOffDeliveryUiModel(
                text = stringProvider.getString("mydeliveries.manageweek.changeday.justthisdelivery"),
                state = State.ONE_OFF,
                isSelected = true
            )

        // The for-all entry starts unselected and has to be chosen explicitly.
        val forAllDeliveries =
            RescheduleOneOffDeliveryUiModel(
                text = stringProvider.getString("mydeliveries.manageweek.changeday.foralldeliveries"),
                state = State.FOR_ALL,
                isSelected = false
            )

        return listOf(justThisDelivery, forAllDeliveries)
    }
}
