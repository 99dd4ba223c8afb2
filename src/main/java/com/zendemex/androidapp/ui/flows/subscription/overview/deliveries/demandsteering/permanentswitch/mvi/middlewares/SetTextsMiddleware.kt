/*
 * On LoadData, fetches the delivery date for the ids carried by the intent, not those in state. It
 * maps every emission into a SetTexts intent that holds the screen's image, localized strings and
 * two switch options. The title's [DELIVERY_DATE] placeholder is filled with the default delivery
 * date and the delivery window, whose from and to times are each formatted for the configured
 * country. The use case result is mapped rather than cut to its first item, so each new delivery
 * date emission produces a fresh SetTexts.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.middlewares

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ManageWeekTimeFormatter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.ui.PermanentSwitchOptionUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.ui.PermanentSwitchUiModel
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.options.model.DeliveryOption
import com.zendemex.i18n.StringProvider
import io.reactivex.rxjava3.core.Observable

class SetTextsMiddleware(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val configurationRepository: ConfigurationRepository
): BaseMiddleware<DemandSteeringPermanentSwitchIntents.LoadData, DemandSteeringPermanentSwitchIntents, DemandSteeringPermanentSwitchState>() {

    /**
     * A failure while fetching, or an exception thrown while formatting inside map, becomes an
     * Error intent.
     */
    override fun getErrorHandler(throwable: Throwable) = DemandSteeringPermanentSwitchIntents.Error(throwable)

    override fun processIntent(
        intent: DemandSteeringPermanentSwitchIntents.LoadData,
        state: DemandSteeringPermanentSwitchState
    ): Observable<DemandSteeringPermanentSwitchIntents> =
        getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(intent.subscriptionId, intent.deliveryId)
        ).map {
            val formattedDeliveryDate =
                getFormattedCurrentDeliveryDate(it.defaultDeliveryDate, it.deliveryOption)
            // replace swaps every occurrence of the literal [DELIVERY_DATE]. If the string has
            // none, the title stays unchanged.
            val title = stringProvider.getString("demandsteering.permanentswitch.title")
                .replace("[DELIVERY_DATE]", formattedDeliveryDate)

            DemandSteeringPermanentSwitchIntents.SetTexts(
                PermanentSwitchUiModel(
                    image = R.drawable.img_demand_steering_permanent,
                    title = title,
                    description = stringProvider.getString("demandsteering.permanentswitch.description"),
                    cancelButton = stringProvider.getString("demandsteering.permanentswitch.cancelbutton"),
                    positiveButton = stringProvider.getString("demandsteering.permanentswitch.positiveButton"),
                    options = getOptions()
                )
            )
        }

    private fun getFormattedCurrentDeliveryDate(deliveryDate: String, deliveryOption: DeliveryOption): String {
        val deliveryFrom = deliveryOption.deliveryFrom
        val deliveryTo = deliveryOption.deliveryTo
        val timeFrom = getTimeStringIn12Hours(deliveryFrom)
        val timeTo = getTimeStringIn12Hours(deliveryTo)
        // The input must match DELIVERY_DATE_PATTERN, a timestamp with a numeric zone offset. The
        // output is a short weekday, day of month and short month, as in FORMATTED_DATE_PATTERN.
        val date = dateTimeUtils.reformatDate(
            deliveryDate,
            DELIVERY_DATE_PATTERN,
            FORMATTED_DATE_PATTERN
        )
        // Produces "<date>, <from> - <to>", the reformatted date followed by the two formatted
        // times joined by a hyphen.
        return "$date, $timeFrom - $timeTo"
    }

    /**
     * Reads the country on each call, so both ends of the window and any later emission follow the
     * current configuration. The formatting itself is left to ManageWeekTimeFormatter.
     */
    private fun getTimeStringIn12Hours(time: String): String {
        val country = configurationRepository.country
        return ManageWeekTimeFormatter.formatTime(time, country, dateTimeUtils)
    }

    /**
     * Two options in fixed order. The one-week option is flagged as default but starts unselected,
     * while the all-weeks option starts selected.
     */
    private fun getOptions(): List<PermanentSwitchOptionUiModel> = listOf(
        PermanentSwitchOptionUiModel(
            isSelected = false,
            isDefault = true,
            text = stringProvider.getString("demandsteering.permanentswitch.oneweek")
        ),
        PermanentSwitchOptionUiModel(
            isSelected = true,
            isDefault = false,
            text = stringProvider.getString("demandsteering.permanentswitch.allweeks")
        )
    )

    /**
     * Returns the LoadData class, which matches the intent type that processIntent accepts.
     */
    override fun getFilterType() = DemandSteeringPermanentSwitchIntents.LoadData::class.java

    companion object {
        private const val DELIVERY_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val FORMATTED_DATE_PATTERN = "EEE, dd MMM"
    }
}
