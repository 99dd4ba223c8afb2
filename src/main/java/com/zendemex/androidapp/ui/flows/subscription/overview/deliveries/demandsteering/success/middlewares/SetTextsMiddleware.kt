/*
 * Builds the texts of the demand-steering success dialog when it loads. The delivery date for the
 * subscription and week named in the intent's arguments becomes a confirmation UI model, which is
 * emitted as a SetTexts intent. The model uses permanent-switch strings when the change covers all
 * deliveries and reschedule strings otherwise. Both variants put the same slot in the title: the
 * delivery day plus the time window, formatted for the configured country. Errors from the use
 * case become an Error intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.middlewares

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ManageWeekTimeFormatter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation.RescheduleConfirmationUiModel
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.i18n.StringProvider

import io.reactivex.rxjava3.core.Observable

internal class SetTextsMiddleware(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val configurationRepository: ConfigurationRepository
) : BaseMiddleware<DemandSteeringSuccessIntents.LoadData, DemandSteeringSuccessIntents, DemandSteeringSuccessState>() {

    override fun getFilterType(): Class<DemandSteeringSuccessIntents.LoadData> =
        DemandSteeringSuccessIntents.LoadData::class.java

    /**
     * Reads the arguments from the intent rather than from the state. With no take(1), each
     * delivery date the use case emits produces a fresh SetTexts intent.
     */
    override fun processIntent(
        intent: DemandSteeringSuccessIntents.LoadData,
        state: DemandSteeringSuccessState
    ): Observable<DemandSteeringSuccessIntents> =
        getDeliveryDateUseCase
            .build(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = intent.arguments.subscriptionId,
                    weekId = intent.arguments.deliveryDateId
                )
            )
            .map { deliveryDate ->
                val confirmation = if (intent.arguments.isForAllDeliveries) {
                    getConfirmationForAllWeeks(deliveryDate)
                } else {
                    getConfirmationForOneWeek(deliveryDate)
                }
                DemandSteeringSuccessIntents.SetTexts(
                    confirmation
                )
            }

    override fun getErrorHandler(throwable: Throwable): DemandSteeringSuccessIntents.Error =
        DemandSteeringSuccessIntents.Error(throwable)

    /**
     * Puts the date slot into the [DELIVERY_DATE] token of the title, while the description and
     * button text come unchanged from the permanent-switch keys.
     */
    private fun getConfirmationForAllWeeks(deliveryDate: DeliveryDate): RescheduleConfirmationUiModel {
        val deliveryOption = deliveryDate.deliveryOption
        val formattedDateSlot = getFormattedDateSlot(deliveryDate.defaultDeliveryDate, deliveryOption.deliveryFrom, deliveryOption.deliveryTo)
        return RescheduleConfirmationUiModel(
            icon = R.drawable.ic_success,
            title = stringProvider.getString("permanentSwitch.confirmation.title")
                .replace(oldValue = "[DELIVERY_DATE]", newValue = formattedDateSlot),
            description = stringProvider.getString("permanentSwitch.confirmation.description"),
            buttonText = stringProvider.getString("permanentSwitch.confirmation.positiveButton")
        )
    }

    /**
     * Has the same shape as the all-weeks model and differs only in using the reschedule keys for
     * title, description and button.
     */
    private fun getConfirmationForOneWeek(deliveryDate: DeliveryDate): RescheduleConfirmationUiModel {
        val deliveryOption = deliveryDate.deliveryOption
        val formattedDateSlot = getFormattedDateSlot(deliveryDate.defaultDeliveryDate, deliveryOption.deliveryFrom, deliveryOption.deliveryTo)
        return RescheduleConfirmationUiModel(
            icon = R.drawable.ic_success,
            title = stringProvider.getString("reschedule.confirmation.title")
                .replace(oldValue = "[DELIVERY_DATE]", newValue = formattedDateSlot),
            description = stringProvider.getString("reschedule.confirmation.description"),
            buttonText = stringProvider.getString("reschedule.confirmation.positiveButton")
        )
    }

    /**
     * Yields text shaped like "day, from - to". The date goes from the ISO pattern to a short
     * weekday-day-month pattern, followed by a comma and the time range from getText.
     */
    private fun getFormattedDateSlot(date: String, from: String, to: String): String {
        val formattedDate = dateTimeUtils.reformatDate(date, DATE_FORMAT_ISO, DATE_FORMAT_DAY_MONTH_SHORT)
        return "$formattedDate, ${getText(from, to)}"
    }

    /**
     * Formats each end of the window for the configured country, then lowercases the whole range,
     * which also lowercases any letters the formatter returns.
     */
    private fun getText(from: String, to: String): String {
        val country = configurationRepository.country
        val fromFormatted = ManageWeekTimeFormatter.formatTime(from, country, dateTimeUtils)
        val toFormatted = ManageWeekTimeFormatter.formatTime(to, country, dateTimeUtils)
        return "$fromFormatted - $toFormatted".lowercase()
    }

    /**
     * Uses the same pattern pair as GetCloseIntentMiddleware, so a date reads the same in the
     * dialog title and in the closing message.
     */
    companion object {
        private const val DATE_FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val DATE_FORMAT_DAY_MONTH_SHORT = "EEE, dd MMM"
    }
}
