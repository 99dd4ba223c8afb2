/*
 * Builds the confirmation screen's UI model for a chosen delivery date and time. It reads the
 * subscription for the command's week once and checks whether that week is the year-week of the
 * subscription's next modifiable delivery. It then passes the selection and that flag to the UI
 * model mapper. The outcome is one ConfirmationDataLoaded event, or LoadInitialDataError with a
 * mapped message if the lookup, the date parsing or the mapping throws.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.middleware

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.feature.editdelivery.reschedule.ui.mapper.RescheduleDeliveryConfirmationUiModelMapper
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class RescheduleDeliveryConfirmationLoadInitialMiddleware(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val rescheduleDeliveryConfirmationUiModelMapper: RescheduleDeliveryConfirmationUiModelMapper,
    private val dateTimeUtils: DateTimeUtils,
    private val errorMessageMapper: ErrorMessageMapper
) : SimpleMiddleware<RescheduleDeliveryCommand.LoadConfirmationInitialData, RescheduleDeliveryEvent.Internal> {

    override fun execute(
        command: RescheduleDeliveryCommand.LoadConfirmationInitialData
    ): Observable<RescheduleDeliveryEvent.Internal> =
        getSubscriptionUseCase.observe(params = GetSubscriptionUseCase.Params(command.weekId.subscriptionId))
            .firstOrError()
            .map<RescheduleDeliveryEvent.Internal> {
                val isFirstEditableWeek = isFirstEditableWeek(command.weekId.id, it.nextModifiableDeliveryDate)
                RescheduleDeliveryEvent.Internal.ConfirmationDataLoaded(
                    rescheduleDeliveryConfirmationUiModelMapper.apply(command.selectedDeliveryDateTime, isFirstEditableWeek)
                )
            }
            .onErrorResumeNext { Single.just(RescheduleDeliveryEvent.Internal.LoadInitialDataError(errorMessageMapper.apply(it))) }
            .toObservable()

    // True when the given week is the year-week of the next modifiable delivery
    private fun isFirstEditableWeek(weekId: String, nextDeliveryDate: String): Boolean {
        // The next delivery date string is parsed with the pattern below, reduced to its local
        // date and turned into a YearWeek string. The match is an exact string comparison with
        // weekId, so both values must use YearWeek's toString format; any other format gives
        // false.
        val formattedNextDeliveryYearWeek =
            YearWeek.of(dateTimeUtils.fromString(nextDeliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ").toLocalDate()).toString()
        return weekId == formattedNextDeliveryYearWeek
    }
}
