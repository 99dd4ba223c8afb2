/*
 * Turns a delivery-window selection on the reactivation screen into two tracking events. It loads
 * the delivery windows for the state's product type and selected zip code and picks the one whose
 * handle matches the selected model. It then zips that window with the subscription. The zip
 * function builds the current and new day names and times and sends a change event followed by a
 * save event. The resulting Unit is mapped to AnalyticsEventTracked, and any failure becomes an
 * Error intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.settings.reactivation.GetDeliveryWindowsForReactivationUseCase
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.DeliveryWindowTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class OptionSelectionAnalyticsMiddleware(
    private val deliveryWindowTrackingHelper: DeliveryWindowTrackingHelper,
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryWindowsForReactivationUseCase: GetDeliveryWindowsForReactivationUseCase,
    private val subscriptionRepository: SubscriptionRepository
) : BaseMiddleware<ReactivationIntents.Analytics.SelectedOption, ReactivationIntents, ReactivationState>() {

    /**
     * Only SelectedOption intents are routed to processIntent.
     */
    override fun getFilterType(): Class<ReactivationIntents.Analytics.SelectedOption> =
        ReactivationIntents.Analytics.SelectedOption::class.java

    /**
     * Failures, including no matching window, are reported as an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): ReactivationIntents =
        ReactivationIntents.Error(throwable)

    override fun processIntent(
        intent: ReactivationIntents.Analytics.SelectedOption,
        state: ReactivationState
    ): Observable<ReactivationIntents> =
        when (intent) {
            is ReactivationIntents.Analytics.SelectedOption.FireDeliveryOptionSelectedEvent -> {
                // Each completed tracking pass yields one AnalyticsEventTracked intent.
                sendDeliveryOptionSelectedEvent(state, intent.model)
                    .map { ReactivationIntents.AnalyticsEventTracked }
            }
        }

    private fun sendDeliveryOptionSelectedEvent(
        state: ReactivationState,
        model: ReactivationUiModel.DeliveryWindowOption
    ): Observable<Unit> {
        // The list of windows is flattened into single items and filtered by handle. firstOrError
        // then emits an error if no window matches, so no events are sent in that case.
        val obs = deliveryWindowsForReactivationUseCase
            .build(
                GetDeliveryWindowsForReactivationUseCase.Params(
                    state.productTypeHandle,
                    state.selectedAddress.zipCode
                )
            )
            .flattenAsObservable { it }
            .filter { status -> status.handle == model.handle }
            .firstOrError()
            .toObservable()

        // Zip waits for both sources and pairs their first items, so the events are sent at most
        // once. If either source errors, none are sent.
        return Observable.zip(
            subscriptionRepository.getSubscription(
                state.subscriptionId.toString(),
                false
            ),
            obs,
            BiFunction<Subscription, DeliveryOptionInfo.Valid, Unit> { subscription, option ->
                val currentDeliveryWindow =
                    dateTimeUtils.getDayName(subscription.deliveryWeekday, "US")
                // The current time comes from the subscription.
                val currentDeliveryTime = subscription.deliveryTime
                // Both day names use the same "US" argument, so the old and new values are
                // formatted alike.
                val newDeliveryWindow =
                    dateTimeUtils.getDayName(option.deliveryDay, "US")
                // The new time is the option's handle, the same value used to match the selected
                // model.
                val newDeliveryTime = option.handle
                // The change event is sent before the save event.
                deliveryWindowTrackingHelper.sendChangeDeliveryWindowEvent(subscription)
                // The save event gets the subscription id, then the current day and time, then the
                // new day and time.
                deliveryWindowTrackingHelper.sendSaveDeliveryWindowEvent(
                    state.subscriptionId.toString(),
                    currentDeliveryWindow,
                    currentDeliveryTime,
                    newDeliveryWindow,
                    newDeliveryTime
                )
            }
        )
    }
}
