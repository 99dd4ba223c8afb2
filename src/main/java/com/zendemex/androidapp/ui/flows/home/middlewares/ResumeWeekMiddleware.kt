/*
 * Resumes a paused week from the home screen in two stages. executeOnce loads the DeliveryDate for
 * the state's subscription and the intent's week. postProcessing then asks
 * GetUnskipDeliveryPostActionUseCase what should follow and turns that answer into intents.
 * Depending on the answer, the week is resumed directly, resumed alongside a payment change
 * screen, or handed to a reschedule flow keyed by the delivery date's id.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase.GetUnskipDeliveryPostActionUseCase
import com.zendemex.base.presentation.OneTimeMiddleware
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.UnskipDeliveryPostAction
import com.zendemex.domain.subscription.ResumeDeliveryUseCase
import io.reactivex.rxjava3.core.Observable

class ResumeWeekMiddleware(
    private val resumeDeliveryUseCase: ResumeDeliveryUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getUnskipDeliveryPostActionUseCase: GetUnskipDeliveryPostActionUseCase
) : OneTimeMiddleware<HomeIntents.ResumeWeek, HomeIntents, HomeState, DeliveryDate>() {
    override fun getFilterType(): Class<out HomeIntents.ResumeWeek> =
        HomeIntents.ResumeWeek::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    override fun executeOnce(intent: HomeIntents.ResumeWeek, state: HomeState): Observable<DeliveryDate> {
        // The subscription id comes from the current state, while the week comes from the intent.
        return deliveryDateRepository.getDeliveryDate(state.subscriptionId, intent.weekId)
    }

    override fun postProcessing(data: DeliveryDate, intent: HomeIntents.ResumeWeek, state: HomeState): Observable<HomeIntents> {
        return getUnskipDeliveryPostActionUseCase.build(
            GetUnskipDeliveryPostActionUseCase.Params(
                deliveryDate = data,
                subscriptionId = state.subscriptionId,
                workflow = state.workflow
            )
        ).flatMapObservable {
            // This when is the lambda's result, so it must cover every UnskipDeliveryPostAction
            // value, and a new enum value will not compile until it gets a branch.
            when (it) {
                // The resume call and the payment change screen (source "unpause") are merged, so
                // both run. merge does not fix whether WeekResumed or ShowPaymentChangeScreen
                // arrives first.
                UnskipDeliveryPostAction.CHANGE_PAYMENT_METHOD -> {
                    val params = ResumeDeliveryUseCase.Params(state.subscriptionId, data.id, data.defaultDeliveryDate)
                    Observable.merge(
                        resumeDeliveryUseCase.build(params).map { HomeIntents.Internal.WeekResumed }.toObservable(),
                        Observable.just(HomeIntents.Internal.ShowPaymentChangeScreen(state.subscriptionId, "unpause"))
                    )
                }
                // The three reschedule answers do not call resumeDeliveryUseCase here. They only
                // open a flow identified by data.id.
                UnskipDeliveryPostAction.SEAMLESS -> Observable.just(HomeIntents.Internal.OpenSeamlessRescheduleFlow(data.id))
                UnskipDeliveryPostAction.HOLIDAY_RESCHEDULING -> Observable.just(HomeIntents.Internal.OpenHmtRescheduleFlow(data.id))
                UnskipDeliveryPostAction.SEAMLESS_BOTTOM_SHEET -> Observable.just(HomeIntents.Internal.OpenSeamlessRescheduleBottomSheetFlow(data.id))
                UnskipDeliveryPostAction.NONE -> {
                    val params = ResumeDeliveryUseCase.Params(state.subscriptionId, data.id, data.defaultDeliveryDate)
                    resumeDeliveryUseCase.build(params).map { HomeIntents.Internal.WeekResumed }.toObservable()
                }
            }
        }
    }
}
