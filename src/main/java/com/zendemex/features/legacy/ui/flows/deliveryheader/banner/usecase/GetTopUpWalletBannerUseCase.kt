package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase

import com.zendemex.features.legacy.features.topupwallet.domain.IsTopUpWalletSmokeTestEnabledUseCase
import com.zendemex.features.legacy.features.topupwallet.domain.flags.TopUpWalletBannerDismissedFlag
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Use case that resolves whether the top-up wallet delivery banner should be displayed.
 *
 * It emits [DeliveryBanner.TopUpWallet] when BOTH conditions hold:
 * 1. The top-up wallet smoke test is enabled.
 * 2. The banner has not been dismissed by the user.
 *
 * Any error results in emitting [DeliveryBanner.None].
 */
class GetTopUpWalletBannerUseCase(
    private val isTopUpWalletSmokeTestEnabledUseCase: IsTopUpWalletSmokeTestEnabledUseCase,
    private val topUpWalletBannerDismissedFlag: TopUpWalletBannerDismissedFlag,
) : ObservableUseCase<Unit, DeliveryBanner> {

    /**
     * combineLatest emits nothing until both sources have emitted once, so no banner value appears
     * before the dismissed flag and the smoke test result are both known. A later change to the
     * dismissed flag re-evaluates against the last smoke test result. An error from either source
     * ends the stream with None.
     */
    override fun observe(params: Unit): Observable<DeliveryBanner> = Observable
        .combineLatest(
            topUpWalletBannerDismissedFlag.observe(),
            isTopUpWalletSmokeTestEnabledUseCase.get(Unit).toObservable(),
            pair(),
        )
        .map { (dismissed, enabled) -> dismissed.not() && enabled }
        .switchMap { shouldShow ->
            when {
                // Each emission maps to a single-item Observable, so switchMap only picks the
                // banner variant and has nothing to cancel.
                shouldShow -> Observable.just(DeliveryBanner.TopUpWallet)
                else -> Observable.just(DeliveryBanner.None)
            }
        }
        .onErrorReturnItem(DeliveryBanner.None)
}
