/*
 * After a successful delivery pause, emits a pause-success analytics event followed by either a
 * pause-survey intent or HomeIntents.Ignored. It takes the first subscription emitted for
 * state.subscriptionId. It then passes that subscription's product family handle to
 * ShouldShowPauseSurveyUseCase, and only on true does it load the first customer to build the
 * survey intent. Both lookups use firstOrError, so an empty stream or a failure anywhere emits
 * nothing, not even the analytics event.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.HandleDeliveryPauseSuccess
import com.zendemex.calendar.HFCalendar
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.pausesurvey.domain.ShowPauseSurveyFlag
import com.zendemex.features.legacy.features.pausesurvey.domain.usecases.ShouldShowPauseSurveyUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class HandleDeliveryPauseSuccessMiddleware(
    private val customerRepository: CustomerRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val shouldShowPauseSurveyUseCase: ShouldShowPauseSurveyUseCase,
    private val showPauseSurveyFlag: ShowPauseSurveyFlag
) : BaseMviMiddleware<HandleDeliveryPauseSuccess, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<HandleDeliveryPauseSuccess> =
        HandleDeliveryPauseSuccess::class.java

    override fun processIntent(intent: HandleDeliveryPauseSuccess, state: HomeState): Observable<HomeIntents> =
        subscriptionRepository.getSubscription(state.subscriptionId)
            .firstOrError()
            .flatMap { subscription ->
                shouldShowPauseSurveyUseCase.get(subscription.productType.family.handle)
                    .flatMap { canShow ->
                        if (canShow) {
                            // Only this branch reads the customer and changes ShowPauseSurveyFlag.
                            getShowPostPauseDeliveryFlowIntent(state.subscriptionId, intent.weekId)
                        } else {
                            // Ignored fills the second slot, so the analytics event is still
                            // emitted when no survey is shown.
                            Single.just(HomeIntents.Ignored)
                        }
                    }
            }.flatMapObservable { postPauseSurveyIntent ->
                Observable.just(
                    HomeIntents.Analytics.EditDelivery.TrackPauseDeliverySuccessEvent(intent.weekId),
                    postPauseSurveyIntent
                )
            }

    private fun getShowPostPauseDeliveryFlowIntent(subscriptionId: String, weekId: String): Single<HomeIntents.Internal.ShowPauseSurvey> =
        customerRepository
            .getCustomer()
            .firstOrError()
            .map { customer ->
                showPauseSurveyFlag.update(false)
                // showPauseSurveyFlag.update(false) runs inside map, so the flag is cleared only
                // once a customer arrives, just before this intent is emitted. currentWeek comes
                // from the clock at build time and is independent of the paused weekId, while
                // loyalty is customer.boxesReceived.
                HomeIntents.Internal.ShowPauseSurvey(
                    subscriptionId = subscriptionId,
                    weekId = weekId,
                    currentWeek = HFCalendar.YearWeek.now().toString(),
                    loyalty = customer.boxesReceived,
                    customerId = customer.id
                )
            }

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)
}
