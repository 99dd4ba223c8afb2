/*
 * Applies a voucher code to a subscription, then reads the subscription's vouchers back to
 * describe the discount that code gives. The chain runs applyVoucher, then getVoucherInfo, then an
 * error mapping, so every outcome reaches the caller as a Result value rather than as an error
 * signal. Success holds a fixed or percentage value, or Generic when the details cannot be read.
 */
package com.zendemex.domain.voucher

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.error.VoucherConflictError
import com.zendemex.domain.voucher.error.VoucherNotFoundError
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository
import com.zendemex.domain.voucher.repository.model.AdditionalVoucher
import com.zendemex.domain.voucher.repository.model.DiscountValue
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.ZonedDateTime

class ApplyAdditionalVoucherUseCase(
    private val additionalVoucherRepository: AdditionalVoucherRepository,
    private val dateTimeUtils: DateTimeUtils
) : UseCase<ApplyAdditionalVoucherUseCase.Params, ApplyAdditionalVoucherUseCase.Result> {

    /**
     * In practice only errors from applyVoucher reach this mapping, because getVoucherInfo turns
     * its own failures into Success.Generic.
     */
    override fun get(params: Params): Single<Result> =
        additionalVoucherRepository
            .applyVoucher(params.subscriptionId, params.voucherCode)
            .andThen(getVoucherInfo(params))
            .onErrorReturn { getResultErrorFromException(it) }

    private fun getResultErrorFromException(throwable: Throwable) =
        when (throwable) {
            is VoucherConflictError -> Result.Error.Conflict
            is VoucherNotFoundError -> Result.Error.NotFound
            else -> Result.Error.Generic
        }

    /**
     * Any failure here falls back to Success.Generic, such as getVouchers failing, no voucher
     * matching the code, no rule, or no Default value.
     */
    private fun getVoucherInfo(params: Params): Single<Result> =
        additionalVoucherRepository.getVouchers(params.subscriptionId)
            .flatMap { vouchers ->
                val voucher = vouchers.first { it.code == params.voucherCode }
                // An expired campaign is reported as an error even though the voucher was already
                // applied above.
                if (voucherIsExpired(voucher)) {
                    Single.just(Result.Error.OfferExpired)
                } else {
                    // Only the Default value of the first rule is used; other rules and per-SKU
                    // values are ignored here.
                    val discountValue = voucher.discountSettings.discountRules.first()
                        .discountValues.first { it is DiscountValue.Default }.value
                    when (voucher.discountSettings.discountType) {
                        DiscountType.FIXED -> Single.just(Result.Success.FixedDiscount(discountValue))
                        DiscountType.PERCENT, DiscountType.PERCENTAGE ->
                            Single.just(Result.Success.PercentageDiscount(discountValue))
                        else -> Single.just(Result.Success.Generic)
                    }
                }
            }
            .onErrorReturn { Result.Success.Generic }

    private fun voucherIsExpired(voucher: AdditionalVoucher): Boolean {
        val lifeTimeTo = voucher.campaign.lifeTimeTo
        // The end date must match this pattern with a literal Z and is compared with the current
        // system time, so a date equal to now does not count as expired.
        val endDate = dateTimeUtils.fromString(lifeTimeTo, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        return endDate.isBefore(ZonedDateTime.now())
    }

    class Params(val subscriptionId: String, val voucherCode: String)

    sealed class Result {
        sealed class Success : Result() {
            data class PercentageDiscount(val percentageValue: Float) : Success()
            data class FixedDiscount(val discountValue: Float) : Success()
            object Generic : Success()
        }

        sealed class Error : Result() {
            object OfferExpired : Error()
            object NotFound : Error()
            object Conflict : Error()
            object Generic : Error()
        }
    }
}
