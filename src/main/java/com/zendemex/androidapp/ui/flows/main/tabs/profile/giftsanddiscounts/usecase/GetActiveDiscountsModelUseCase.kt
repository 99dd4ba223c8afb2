package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.ActiveDiscountsUiModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Builds one UI model per discount item, pairing each with its voucher. An empty discount list
 * yields an empty list, and no voucher lookups happen.
 */
class GetActiveDiscountsModelUseCase(
    private val getDiscountsUseCase: GetDiscountsUseCase,
    private val getVouchersUseCase: GetVouchersUseCase
) {
    /**
     * The discount list is cached so both sides of the zip reuse the same emitted items. Pairing
     * is by position: concatMapEager keeps voucher results in the order the discounts were
     * requested, so each discount is matched with its own voucher.
     */
    fun build(params: Unit): Single<List<ActiveDiscountsUiModel>> =
        getDiscountsUseCase
            .build(Unit)
            .flatMapObservable { discountItems ->
                Observable
                    .fromIterable(discountItems)
                    .cache()
                    .let { cache ->
                        // Pair each discount item with the voucher loaded for its coupon code
                        cache
                            .zipWith(
                                cache.concatMapEager { discountItem ->
                                    getVouchersUseCase
                                        .build(GetVouchersUseCase.Params(voucherCode = discountItem.couponCode))
                                        .toObservable()
                                },
                                { discountItem, voucherModel -> ActiveDiscountsUiModel(discountItem, voucherModel) }
                            )
                    }
            }
            .toList()
}
