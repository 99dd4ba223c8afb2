/*
 * Produces a live stream that says whether the Ultimate Unpause banner should show, and with what
 * data. It first checks the enabled switch, then loads the active subscription and follows that
 * subscription's first eligible week. Finally it compares that week with the persisted
 * dismissed-week flag. An error anywhere in the chain becomes Hidden instead of failing the
 * stream.
 */
package com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases

import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseBannerInfo
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseDismissedBannerWeekFlag
import com.zendemex.features.legacy.features.ultimateunpause.domain.model.UltimateUnpauseEligibleWeek
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.GetUltimateUnpauseFirstEligibleWeekUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetUltimateUnpauseBannerInfoUseCase(
    private val dismissedBannerWeek: UltimateUnpauseDismissedBannerWeekFlag,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val getFirstEligibleWeek: GetUltimateUnpauseFirstEligibleWeekUseCase,
    private val isBannerEnabledUseCase: IsUltimateUnpauseBannerEnabledUseCase
) : ObservableUseCase<Unit, UltimateUnpauseBannerInfo> {
    override fun observe(params: Unit): Observable<UltimateUnpauseBannerInfo> {
        // The enabled check and the subscription come from one-shot sources, so later changes to
        // either are not picked up. After an error the stream emits Hidden once and then
        // completes.
        return isBannerEnabledUseCase.get(Unit)
            .flatMapObservable { isEnabled ->
                if (isEnabled) {
                    getBannerInfoWhenEnabled()
                } else {
                    Observable.just(UltimateUnpauseBannerInfo.Hidden)
                }
            }
            .onErrorReturnItem(UltimateUnpauseBannerInfo.Hidden)
    }

    /**
     * switchMap drops the flag observation for an earlier week as soon as a new eligibility value
     * arrives, so only the latest week is ever compared.
     */
    private fun getBannerInfoWhenEnabled(): Observable<UltimateUnpauseBannerInfo> {
        return getCurrentActiveSubscriptionUseCase.get(Unit)
            .toObservable()
            .flatMap { subscription ->
                getFirstEligibleWeek.observe(subscription.id).switchMap { eligibleWeek ->
                    when (eligibleWeek) {
                        is UltimateUnpauseEligibleWeek.Eligible ->
                            checkIfWeekHasBeenDismissed(subscription.id, eligibleWeek)
                        else -> Observable.just(UltimateUnpauseBannerInfo.Hidden)
                    }
                }
            }
    }

    private fun checkIfWeekHasBeenDismissed(
        subscriptionId: String,
        eligibleWeek: UltimateUnpauseEligibleWeek.Eligible
    ): Observable<UltimateUnpauseBannerInfo> {
        // The flag is observed rather than read once, so dismissing the banner for the current
        // week switches it to Hidden without reloading. For example, a stored "W11" against
        // eligible week "W12" gives Visible, while a stored "W12" gives Hidden.
        return dismissedBannerWeek
            .observe()
            .map { dismissedWeekId ->
                if (dismissedWeekId != eligibleWeek.weekId) {
                    // deliveryDateId is filled with the eligible week's ID.
                    UltimateUnpauseBannerInfo.Visible(
                        subscriptionId = subscriptionId,
                        deliveryDateId = eligibleWeek.weekId,
                        firstAvailableDeliveryDate = eligibleWeek.firstAvailableDeliveryDate
                    )
                } else {
                    UltimateUnpauseBannerInfo.Hidden
                }
            }
    }
}
