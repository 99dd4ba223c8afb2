/*
 * Builds GiftsAndDiscountsInfo by reading the hide-voucher-code flag and then pairing it with each
 * list emitted by the active-discounts stream.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.domain.settings.vouchervisibility.IsHideVoucherCodeFeatureEnabledUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetGiftsAndDiscountsInfoUseCase(
    private val getActiveDiscountsUseCase: GetActiveDiscountsUseCase,
    private val isHideVoucherCodeFeatureEnabledUseCase: IsHideVoucherCodeFeatureEnabledUseCase
) : ObservableUseCase<Unit, GiftsAndDiscountsInfo> {

    /**
     * The flag comes from a Single and is read once per subscription, so a later flag change is
     * not seen. Each new discounts list yields a new info object with the same flag, and an error
     * from either source ends the stream.
     */
    override fun observe(params: Unit): Observable<GiftsAndDiscountsInfo> =
        isHideVoucherCodeFeatureEnabledUseCase.get(Unit)
            .flatMapObservable { shouldHideVoucherCode ->
                getActiveDiscountsUseCase.observe(Unit)
                    .map { activeDiscounts ->
                        GiftsAndDiscountsInfo(
                            activeDiscounts = activeDiscounts,
                            hideVoucherCode = shouldHideVoucherCode
                        )
                    }
            }
}
