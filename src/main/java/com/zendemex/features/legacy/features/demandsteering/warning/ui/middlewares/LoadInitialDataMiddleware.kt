/*
 * Answers LoadInitialData by reading the delivery date for the intent's subscription and week
 * once. It turns that date into three intents in a fixed order: store the default delivery date,
 * set the dialog texts, then end loading. The weekday name uses the configured country's language
 * rather than the device locale. The date is reformatted for the title. Strings are fetched by
 * key, and their bracketed placeholders are replaced with the computed values.
 */
package com.zendemex.features.legacy.features.demandsteering.warning.ui.middlewares

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents.Error
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents.LoadInitialData
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents.SetLoading
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents.SetTexts
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents.UpdateOldDeliveryDate
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningState
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * Loads the week's delivery date and fills the warning texts from it; the old date is kept for
 * the resume call.
 */
class LoadInitialDataMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val configurationRepository: ConfigurationRepository
) : BaseMviMiddleware<LoadInitialData, DemandSteeringWarningIntents, DemandSteeringWarningState>() {

    /**
     * take(1) uses only the first delivery date observed. Later updates do not resend texts, and
     * the stream completes after the three intents.
     */
    override fun processIntent(
        intent: LoadInitialData,
        state: DemandSteeringWarningState
    ): Observable<DemandSteeringWarningIntents> =
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(intent.subscriptionId, intent.deliveryDateId))
            .take(1)
            .flatMap {
                // deliveryDay is read as an ISO day number, 1 for Monday through 7 for Sunday. For
                // example, 3 gives Wednesday, written out in full in the configured language. A
                // value outside 1 to 7 throws inside flatMap and ends the stream with an error.
                val weekDay = DayOfWeek.of(it.deliveryOption.deliveryDay)
                    .getDisplayName(TextStyle.FULL, Locale(configurationRepository.country.language))
                // Parses defaultDeliveryDate with the pattern yyyy-MM-dd'T'HH:mm:ssZ and rewrites
                // it as short weekday, day and short month. That text replaces [DELIVERY_DATE] in
                // the title, while the weekday name replaces [WEEKDAY] in the close button text.
                val formattedDate = dateTimeUtils.reformatDate(it.defaultDeliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ", "EEE, dd MMM")
                // Texts come before SetLoading(false), so the dialog never shows unfilled text.
                Observable.just(
                    UpdateOldDeliveryDate(it.defaultDeliveryDate),
                    SetTexts(
                        title = stringProvider.getString("reschedule.delaydialog.title")
                            .replace("[DELIVERY_DATE]", formattedDate),
                        subTitle = stringProvider.getString("reschedule.delaydialog.description"),
                        positiveButtonText = stringProvider.getString("reschedule.delaydialog.positiveButton"),
                        closeButtonText = stringProvider.getString("reschedule.delaydialog.cancelButton")
                            .replace("[WEEKDAY]", weekDay)
                    ),
                    SetLoading(false)
                )
            }

    /**
     * Maps a failure from the load chain to an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    override fun getFilterType(): Class<LoadInitialData> = LoadInitialData::class.java
}
