/*
 * Builds the list of discounts whose vouchers are currently usable. Each new discount list from
 * GetDiscountsUseCase restarts the work. Every discount is zipped with the first editable delivery
 * date and its voucher, and one-time vouchers are then checked for expiry against that date.
 * Results gather in a map keyed by coupon code. After an initial empty list, the stream emits only
 * once every coupon of the current list has a result.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.discount.communication.ValidateVoucherExpirationForDeliveryWeekUseCase
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetActiveDiscountsUseCase(
    private val getDiscountsUseCase: GetDiscountsUseCase,
    private val getVouchersUseCase: GetVouchersUseCase,
    private val getDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val validateVoucherExpiryUseCase: ValidateVoucherExpirationForDeliveryWeekUseCase
) : ObservableUseCase<Unit, List<ActiveDiscount>> {

    override fun observe(params: Unit): Observable<List<ActiveDiscount>> {
        // These values are created once per observe call and are shared by every emission of the
        // returned stream, so they carry state from one discount list to the next.
        var discountSize = 0
        val activeDiscountsHashMap = hashMapOf<String, ActiveDiscount>()
        val resolvedCouponCodes = hashSetOf<String>()

        return getDiscountsUseCase.observe(Unit)
            .switchMap { discounts ->
                resolvedCouponCodes.clear()
                discountSize = discounts.size
                // If the count changed, only entries for coupons no longer listed are dropped:
                // stored A and B with new list [A] keeps A. If the count is equal, the whole map
                // is cleared and rebuilt from the new results.
                if (discountSize != activeDiscountsHashMap.size) {
                    val currentKeys = discounts.map { it.couponCode }
                    activeDiscountsHashMap.keys
                        .filterNot { currentKeys.contains(it) }
                        .forEach { activeDiscountsHashMap.remove(it) }
                } else {
                    activeDiscountsHashMap.clear()
                }
                // Because this runs inside switchMap, lookups still running for an older list are
                // disposed when a new list arrives.
                Observable.fromIterable(discounts)
                    .flatMap { discountItem ->
                        getMappedActiveDiscountsWithDeliveryDate(discountItem)
                    }
                    .flatMap { (deliveryDate, discountItemPair) ->
                        getMappedActiveDiscountsWithExpiryValidation(discountItemPair, deliveryDate)
                    }
            }
            .map { (discountItem, isValid) ->
                resolvedCouponCodes.add(discountItem.discountItem.couponCode)
                if (isValid) activeDiscountsHashMap.put(discountItem.discountItem.couponCode, discountItem)
                // With three discounts, the filter holds back the first two results and the third
                // emits the full list. Later voucher or date emissions still pass, since the count
                // stays three.
                activeDiscountsHashMap.values.toList()
            }
            // Only emit once every current discount has been collected
            .filter { resolvedCouponCodes.size == discountSize }
            .startWith(Observable.just(emptyList()))
    }

    private fun getMappedActiveDiscountsWithExpiryValidation(
        discount: ActiveDiscount,
        date: DeliveryDate
    ): Observable<Pair<ActiveDiscount, Boolean>> = discount.voucherItem.let {
        // Only one-time vouchers are checked, using the single delivery date as both week id and
        // date list. Any other voucher type counts as valid.
        when (it) {
            is VoucherItem.OneTime -> {
                val voucher = it.voucher
                validateVoucherExpiryUseCase.get(
                    ValidateVoucherExpirationForDeliveryWeekUseCase.Params(
                        voucher.voucherCode,
                        date.id,
                        listOf(date)
                    )
                )
                    .map { isVoucherValid -> discount to isVoucherValid }
                    .toObservable()
            }
            else -> Observable.just(discount to true)
        }
    }

    /**
     * zip makes one pair per emission of the slower source, matching the nth delivery date with
     * the nth voucher.
     */
    private fun getMappedActiveDiscountsWithDeliveryDate(item: DiscountItem): Observable<Pair<DeliveryDate, ActiveDiscount>> = Observable.zip(
        getDeliveryDateUseCase.observe(Unit),
        getVouchersUseCase.observe(item.couponCode)
            .map { voucher -> ActiveDiscount(item, voucher) },
        pair()
    )
}
