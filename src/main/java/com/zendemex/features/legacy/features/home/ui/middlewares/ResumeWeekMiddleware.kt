/*
 * Handles the ResumeWeek intent on the Home screen. It loads the delivery date for the
 * subscription and week, asks GetUnskipDeliveryPostActionUseCase which post action applies, and
 * maps that action to intents. The result is an unskip followed by WeekResumed, a payment-method
 * change, or a bottom sheet or reschedule flow that does not unskip here.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.delivery.actions.api.data.UnskipDeliveryAction
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.UnskipDeliveryPostAction
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.models.OpenDemandSteeringBottomSheet
import com.zendemex.features.legacy.features.home.ui.models.OpenHmtRescheduleFlow
import com.zendemex.features.legacy.features.home.ui.models.WeekResumed
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetUnskipDeliveryPostActionUseCase
import com.zendemex.base.presentation.mvi.OneTimeMviMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Resumes a week from Home; the delivery date fetched once in executeOnce drives which post action
 * runs.
 */
class ResumeWeekMiddleware(
    private val unskipDeliveryAction: UnskipDeliveryAction,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getUnskipDeliveryPostActionUseCase: GetUnskipDeliveryPostActionUseCase
) : OneTimeMviMiddleware<HomeIntents.ResumeWeek, HomeIntents, HomeState, DeliveryDate>() {

    override fun getFilterType(): Class<out HomeIntents.ResumeWeek> = HomeIntents.ResumeWeek::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    /**
     * Uses the subscription id from state and the week id from the intent; its result arrives as
     * data in postProcessing.
     */
    override fun executeOnce(intent: HomeIntents.ResumeWeek, state: HomeState): Observable<DeliveryDate> =
        deliveryDateRepository.getDeliveryDate(state.subscriptionId, intent.weekId)

    override fun postProcessing(data: DeliveryDate, intent: HomeIntents.ResumeWeek, state: HomeState): Observable<HomeIntents> =
        getUnskipDeliveryPostActionUseCase
            .get(GetUnskipDeliveryPostActionUseCase.Params(data, state.subscriptionId))
            .flatMapObservable { postAction ->
                when (postAction) {
                    // merge runs the unskip and the payment screen intent together, so the payment
                    // screen can be requested before the unskip completes; the workflow passed is
                    // UNPAUSE.
                    UnskipDeliveryPostAction.CHANGE_PAYMENT_METHOD -> Observable.merge(
                        resume(data.id),
                        Observable.just(
                            HomeIntents.Internal.ShowPaymentChangeScreen(state.subscriptionId, ChangePaymentMethodWorkflow.UNPAUSE)
                        )
                    )
                    // Both seamless actions open the demand steering sheet without calling unskip.
                    UnskipDeliveryPostAction.SEAMLESS,
                    UnskipDeliveryPostAction.SEAMLESS_BOTTOM_SHEET -> Observable.just(OpenDemandSteeringBottomSheet(data.id))
                    UnskipDeliveryPostAction.HOLIDAY_RESCHEDULING -> Observable.just(OpenHmtRescheduleFlow(data.id))
                    // Only this branch and CHANGE_PAYMENT_METHOD call unskip.
                    UnskipDeliveryPostAction.NONE -> resume(data.id)
                }
            }

    /**
     * Called with the fetched DeliveryDate's id; WeekResumed is emitted only after the unskip
     * completes, and an unskip error ends the stream without it.
     */
    private fun resume(weekId: String): Observable<HomeIntents> =
        unskipDeliveryAction.unskip(weekId).andThen(Observable.just<HomeIntents>(WeekResumed))
}
