/*
 * Builds one analytics record for the customer wallet pill shown for a given delivery week. get
 * takes the first value of the pill info stream; an ignored pill becomes an empty result, and a
 * pill with info is merged with the customer's data and the first editable delivery date. The
 * internal helpers turn each discount, benefit and status into the strings, counts and flags the
 * record holds, using "none" when a value is absent. Any error along the way also becomes the
 * empty result, so tracking never fails the caller.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.calendar.HFCalendar
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.customerwallet.WalletWeekIndexHelper
import com.zendemex.domain.customerwallet.analytics.CustomerWalletPillTrackingHelper.PillTrackingInfoResult
import com.zendemex.domain.customerwallet.model.Benefit
import com.zendemex.domain.customerwallet.model.FreeAddOn
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.food.menu.api.WeekId
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetCustomerWalletPillTrackingInfoUseCase(
    private val getInfoUseCase: GetCustomerWalletPillInfoUseCase,
    private val customerRepository: CustomerRepository,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val walletWeekIndexHelper: WalletWeekIndexHelper
) : UseCase<GetCustomerWalletPillTrackingInfoUseCase.Params, PillTrackingInfoResult> {

    /**
     * Only the first pill value is used. firstOrError errors if the stream completes empty, and
     * onErrorReturn then turns that error, or any later error, into Empty.
     */
    override fun get(params: Params): Single<PillTrackingInfoResult> {
        return getInfoUseCase.observe(params.weekId).firstOrError()
            .flatMap { pillResult ->
                when (pillResult) {
                    GetCustomerWalletPillDetailsUseCase.PillResult.Ignored -> Single.just(PillTrackingInfoResult.Empty)
                    is GetCustomerWalletPillDetailsUseCase.PillResult.PillInfo -> getTrackingInfo(pillResult, params)
                }
            }
            .onErrorReturn { PillTrackingInfoResult.Empty }
    }

    /**
     * Every field of Info is read from pillInfo, the week in params, and the customer and date
     * loaded together. Absent discounts and benefits produce "none", 0 or false rather than null.
     */
    private fun getTrackingInfo(
        pillInfo: GetCustomerWalletPillDetailsUseCase.PillResult.PillInfo,
        params: Params
    ): Single<PillTrackingInfoResult.Info> =
        getCustomerAndFirstEditableDeliveryDate(params.weekId)
            .map { (customer, date) ->
                PillTrackingInfoResult.Info(
                    hfMenuWeek = params.weekId.id,
                    numberOfOffers = getNumberOfOffers(
                        pillInfo.mealDiscount?.discountTarget,
                        pillInfo.addonBenefit,
                        pillInfo.premiumMeal,
                        pillInfo.freeAddOn
                    ),
                    valueMealBoxOffer = getDiscountValue(pillInfo.mealDiscount?.discountValue),
                    valueMealBoxTypeOffer = getValueOffer(pillInfo.mealDiscount?.discountType),
                    valueMarketOffer = getValueMarketOffer(pillInfo.addonBenefit),
                    valueMarketTypeOffer = pillInfo.addonBenefit?.budget?.type ?: "none",
                    freeShippingOffer = containsFreeShipping(pillInfo.mealDiscount?.discountTarget),
                    bannerWeekPosition = getBannerWeekPosition(date, params.weekId.id),
                    deliveryWeekId = params.weekId.id,
                    subscriptionId = params.weekId.subscriptionId,
                    element = getPillElement(params.source, pillInfo.deliveryStatus),
                    loyalty = customer.boxesReceived,
                    hasPermanentFreeAddon = pillInfo.freeAddOn.isForLife,
                    valuePremiumOffer = getDiscountValue(pillInfo.premiumMeal?.budget?.value),
                    valuePremiumTypeOffer = pillInfo.premiumMeal?.budget?.type ?: "none",
                    amazonFreeShippingOffer = pillInfo.hasAmazonPrimeFreeShipping,
                    addonMwd = pillInfo.freeAddOn.isMultiWeek
                )
            }

    /**
     * Both sources are subscribed together and only their first values are used. Their results are
     * paired so that getTrackingInfo can destructure them into customer and date.
     */
    private fun getCustomerAndFirstEditableDeliveryDate(weekId: WeekId) =
        Single.zip(
            customerRepository.getCustomer().firstOrError(),
            getFirstEditableDeliveryDateUseCase.observe(weekId.subscriptionId).firstOrError(),
            pair()
        )

    internal fun getValueMarketOffer(benefit: Benefit?): String = benefit?.budget?.let {
        getDiscountValue(it.value)
    } ?: "none"

    /**
     * Amounts are stored in hundredths and printed as a Float string. For example, 1500f becomes
     * "15.0" and null becomes "none".
     */
    internal fun getDiscountValue(discountAmount: Float?): String = discountAmount?.let {
        (it / 100f).toString()
    } ?: "none"

    /**
     * PERCENT and PERCENTAGE are both reported as "percent". Null and any other type are reported
     * as "none".
     */
    internal fun getValueOffer(discountType: DiscountType?): String = when (discountType) {
        DiscountType.PERCENT, DiscountType.PERCENTAGE -> "percent"
        DiscountType.FIXED -> "fixed"
        else -> "none"
    }

    internal fun containsFreeShipping(discountTarget: DiscountTarget?): Boolean =
        discountTarget == DiscountTarget.SHIPPING || discountTarget == DiscountTarget.BOTH

    /**
     * Counts each offer shown on the pill. The box discount counts twice when it targets both
     * product and shipping.
     */
    internal fun getNumberOfOffers(
        discountTarget: DiscountTarget?,
        benefit: Benefit?,
        premiumMeal: Benefit?,
        freeAddOn: FreeAddOn
    ): Int {
        val boxRulesSize = when (discountTarget) {
            DiscountTarget.BOTH -> 2
            DiscountTarget.PRODUCT, DiscountTarget.SHIPPING -> 1
            else -> 0
        }
        // For example, BOTH with a market benefit, no premium meal and an enabled free add-on
        // gives 2 + 1 + 0 + 1 = 4.
        return boxRulesSize +
            (if (benefit == null) 0 else 1) +
            (if (premiumMeal == null) 0 else 1) +
            (if (freeAddOn.enabled) 1 else 0)
    }

    /**
     * Both week ids are parsed as year-weeks, and one is added to the helper's index. If the
     * helper returns 0 for the first editable week, the banner position is 1.
     */
    internal fun getBannerWeekPosition(firstEditableDeliveryDate: DeliveryDate, currentWeekId: String): Int =
        walletWeekIndexHelper.getWeekIndex(
            HFCalendar.YearWeek.of(firstEditableDeliveryDate.id),
            HFCalendar.YearWeek.of(currentWeekId)
        ) + 1

    /**
     * A paused delivery picks the paused variant. Any source other than "home" is reported as the
     * my-deliveries banner.
     */
    internal fun getPillElement(source: String, deliveryStatus: DeliveryStatus) =
        if (deliveryStatus.isDeliveryPaused())
            source.getPausedElementValue()
        else
            source.getActiveElementValue()

    private fun String.getPausedElementValue() =
        if (this == "home") "homeBannerPaused" else "myDeliveriesBannerPaused"

    private fun String.getActiveElementValue() =
        if (this == "home") "homeBannerActive" else "myDeliveriesBannerActive"

    private fun DeliveryStatus.isDeliveryPaused() = this is DeliveryStatus.Paused

    /**
     * source is compared only with "home" when the element value is chosen.
     */
    data class Params(val weekId: WeekId, val source: String)

    companion object
}
