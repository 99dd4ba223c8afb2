/*
 * Turns a close button click into the intent that dismisses the success dialog. When the change
 * applied to all deliveries, it closes straight away. Otherwise it reads the delivery date once
 * through GetDeliveryDateUseCase and closes with a confirmation message naming the old and new
 * dates, plus a button label from StringProvider. All inputs come from the state's arguments, not
 * from the intent.
 */
package com.zendemex.features.legacy.features.demandsteering.success.ui.middlewares

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessIntents
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessState
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class GetCloseIntentMiddleware(
    private val stringProvider: StringProvider,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val deliveryFormatter: DeliveryFormatter
) : BaseMviMiddleware<DemandSteeringSuccessIntents.OnCloseButtonClicked, DemandSteeringSuccessIntents, DemandSteeringSuccessState>() {

    override fun getFilterType() = DemandSteeringSuccessIntents.OnCloseButtonClicked::class.java

    override fun processIntent(
        intent: DemandSteeringSuccessIntents.OnCloseButtonClicked,
        state: DemandSteeringSuccessState
    ): Observable<DemandSteeringSuccessIntents> {
        // Taking this branch for all-deliveries changes means no date lookup or string formatting
        // happens then.
        return if (state.arguments.isForAllDeliveries) {
            Observable.just(DemandSteeringSuccessIntents.CloseDialog)
        } else {
            // Only the first emission of the observed date yields a close intent carrying a
            // message.
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = state.arguments.subscriptionId,
                    deliveryDateId = state.arguments.deliveryDateId
                )
            ).take(1).map {
                // The old date comes from the screen arguments and the new one from the looked-up
                // delivery date's defaultDeliveryDate.
                val confirmationMessage =
                    getSuccessConfirmationMessage(state.arguments.oldDeliveryDate, it.defaultDeliveryDate)
                val buttonText = stringProvider.getString("reschedule.confirmation.buttonText")
                DemandSteeringSuccessIntents.CloseDialogWithMessage(
                    message = confirmationMessage,
                    buttonText = buttonText
                )
            }
        }
    }

    /**
     * Maps a throwable to an Error intent instead of a close intent.
     */
    override fun getErrorHandler(throwable: Throwable) = DemandSteeringSuccessIntents.Error(throwable)

    private fun getSuccessConfirmationMessage(deliveryDateOld: String, deliveryDateNew: String): String {
        val formattedDeliveryDateOld = deliveryFormatter.formatDateShort(deliveryDateOld)
        val formattedDeliveryDateNew = deliveryFormatter.formatDateShort(deliveryDateNew)
        // Kotlin's replace swaps every occurrence of each placeholder: for a template "Moved from
        // [DELIVERY_DATE] to [NEW_DATE]" where formatDateShort gives "Mon 3" and "Fri 7", the
        // result is "Moved from Mon 3 to Fri 7". A placeholder missing from the template leaves
        // the text unchanged.
        return stringProvider.getString("reschedule.confirmation.message")
            .replace(
                oldValue = "[DELIVERY_DATE]",
                newValue = formattedDeliveryDateOld
            )
            .replace(
                oldValue = "[NEW_DATE]",
                newValue = formattedDeliveryDateNew
            )
    }
}
