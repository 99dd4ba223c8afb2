/*
 * Produces the discount placeholder key paired with its display text. It reads the current active
 * subscription; when that has a coupon code, it fetches the matching voucher once and formats the
 * discount of the voucher's last rule. With no coupon, or on any error along the way, it emits the
 * key with an empty string.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.placeholders

import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.data.voucher.model.DiscountType
import com.zendemex.androidapp.data.voucher.model.Voucher
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney

import io.reactivex.rxjava3.core.Observable

class DiscountValuePlaceholder(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val voucherRepository: VoucherRepository,
    private val configurationRepository: ConfigurationRepository
) : MessagePlaceholderValueLoader {
    /**
     * build(Unit) yields a single result that is turned into an Observable, and take(1) keeps only
     * the first voucher emission, so a coupon path emits at most one pair.
     */
    override fun load(): Observable<Pair<String, String>> =
        getCurrentActiveSubscriptionUseCase.build(Unit)
            .flatMapObservable { response ->
                when (val couponCode = response.couponCode) {
                    // No coupon still emits the key with an empty replacement instead of
                    // completing without a value.
                    null -> Observable.just(DISCOUNT_VALUE_PLACEHOLDER to "")
                    else -> voucherRepository.getVoucher(couponCode)
                        .take(1)
                        .flatMap { voucher ->
                            Observable.just(
                                DISCOUNT_VALUE_PLACEHOLDER to replaceDiscountValuePlaceholderForLastBoxValue(
                                    voucher
                                )
                            )
                        }
                }
            }.onErrorReturn { DISCOUNT_VALUE_PLACEHOLDER to "" }

    // Formats the discount of the voucher's last rule as money or as a percentage.
    private fun replaceDiscountValuePlaceholderForLastBoxValue(voucher: Voucher): String {
        // last() throws on an empty rule list; because this runs inside flatMap, onErrorReturn
        // turns that into an empty replacement.
        val voucherValue = voucher.discountSettings.discountRules.last().discountValue
        return when (voucher.discountType) {
            // The value is divided by 100, so a FIXED value of 1500 becomes 15.0f and is formatted
            // as money for the configured country.
            DiscountType.FIXED -> configurationRepository.country
                .formatMoney(voucherValue.toFloat() / 100.0f)
            // A PERCENT value of 2500 gives 25.0, formatted with no decimals as "25%"; "%%" is a
            // literal percent sign.
            DiscountType.PERCENT -> "%.0f%%".format(voucherValue.toFloat() / 100)
        }
    }
}
