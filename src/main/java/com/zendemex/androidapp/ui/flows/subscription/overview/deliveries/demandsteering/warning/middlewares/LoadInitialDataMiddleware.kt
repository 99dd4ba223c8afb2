/*
 * Handles LoadInitialData by fetching the delivery date for the subscription and delivery-date ids
 * carried in the intent, then building the warning dialog texts from the result. The fetched
 * default delivery date becomes the old date and appears in the title. The delivery day number
 * becomes a localized weekday name for the cancel button. Texts come from the string provider with
 * their placeholders replaced. Three intents are emitted in order, and a failure becomes an Error
 * intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.Error
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.LoadInitialData
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.SetLoading
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.SetTexts
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.UpdateOldDeliveryDate
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.i18n.StringProvider
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

class LoadInitialDataMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val configurationRepository: ConfigurationRepository
) : BaseMiddleware<LoadInitialData, DemandSteeringWarningIntents, DemandSteeringWarningState>() {
    override fun processIntent(
        intent: LoadInitialData,
        state: DemandSteeringWarningState
    ): Observable<DemandSteeringWarningIntents> {
        // Destructures the intent in declaration order, so its first component must be the
        // subscription id and its second the delivery-date id.
        val (subscriptionId, deliveryDateId) = intent
        return getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId))
            .flatMap {
                val weekDay = getWeekDay(it.deliveryOption.deliveryDay)
                val title = getTitle(it.defaultDeliveryDate)
                val descriptionText = stringProvider.getString("reschedule.delaydialog.description")
                val positiveButtonText = stringProvider.getString("reschedule.delaydialog.positiveButton")
                val cancelButtonText = getCancelButtonText(weekDay)
                // SetLoading(false) is emitted last, so loading ends only after the old date and
                // the texts have been emitted.
                Observable.just(
                    UpdateOldDeliveryDate(it.defaultDeliveryDate),
                    SetTexts(title, descriptionText, positiveButtonText, cancelButtonText),
                    SetLoading(false)
                )
            }
    }

    /**
     * DayOfWeek.of uses ISO numbering, 1 for Monday through 7 for Sunday, and throws for values
     * outside that range; for example, 3 with an English language gives Wednesday.
     */
    private fun getWeekDay(deliveryDay: Int) = DayOfWeek.of(deliveryDay)
        .getDisplayName(TextStyle.FULL, Locale(configurationRepository.country.language))

    private fun getTitle(deliveryDate: String): String {
        // Parses a timestamp that has a numeric offset and reformats it to a short weekday, day
        // and month form for the title.
        val formattedDate = dateTimeUtils.reformatDate(deliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ", "EEE, dd MMM")
        return stringProvider.getString("reschedule.delaydialog.title")
            .replace("[DELIVERY_DATE]", formattedDate)
    }
    private fun getCancelButtonText(weekDay: String) =
        stringProvider.getString("reschedule.delaydialog.cancelButton")
            .replace("[WEEKDAY]", weekDay)

    override fun getErrorHandler(throwable: Throwable): Error {
        return Error(throwable)
    }

    override fun getFilterType(): Class<LoadInitialData> {
        return LoadInitialData::class.java
    }
}
