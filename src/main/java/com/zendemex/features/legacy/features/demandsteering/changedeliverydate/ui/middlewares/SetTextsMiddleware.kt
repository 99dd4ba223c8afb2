/*
 * Builds every label for the change-delivery-date screen when a LoadInitialData intent arrives,
 * and emits them together as one SetTexts intent. The permanent-switch flag and the delivery date
 * for the intent's subscription and delivery date id are fetched as two streams. zip combines them
 * pairwise, and each pair is mapped to localized strings plus a formatted date. The flag only
 * decides the confirm button label, and the delivery date only feeds the date subtitle.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.domain.IsPermanentSwitchEnabledUseCase
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents.Error
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents.LoadInitialData
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents.SetTexts
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateState
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.pair
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class SetTextsMiddleware(
    private val stringProvider: StringProvider,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val deliveryFormatter: DeliveryFormatter,
    private val isPermanentSwitchEnabledUseCase: IsPermanentSwitchEnabledUseCase,
) : BaseMviMiddleware<LoadInitialData, DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState>() {

    /**
     * Wraps a failure as an Error intent, so failures travel through the same intent type as
     * results.
     */
    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    override fun processIntent(
        intent: LoadInitialData,
        state: DemandSteeringChangeDeliveryDateState,
    ): Observable<DemandSteeringChangeDeliveryDateIntents> {
        // Converted to an Observable because zip below takes Observable sources on both sides.
        val isPermanentSwitchEnabled = isPermanentSwitchEnabledUseCase.get(
            IsPermanentSwitchEnabledUseCase.Params(intent.subscriptionId, intent.deliveryDateId),
        ).toObservable()

        // zip emits one pair per index and stops when either source completes, so the number of
        // SetTexts emitted equals the count of the shorter source. If the flag stream yields a
        // single value, delivery-date updates after the first produce no new texts.
        return Observable.zip(
            isPermanentSwitchEnabled,
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(intent.subscriptionId, intent.deliveryDateId),
            ),
            pair(),
        )
            .map<DemandSteeringChangeDeliveryDateIntents> { (isPermanentSwitchEnabled, selectedDeliveryDate) ->
                val changeDeliveryDateTitle = stringProvider.getString(
                    TITLE_KEY,
                )
                val changeDaySubtitle = stringProvider.getString(SUBTITLE_KEY)
                // The date subtitle combines the default delivery date with the delivery option's
                // from and to values, so it shows both the day and the time slot.
                val selectedDeliveryDateFormatted = deliveryFormatter.formatDateShortWithTimeSlot(
                    selectedDeliveryDate.defaultDeliveryDate,
                    selectedDeliveryDate.deliveryOption.deliveryFrom,
                    selectedDeliveryDate.deliveryOption.deliveryTo,
                )
                val possibleWindowsSubtitle = stringProvider.getString(POSSIBLE_WINDOWS_KEY)
                val cancelButtonText = stringProvider.getString(CANCEL_BUTTON_KEY)
                val ctaButtonText = getCtaButtonText(isPermanentSwitchEnabled)

                SetTexts(
                    title = changeDeliveryDateTitle,
                    daysTitle = changeDaySubtitle,
                    dateSubTitle = selectedDeliveryDateFormatted,
                    windowsTitle = possibleWindowsSubtitle,
                    backButtonText = cancelButtonText,
                    orderButtonText = ctaButtonText,
                )
            }
    }

    /**
     * Picks the confirm button label from the flag: true reads the permanent-switch key and false
     * reads the standard positive key, each resolved through stringProvider.
     */
    private fun getCtaButtonText(isPermanentSwitchEnabled: Boolean): String {
        val labelKey = if (isPermanentSwitchEnabled) {
            POSITIVE_BUTTON_PERMANENT_SWITCH_KEY
        } else {
            POSITIVE_BUTTON_KEY
        }

        return stringProvider.getString(labelKey)
    }

    /**
     * Declares LoadInitialData as the intent type this middleware handles, matching the first type
     * argument of BaseMviMiddleware.
     */
    override fun getFilterType(): Class<LoadInitialData> = LoadInitialData::class.java

    /**
     * Localisation keys looked up through stringProvider. Renaming one changes which translation
     * is loaded, not any code path.
     */
    companion object {
        private const val TITLE_KEY = "reschedule.availableslotsdialog.title"
        private const val SUBTITLE_KEY = "reschedule.availableslotsdialog.subtitle"
        private const val POSSIBLE_WINDOWS_KEY = "mydeliveries.manageweek.changeday.possiblewindows"
        private const val CANCEL_BUTTON_KEY = "reschedule.availableslotsdialog.cancelButton"
        private const val POSITIVE_BUTTON_PERMANENT_SWITCH_KEY =
            "reschedule.availableslotsdialog.permanentswitch.positiveButton"
        private const val POSITIVE_BUTTON_KEY = "reschedule.availableslotsdialog.positiveButton"
    }
}
