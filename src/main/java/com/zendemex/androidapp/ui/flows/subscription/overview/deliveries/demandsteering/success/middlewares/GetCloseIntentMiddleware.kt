/*
 * Turns a click on the close button into the intent that closes the dialog. When the arguments say
 * the change covers all deliveries, it closes at once. Otherwise it loads the delivery date for
 * the subscription and week, builds a localized message from the old and new dates, and emits a
 * close-with-message intent, which the effect handler turns into a close-and-show-message effect.
 * Failures become an Error intent through getErrorHandler.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.i18n.StringProvider

import io.reactivex.rxjava3.core.Observable

internal class GetCloseIntentMiddleware(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) : BaseMiddleware<DemandSteeringSuccessIntents.OnCloseButtonClicked, DemandSteeringSuccessIntents, DemandSteeringSuccessState>() {

    override fun getFilterType(): Class<DemandSteeringSuccessIntents.OnCloseButtonClicked> =
        DemandSteeringSuccessIntents.OnCloseButtonClicked::class.java

    /**
     * The cast widens the emitted type to the base intents type so both branches of the if yield
     * the same Observable type, and the compiler flags that cast as needless.
     */
    @Suppress("USELESS_CAST")
    override fun processIntent(
        intent: DemandSteeringSuccessIntents.OnCloseButtonClicked,
        state: DemandSteeringSuccessState
    ): Observable<DemandSteeringSuccessIntents> =
        if (state.arguments.isForAllDeliveries) {
            Observable
                .just(DemandSteeringSuccessIntents.CloseDialog as DemandSteeringSuccessIntents)
        } else {
            // Only the first delivery date is taken, so a later emission from the use case cannot
            // send a second close intent.
            getDeliveryDateUseCase
                .build(
                    GetDeliveryDateUseCase.Params(
                        subscriptionId = state.arguments.subscriptionId,
                        weekId = state.arguments.deliveryDateId
                    )
                )
                .take(1)
                .map { deliveryDate ->
                    val successConfirmationMessage =
                        getSuccessConfirmationMessage(state.arguments.oldDeliveryDate, deliveryDate.defaultDeliveryDate)
                    DemandSteeringSuccessIntents.CloseDialogWithMessage(
                        message = successConfirmationMessage,
                        buttonText = stringProvider.getString("reschedule.confirmation.buttonText")
                    )
                }
        }

    override fun getErrorHandler(throwable: Throwable): DemandSteeringSuccessIntents.Error =
        DemandSteeringSuccessIntents.Error(throwable)

    /**
     * Both dates go from the ISO pattern to a short weekday-day-month pattern. The old date then
     * replaces the [DELIVERY_DATE] token and the new date replaces [NEW_DATE], so the stored
     * message must contain these exact tokens or they stay in the text.
     */
    private fun getSuccessConfirmationMessage(oldDate: String, newDate: String): String {
        val formattedOldDate = dateTimeUtils.reformatDate(oldDate, DATE_FORMAT_ISO, DATE_FORMAT_DAY_MONTH_SHORT)
        val formattedNewDate = dateTimeUtils.reformatDate(newDate, DATE_FORMAT_ISO, DATE_FORMAT_DAY_MONTH_SHORT)
        return stringProvider.getString("reschedule.confirmation.message")
            .replace(oldValue = "[DELIVERY_DATE]", newValue = formattedOldDate)
            .replace(oldValue = "[NEW_DATE]", newValue = formattedNewDate)
    }

    companion object {
        private const val DATE_FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val DATE_FORMAT_DAY_MONTH_SHORT = "EEE, dd MMM"
    }
}
