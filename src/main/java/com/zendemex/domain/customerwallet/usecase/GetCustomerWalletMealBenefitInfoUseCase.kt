/*
 * Builds the wallet benefit info for one subscription and one requested delivery week, and falls
 * back to an empty result when anything fails or the voucher is invalid. The data flows through
 * nested Single chains in a fixed order. First the subscription and the week's delivery date are
 * loaded. The subscription's coupon code then selects the voucher, which is checked for expiry
 * against the first editable delivery date. If the voucher is valid, the week offset from that
 * editable week picks a discount rule, and one discount amount is computed per rule.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.calendar.HFCalendar
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customerwallet.WalletWeekIndexHelper
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.discount.communication.ValidateVoucherExpirationForDeliveryWeekUseCase
import com.zendemex.domain.discount.communication.model.ValidatedVoucher
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.VoucherType
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class GetCustomerWalletMealBenefitInfoUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val voucherRepository: VoucherRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val getWalletDiscountAmountUseCase: GetWalletDiscountAmountUseCase,
    private val validateVoucherExpirationForDeliveryWeekUseCase: ValidateVoucherExpirationForDeliveryWeekUseCase,
    private val benefitTypeMapper: BenefitTypeMapper,
    private val weekIndexHelper: WalletWeekIndexHelper
) : UseCase<GetCustomerWalletMealBenefitInfoUseCase.Params, WalletBenefitInfo> {

    /**
     * Errors from any step are logged and replaced with WalletBenefitInfo.EMPTY, so subscribers
     * never receive an error from this use case.
     */
    override fun get(params: Params) =
        getWalletDrawerInfo(params.subscriptionId, params.weekId).doOnError { Timber.e(it) }.onErrorReturn { WalletBenefitInfo.EMPTY }

    /**
     * Each step needs the previous result: the voucher lookup needs the subscription's couponCode,
     * and validation needs the first editable delivery date.
     */
    private fun getWalletDrawerInfo(subscriptionId: String, weekId: String): Single<WalletBenefitInfo> =
        getSubscriptionAndDeliveryDate(subscriptionId, weekId).flatMap { (subscription, deliveryDate) ->
            getVoucherAndFirstEditableDeliveryDate(subscription.couponCode).flatMap { (voucher, firstEditableDeliveryDate) ->
                getValidatedVoucher(voucher, firstEditableDeliveryDate).flatMap { (validatedVoucher, editableDeliveryDate) ->
                    if (validatedVoucher.isValid) {
                        // The offset is measured from the first editable week to the requested
                        // week, and getBoxRule adds it to the boxes already shipped.
                        val weekIndex = weekIndexHelper.getWeekIndex(
                            firstYearWeek = HFCalendar.YearWeek.of(editableDeliveryDate.id),
                            secondYearWeek = HFCalendar.YearWeek.of(weekId)
                        )
                        // The requested week's delivery date is passed on, not the editable one,
                        // so shouldApplyBenefits reflects the state of the week being viewed.
                        getWalletBenefitInfo(subscription, validatedVoucher.voucher, weekIndex, deliveryDate)
                    } else {
                        Single.just(WalletBenefitInfo.EMPTY)
                    }
                }
            }
        }

    /**
     * firstOrError keeps only the first emission of each stream. A stream that completes empty
     * fails the whole chain, which then ends as EMPTY.
     */
    private fun getSubscriptionAndDeliveryDate(subscriptionId: String, weekId: String) =
        Single.zip(
            subscriptionRepository.getSubscription(subscriptionId).firstOrError(),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, weekId)).firstOrError(),
            pair()
        )

    private fun getVoucherAndFirstEditableDeliveryDate(couponCode: String) =
        Single.zip(
            voucherRepository.getVoucher(couponCode).firstOrError(),
            getFirstEditableDeliveryDateUseCase.observe(Unit).firstOrError(),
            pair()
        )

    /**
     * Only the single given delivery date is sent for validation. The date is returned alongside
     * the result so the caller can derive the week index from it.
     */
    internal fun getValidatedVoucher(voucher: Voucher, deliveryDate: DeliveryDate) =
        validateVoucherExpirationForDeliveryWeekUseCase.get(
            ValidateVoucherExpirationForDeliveryWeekUseCase.Params(
                voucherCode = voucher.voucherCode,
                deliveryDateId = deliveryDate.id,
                deliveryDates = listOf(deliveryDate)
            )
        ).map { ValidatedVoucher(voucher, it) to deliveryDate }

    /**
     * The box rule is chosen once and feeds both boxRule and benefitType, so the two always
     * describe the same rule.
     */
    internal fun getWalletBenefitInfo(
        subscription: Subscription,
        voucher: Voucher,
        weekIndex: Int,
        deliveryDate: DeliveryDate
    ) =
        getDiscountValues(subscription, voucher).flatMap { discountValues ->
            val boxRule = getBoxRule(voucher, subscription, weekIndex)
            Single.just(
                WalletBenefitInfo(
                    voucherDiscountType = subscription.voucherInfo.discountType,
                    boxRule = boxRule,
                    voucherValidTo = subscription.voucherInfo.validTo,
                    shouldApplyBenefits = shouldApplyBenefits(deliveryDate),
                    country = configurationRepository.country,
                    benefitType = benefitTypeMapper.apply(boxRule.applicableTo),
                    shouldShowOfferDetails = shouldShowOfferDetails(voucher.discountSettings.discountRules.size),
                    boxRules = voucher.discountSettings.discountRules,
                    discountValues = discountValues,
                    "",
                    deliveryDate = deliveryDate.calculatedDeliveryDate,
                    benefitSource = BenefitSource.DEFAULT
                )
            )
        }

    /**
     * Produces one amount per discount rule, with the rule's position used as the week index. For
     * three rules this gives three calls with indexes 0, 1 and 2.
     */
    private fun getDiscountValues(subscription: Subscription, voucher: Voucher): Single<List<Float>> {
        val discountValuesList = List(voucher.discountSettings.discountRules.size) { boxIndex ->
            getDiscountValue(subscription, voucher, boxIndex)
        }

        // The zip keeps the source order, so each amount lines up with its rule in boxRules.
        return Single.zip(discountValuesList) {
            it.toList() as List<Float>
        }
    }

    private fun getDiscountValue(subscription: Subscription, voucher: Voucher, boxIndex: Int): Single<Float> =
        getWalletDiscountAmountUseCase.get(
            GetWalletDiscountAmountUseCase.Params(
                subscription = subscription,
                voucher = voucher,
                weekIndex = boxIndex,
                isMultiWeekBox = true
            )
        )

    /**
     * Permanent vouchers always use their first rule. Other vouchers pick the rule by box
     * position, so shippedDiscountedBoxes 2 and weekIndex 1 select rule 3.
     */
    private fun getBoxRule(voucher: Voucher, subscription: Subscription, weekIndex: Int) =
        if (voucher.voucherType == VoucherType.PERMANENT) {
            voucher.discountSettings.discountRules.first()
        } else {
            val selectedBoxIndex = subscription.voucherInfo.shippedDiscountedBoxes + weekIndex
            // If the sum is outside the rule list, this throws, and get turns the failure into
            // EMPTY.
            voucher.discountSettings.discountRules[selectedBoxIndex]
        }

    // We should only display if deliveryDate status is Running
    private fun shouldApplyBenefits(deliveryDate: DeliveryDate) = deliveryDate.state == DeliveryDate.State.RUNNING

    // Offer details are only shown for vouchers with at most 9 discounted boxes
    private fun shouldShowOfferDetails(amountOfBoxes: Int) = amountOfBoxes <= 9

    data class Params(
        val subscriptionId: String,
        val weekId: String
    )
}
