/*
 * Combines the coupon codes from GetDiscountsUseCase with each code's voucher and the first
 * editable delivery date, and hides one-time vouchers that fail the expiry check for that delivery
 * week. The operators in observe share a map of resolved discounts and a set of resolved codes for
 * the life of one subscription. Each new discount list resets this state and starts one lookup per
 * code, and a list is emitted only once every code has resolved.
 */
package com.zendemex.features.giftsanddiscounts.domain.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.discount.communication.ValidateVoucherExpirationForDeliveryWeekUseCase
import com.zendemex.features.giftsanddiscounts.domain.model.ActiveDiscount
import com.zendemex.features.giftsanddiscounts.domain.model.DiscountItem
import com.zendemex.features.giftsanddiscounts.domain.model.VoucherItem
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetActiveDiscountsUseCase(
    private val getDiscountsUseCase: GetDiscountsUseCase,
    private val getVouchersUseCase: GetVouchersUseCase,
    private val getDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val validateVoucherExpiryUseCase: ValidateVoucherExpirationForDeliveryWeekUseCase,
) : ObservableUseCase<Unit, List<ActiveDiscount>> {

    /**
     * This use case is taking active discount and vouchers, as well as expiration date of vouchers
     * and returning list object that is combining them
     */
    override fun observe(params: Unit): Observable<List<ActiveDiscount>> {
        var initialCount = 0
        // Keyed by coupon code, so a code that resolves again replaces its entry; values come out
        // in hash order, not in discount-list order.
        val activeDiscountsHashMap: HashMap<String, ActiveDiscount> = hashMapOf()
        val resolvedCouponCodes: HashSet<String> = hashSetOf()
        return getDiscountsUseCase.observe(Unit)
            .switchMap { discountItems: List<DiscountItem> ->
                initialCount = discountItems.size
                // Reset on each new list so resolution is counted afresh; switchMap has already
                // dropped the lookups of the previous list.
                resolvedCouponCodes.clear()
                // Example: the map holds A, B and C, and the new list has A and B; the sizes
                // differ, so C is removed and A and B stay until they resolve again. With equal
                // sizes the map is emptied instead.
                if (initialCount != activeDiscountsHashMap.size) {
                    val couponCodes = discountItems.map { discountItem: DiscountItem -> discountItem.couponCode }
                    activeDiscountsHashMap.keys.filter { couponCode -> !couponCodes.contains(couponCode) }.forEach {
                        activeDiscountsHashMap.remove(it)
                    }
                } else {
                    activeDiscountsHashMap.clear()
                }
                // flatMap lets lookups for different codes finish in any order; an empty list
                // emits nothing here, so the subscriber only sees the start item.
                Observable.fromIterable(discountItems)
                    .flatMap { discountItem: DiscountItem ->
                        getMappedActiveDiscountsWithDeliveryDate(discountItem)
                    }
                    .flatMap { (deliveryDate: DeliveryDate, activeDiscount: ActiveDiscount) ->
                        getMappedActiveDiscountsWithExpiryValidation(activeDiscount, deliveryDate)
                    }
            }
            .map { (activeDiscount: ActiveDiscount, showDiscount: Boolean) ->
                resolvedCouponCodes.add(activeDiscount.discountItem.couponCode)
                if (showDiscount) {
                    activeDiscountsHashMap[activeDiscount.discountItem.couponCode] = activeDiscount
                }

                activeDiscountsHashMap.values.toList()
            }
            .filter {
                // Holds back partial lists; after all codes have resolved, any later voucher or
                // date emission still passes with the updated list.
                resolvedCouponCodes.size == initialCount
            }
            .startWithItem(emptyList())
    }

    private fun getMappedActiveDiscountsWithExpiryValidation(
        activeDiscount: ActiveDiscount,
        deliveryDate: DeliveryDate,
    ): Observable<Pair<ActiveDiscount, Boolean>> {
        return if (activeDiscount.voucherItem is VoucherItem.OneTime) {
            val voucherCode = (activeDiscount.voucherItem as VoucherItem.OneTime).voucher.voucherCode
            // Checks against the first editable delivery date only; false hides the discount but
            // its code still counts as resolved.
            validateVoucherExpiryUseCase.get(
                ValidateVoucherExpirationForDeliveryWeekUseCase.Params(
                    voucherCode = voucherCode,
                    deliveryDateId = deliveryDate.id,
                    deliveryDates = listOf(deliveryDate),
                ),
            )
                .map { showVoucher: Boolean ->
                    Pair(activeDiscount, showVoucher)
                }
                .toObservable()
        } else {
            // Vouchers other than one-time ones are always treated as valid
            Observable.just(Pair(activeDiscount, true))
        }
    }

    /**
     * zip pairs the nth delivery-date emission with the nth voucher emission for this code, so
     * nothing is produced until both sources have emitted.
     */
    private fun getMappedActiveDiscountsWithDeliveryDate(
        discountItem: DiscountItem,
    ): Observable<Pair<DeliveryDate, ActiveDiscount>> {
        // Example: with 3 discount items, one list is emitted only once all 3 have been checked;
        // hidden discounts are left out of it.
        return Observable.zip(
            getDeliveryDateUseCase.observe(Unit),
            getVouchersUseCase.observe(discountItem.couponCode).map { ActiveDiscount(discountItem, it) },
            pair(),
        )
    }
}
