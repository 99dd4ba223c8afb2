/*
 * Tracks display and click of the customer wallet pill on the home screen. processIntent first
 * asks the use case for tracking info for the intent's week, with the source fixed to "home". When
 * the result is Empty, nothing is tracked and Ignored is emitted. Otherwise trackEvent picks the
 * helper call that matches the intent subtype. Tracking therefore waits for the use case result
 * and runs only once the returned Observable is subscribed.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares.analytics

import com.zendemex.domain.customerwallet.analytics.CustomerWalletPillTrackingHelper
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillTrackingInfoUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class TrackCustomerWalletPillMiddleware(
    private val trackingHelper: CustomerWalletPillTrackingHelper,
    private val getTrackingInfoUseCase: GetCustomerWalletPillTrackingInfoUseCase
) : BaseMviMiddleware<HomeIntents.Analytics.CustomerWalletPill, HomeIntents, HomeState>() {

    /**
     * Any throwable is wrapped into a HomeIntents.Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error {
        return HomeIntents.Error(throwable)
    }

    override fun processIntent(intent: HomeIntents.Analytics.CustomerWalletPill, state: HomeState): Observable<HomeIntents> {
        return getTrackingInfoUseCase.get(
            GetCustomerWalletPillTrackingInfoUseCase.Params(
                weekId = intent.week,
                source = "home"
            )
        ).flatMapObservable { info ->
            when (info) {
                // With an Empty result no helper method is called.
                CustomerWalletPillTrackingHelper.PillTrackingInfoResult.Empty -> Observable.just(HomeIntents.Ignored)

                is CustomerWalletPillTrackingHelper.PillTrackingInfoResult.Info -> trackEvent(info, intent)
            }
        }
    }

    /**
     * Both branches pass the same Info object and only the helper method differs. The method
     * always ends by emitting exactly one Ignored intent.
     */
    private fun trackEvent(
        info: CustomerWalletPillTrackingHelper.PillTrackingInfoResult.Info,
        intent: HomeIntents.Analytics.CustomerWalletPill
    ): Observable<HomeIntents.Ignored> {
        when (intent) {
            is HomeIntents.Analytics.CustomerWalletPill.TrackClick -> trackingHelper.trackPillClick(info)
            is HomeIntents.Analytics.CustomerWalletPill.TrackDisplay -> trackingHelper.trackDisplayPill(info)
        }
        return Observable.just(HomeIntents.Ignored)
    }

    override fun getFilterType(): Class<HomeIntents.Analytics.CustomerWalletPill> {
        return HomeIntents.Analytics.CustomerWalletPill::class.java
    }
}
