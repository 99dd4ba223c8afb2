/*
 * Decides whether a voucher code still applies to a chosen delivery week, emitting false at once
 * for a blank code. `get` fetches the voucher, finds the cutoff date of the matching delivery date
 * and hands both to `isVoucherValid`. A voucher whose own flag is false always fails. Otherwise it
 * passes, except that a one-time voucher with both dates present passes only when the cutoff is
 * earlier than its end date.
 */
package com.zendemex.domain.discount.communication

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.VoucherType
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ValidateVoucherExpirationForDeliveryWeekUseCase constructor(
    private val dateTimeUtils: DateTimeUtils,
    private val voucherRepository: VoucherRepository
) : UseCase<ValidateVoucherExpirationForDeliveryWeekUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> {
        // A blank code returns false without querying the repository.
        if (params.voucherCode.isBlank()) return Single.just(false)
        return getVoucher(params.voucherCode).flatMap { voucher ->
            val cutOffDate = getCutOffDateForDeliveryWeek(params.deliveryDateId, params.deliveryDates)
            Single.just(isVoucherValid(voucher, cutOffDate))
        }
    }

    /**
     * Only the first emission is used; an empty repository stream makes the Single fail with an
     * error instead of emitting false.
     */
    private fun getVoucher(voucherCode: String): Single<Voucher> =
        voucherRepository.getVoucher(voucherCode).firstOrError()

    private fun isVoucherValid(voucher: Voucher, cutOffDate: String): Boolean {
        val oldValidTo = voucher.validTo
        return if (voucher.isValid && isVoucherTypeValid(voucher, cutOffDate)) {
            true
        } else {
            // Rewrites the end date from the literal 'Z' pattern to the numeric-offset pattern, so
            // that both strings in the comparison below are parsed with one pattern.
            val voucherValidToAfterCutOffDate = dateTimeUtils.reformatDate(
                oldValidTo,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "yyyy-MM-dd'T'HH:mm:ssZ"
            )

            // For a valid one-time voucher, a cutoff one day before the end date gives true, while
            // a cutoff equal to or after the end date gives false.
            voucher.isValid && dateTimeUtils.isBefore(
                cutOffDate,
                voucherValidToAfterCutOffDate, "yyyy-MM-dd'T'HH:mm:ssZ"
            )
        }
    }

    private fun isVoucherTypeValid(voucher: Voucher, cutOffDate: String): Boolean {
        // A type other than one-time passes outright, and an empty end date or cutoff also passes,
        // because no comparison is possible.
        return voucher.voucherType != VoucherType.ONE_TIME
            || voucher.validTo.isEmpty()
            || cutOffDate.isEmpty()
    }

    /**
     * An id with no matching delivery date yields an empty cutoff, which lets `isVoucherTypeValid`
     * pass.
     */
    private fun getCutOffDateForDeliveryWeek(deliveryDateId: String, deliveryDates: List<DeliveryDate>): String =
        deliveryDates.firstOrNull { it.id == deliveryDateId }?.cutoffDate.orEmpty()

    data class Params(
        val voucherCode: String,
        val deliveryDateId: String,
        val deliveryDates: List<DeliveryDate>
    )
}
