/*
 * Picks the discount category shown for a cart by loading the voucher for the subscription's
 * coupon code and counting its discount rules. Permanent vouchers, and vouchers with no rules,
 * give None. One rule goes through the one-off and credit feature check. Two or more rules go
 * through the multi-week feature check, which may also send a tracking event. In both voucher
 * branches, the code and all amounts shown come from the supplied CalculationInfo rather than from
 * the voucher.
 */
package com.zendemex.domain.discount

import com.zendemex.domain.discount.awareness.IsUnderstandingMultiWeekDiscountEnabledUseCase
import com.zendemex.domain.discount.awareness.IsUnderstandingOneOffAndCreditEnabledUseCase
import com.zendemex.domain.discount.awareness.tracking.UnderstandingMultiWeekDiscountTrackingHelper
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.VoucherType
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * This use case returns the voucher model to show what the user could expect to see regarding their cart discount.
 * The resulting model depends on the voucher type and the number of its discount rules.
 */
class GetVoucherModelUseCase(
    private val voucherRepository: VoucherRepository,
    private val isUnderstandingMultiWeekDiscountEnabledUseCase: IsUnderstandingMultiWeekDiscountEnabledUseCase,
    private val isUnderstandingOneOffAndCreditEnabledUseCase: IsUnderstandingOneOffAndCreditEnabledUseCase,
    private val trackingHelper: UnderstandingMultiWeekDiscountTrackingHelper
) : ObservableUseCase<GetVoucherModelUseCase.Params, DiscountCategory> {
    /**
     * Observe or start the use case.
     * @param params input params
     */
    override fun observe(params: Params): Observable<DiscountCategory> =
        voucherRepository.getVoucher(params.subscription.couponCode)
            .flatMap { voucher ->
                val discountSize = getDiscountSize(voucher)
                // The type is checked before the rule count, so a PERMANENT voucher gives None
                // even when it has rules. For example, a non-permanent voucher with 3 rules skips
                // both the None and one-rule branches and reaches the multi-week check.
                if (voucher.voucherType == VoucherType.PERMANENT || discountSize == 0) {
                    Observable.just(DiscountCategory.None)
                } else {
                    if (discountSize == 1) { // a single discount rule is treated as a one-off discount
                        getStaticUnderstandingOneOffModel(params.calculationInfo, params.subscription)
                    } else {
                        // The multi-week check receives the rule count. Its result carries
                        // featureEnabled and whether Optimizely decided it. The tracking event is
                        // sent inside map before the model is built, once per emitted result.
                        // toObservable makes this branch match the Observable type returned by the
                        // other branches.
                        isUnderstandingMultiWeekDiscountEnabledUseCase.get(
                            IsUnderstandingMultiWeekDiscountEnabledUseCase.Params(
                                discountSize = discountSize
                            )
                        )
                            .map { featureEnabledResult ->
                                sendMWDAllocatedEvent(
                                    featureEnabledResult,
                                    params.subscription,
                                    voucher,
                                    params.calculationInfo,
                                    emptyList()
                                )

                                // These arguments are positional and follow the same order as the
                                // named arguments in getStaticUnderstandingOneOffModel. Here isMWD
                                // is true and featureEnabled becomes shouldShowNewDialog.
                                // Reordering the constructor's parameters would shift these values
                                // without a compile error wherever the types match.
                                DiscountCategory.Voucher(
                                    params.calculationInfo.couponCode,
                                    params.calculationInfo.discountAmount,
                                    params.subscription.voucherInfo.validTo,
                                    params.calculationInfo.grandTotal,
                                    true,
                                    params.calculationInfo.subTotal,
                                    params.calculationInfo.shippingAmount,
                                    params.calculationInfo.shippingDiscountAmount,
                                    featureEnabledResult.featureEnabled,
                                    featureEnabledResult.optimizelyWasUsed
                                )
                            }.toObservable()
                    }
                }
            }

    /**
     * In the one-rule branch, isMWD is false and the one-off and credit feature result sets
     * shouldShowNewDialog. That check takes no rule count, so Unit is its only input.
     */
    private fun getStaticUnderstandingOneOffModel(
        calculationInfo: CalculationInfo,
        subscription: Subscription
    ): Observable<DiscountCategory.Voucher> = isUnderstandingOneOffAndCreditEnabledUseCase.get(Unit)
        .map { shouldShowNewDialog ->
            DiscountCategory.Voucher(
                voucherCode = calculationInfo.couponCode,
                discount = calculationInfo.discountAmount,
                validTo = subscription.voucherInfo.validTo,
                grandTotal = calculationInfo.grandTotal,
                isMWD = false,
                originalPrice = calculationInfo.subTotal,
                shippingAmount = calculationInfo.shippingAmount,
                shippingDiscountAmount = calculationInfo.shippingDiscountAmount,
                shouldShowNewDialog = shouldShowNewDialog.featureEnabled,
                optimizelyWasUsed = shouldShowNewDialog.optimizelyWasUsed
            )
        }.toObservable()

    /**
     * Checks if Optimizely was used to decide the feature for this [subscription] and [voucher].
     * If yes, then an allocation event is sent through the tracking helper.
     */
    private fun sendMWDAllocatedEvent(
        featureEnabledResult: IsUnderstandingMultiWeekDiscountEnabledUseCase.Result,
        subscription: Subscription,
        voucher: Voucher,
        calculationInfo: CalculationInfo,
        discountedDeliveries: List<Pair<String, String>>
    ) {
        // An event is sent only when Optimizely made the decision. Because allocated reports
        // featureEnabled, a customer placed in the disabled group is still tracked, with allocated
        // false.
        if (featureEnabledResult.optimizelyWasUsed) {
            trackingHelper.sendCustomerAllocatedToExperimentByOptimizelyEvent(
                subscription = subscription,
                voucher = voucher,
                calculationInfo = calculationInfo,
                allocated = featureEnabledResult.featureEnabled,
                discountedDeliveries = discountedDeliveries
            )
        }
    }

    /**
     * Only the number of rules matters here, not their content. An empty rules list gives 0, which
     * observe maps to None.
     */
    private fun getDiscountSize(voucher: Voucher): Int {
        return voucher.discountSettings.discountRules.size
    }

    /**
     * subscription supplies the coupon code to look up and voucherInfo.validTo, while
     * calculationInfo supplies every price amount and the coupon code that is shown.
     */
    data class Params(
        val subscription: Subscription,
        val calculationInfo: CalculationInfo,
        private val weekId: String
    )
}
