/*
 * Builds the My Menu reactivation header. It fetches the inactive subscription and the
 * global-button flag together, then observes the reactivation section model for that subscription
 * and maps it to a UI model. Each mapped model fans out into a fixed sequence of follow-up
 * intents. LoadUrgencyBanner, LoadCancelledMenu and the TrackReactivationEvent intents are the
 * types that the other middlewares here declare as their filter types.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.middleware

import com.zendemex.base.navigation.route.ReactivationWebViewRoute
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.core.reactivationsection.domain.usecase.GetReactivationSectionModelUseCase
import com.zendemex.core.reactivationsection.tracking.ReactivationSectionAnalyticsEvent
import com.zendemex.core.reactivationsection.ui.mapper.ReactivationSectionMapper
import com.zendemex.core.stickybutton.domain.usecase.IsReactivationGlobalButtonEnabledUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentInactiveSubscriptionUseCase
import com.zendemex.features.reactivationmymenu.ui.model.ReactivationMyMenuState
import com.zendemex.features.reactivationmymenu.ui.mvi.intent.ReactivationMyMenuIntents
import com.zendemex.rx.extensions.pair
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class LoadReactivationMyMenuMiddleware(
    private val getInactiveSubscriptionUseCase: GetCurrentInactiveSubscriptionUseCase,
    private val isReactivationGlobalButtonEnabledUseCase: IsReactivationGlobalButtonEnabledUseCase,
    private val getReactivationSectionModelUseCase: GetReactivationSectionModelUseCase,
    private val mapper: ReactivationSectionMapper
) : BaseMviMiddleware<
        ReactivationMyMenuIntents.LoadInitialData,
        ReactivationMyMenuIntents,
        ReactivationMyMenuState>() {

    override fun getFilterType() = ReactivationMyMenuIntents.LoadInitialData::class.java

    /**
     * The section model is observed as a stream, so each new model re-emits the whole five-intent
     * sequence. That means the urgency banner lookup, the cancelled-menu load and both display
     * events repeat each time.
     */
    override fun processIntent(
        intent: ReactivationMyMenuIntents.LoadInitialData,
        state: ReactivationMyMenuState
    ): Observable<ReactivationMyMenuIntents> {
        // Single.zip waits for both values. If either call fails, the chain fails and no intent
        // from this flow is emitted. pair() joins the two results into the pair destructured on
        // the next step.
        return Single.zip(
            getInactiveSubscriptionUseCase.get(Unit),
            isReactivationGlobalButtonEnabledUseCase.get(Unit),
            pair()
        )
            .flatMapObservable { (subscription, isEnabledGlobalBannerButton) ->
                getReactivationSectionModelUseCase.observe(
                    GetReactivationSectionModelUseCase.Params(
                        subscription = subscription,
                        screenName = ReactivationWebViewRoute.ScreenEntryPoint.REACTIVATION_MY_MENU.label,
                        source = ReactivationWebViewRoute.ScreenEntryPoint.REACTIVATION_MY_MENU
                    )
                )
                    .map { mapper.apply(it) }
                    .flatMap { reactivationSectionUiModel ->
                        Observable.just(
                            ReactivationMyMenuIntents.ShowReactivationHeader(
                                subscription = subscription,
                                isGlobalBannerButtonEnabled = isEnabledGlobalBannerButton,
                                reactivationSectionUiModel
                            ),
                            ReactivationMyMenuIntents.LoadUrgencyBanner,
                            ReactivationMyMenuIntents.LoadCancelledMenu(subscription),
                            ReactivationMyMenuIntents.Analytics.TrackReactivationEvent(
                                reactivationEvent = ReactivationSectionAnalyticsEvent.ReviewPlanCTADisplay
                            ),
                            if (reactivationSectionUiModel.hasPromo()) {
                                // AcceptOfferCTADisplay is tracked only when the mapped UI model
                                // has a promo. The header is emitted first, then the urgency
                                // banner load, the cancelled-menu load, ReviewPlanCTADisplay, and
                                // this slot last.
                                ReactivationMyMenuIntents.Analytics.TrackReactivationEvent(
                                    ReactivationSectionAnalyticsEvent.AcceptOfferCTADisplay
                                )
                            } else {
                                // Ignored fills the last slot when there is no promo, so just
                                // always receives five items.
                                ReactivationMyMenuIntents.Ignored
                            }
                        )
                    }
            }
    }

    override fun getErrorHandler(throwable: Throwable): ReactivationMyMenuIntents =
        ReactivationMyMenuIntents.Error(throwable)
}
