/*
 * Builds the analytics payload for the customer wallet pill shown for one delivery week. It takes
 * the first pill result for the week. When a pill is shown, it zips the first emitted customer
 * with the first editable delivery date, then maps the discount, benefit, week position and
 * delivery status into string and number fields. Ignored pills and any error in the chain both
 * yield the Empty result, so callers never receive a failed Single.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.customerwallet.WalletWeekIndexHelper
import com.zendemex.domain.customerwallet.model.Benefit
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillUseCase.PillResult
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.usecase.CustomerWalletPillTrackingHelper.PillTrackingInfoResult
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.usecase.mymenu.GetCustomerWalletPillInfoUseCase
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

class GetCustomerWalletPillTrackingInfoUseCase(
    private val getInfoUseCase: GetCustomerWalletPillInfoUseCase,
    private val customerRepository: CustomerRepository,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val walletWeekIndexHelper: WalletWeekIndexHelper
) : UseCase<GetCustomerWalletPillTrackingInfoUseCase.Params, PillTrackingInfoResult> {

    /**
     * Only the first pill emission is used. onErrorReturn also covers an empty stream, because
     * firstOrError fails when nothing is emitted.
     */
    override fun get(params: Params): Single<PillTrackingInfoResult> = getInfoUseCase.observe(
        GetCustomerWalletPillInfoUseCase.Params(params.weekId)
    ).firstOrError()
        .flatMap {
            when (it) {
                // The explicit type argument widens Single to the base result type, so both when
                // branches share one type for flatMap.
                PillResult.Ignored -> Single.just<PillTrackingInfoResult>(PillTrackingInfoResult.Empty)
                is PillResult.PillInfo -> getTrackingInfo(it, params)
            }
        }.onErrorReturn { PillTrackingInfoResult.Empty }

    private fun getTrackingInfo(
        info: PillResult.PillInfo,
        params: Params
    ): Single<PillTrackingInfoResult.Info> = getCustomerAndFirstEditableDeliveryDate()
        .map { (customer, date) ->
            PillTrackingInfoResult.Info(
                deliveryId = params.weekId.id,
                numberOfOffers = getNumberOfOffers(info.mealDiscount?.discountTarget, info.benefit),
                valueOffer = getDiscountValue(info.mealDiscount?.discountValue),
                typeOffer = getValueOffer(info.mealDiscount?.discountType),
                valueMarketOffer = getValueMarketOffer(info.benefit),
                typeMarketOffer = info.benefit?.budget?.type ?: "none",
                hasFreeShipping = containsFreeShipping(info.mealDiscount?.discountTarget),
                bannerWeekPosition = getBannerWeekPosition(date, params.weekId.id),
                selectedWeek = params.weekId.id,
                subscriptionId = params.weekId.subscriptionId,
                pillElement = getPillElement(params.source, info.deliveryStatus),
                boxesReceived = customer.boxesReceived
            )
        }

    /**
     * zip waits for both first emissions. If either source errors or completes empty, the zip
     * fails and get falls back to Empty.
     */
    private fun getCustomerAndFirstEditableDeliveryDate(): Single<Pair<Customer, DeliveryDate>> = Single.zip(
        customerRepository.getCustomer().firstOrError(),
        getFirstEditableDeliveryDateUseCase.observe(Unit).firstOrError(),
        pair()
    )

    /**
     * A missing benefit, budget or value gives "none". A present value is scaled the same way as a
     * meal discount value.
     */
    private fun getValueMarketOffer(benefit: Benefit?): String = benefit?.budget?.value?.let { getDiscountValue(it) } ?: "none"

    /**
     * Divides by 100 before formatting, so 1500f becomes "15.0". A null value gives "none".
     */
    private fun getDiscountValue(discountValue: Float?): String = discountValue?.let { (discountValue / 100).toString() } ?: "none"

    /**
     * PERCENT and PERCENTAGE both report "percent". A null type or any other type reports "none".
     */
    private fun getValueOffer(discountType: DiscountType?) = when (discountType) {
        DiscountType.PERCENT,
        DiscountType.PERCENTAGE -> "percent"
        DiscountType.FIXED -> "fixed"
        else -> "none"
    }

    private fun containsFreeShipping(discountTarget: DiscountTarget?) = when (discountTarget) {
        DiscountTarget.SHIPPING,
        DiscountTarget.BOTH -> true
        else -> false
    }

    /**
     * Counts the meal discount by its target, plus one for any benefit. For example, BOTH with a
     * benefit gives 2 + 1 = 3, and a null target with no benefit gives 0.
     */
    private fun getNumberOfOffers(discountTarget: DiscountTarget?, benefit: Benefit?): Int {
        val discountOfferCount = discountTarget?.let {
            when (it) {
                DiscountTarget.PRODUCT,
                DiscountTarget.SHIPPING -> 1
                DiscountTarget.BOTH -> 2
                else -> 0
            }
        } ?: 0
        val benefitCount = benefit?.let { 1 } ?: 0
        return discountOfferCount + benefitCount
    }

    /**
     * The first editable date's id and the selected week id are both parsed as YearWeek. The
     * helper's index is shifted to be 1-based, so an index of 0 is reported as 1.
     */
    private fun getBannerWeekPosition(
        date: DeliveryDate,
        currentWeekId: String
    ) = walletWeekIndexHelper.getWeekIndex(
        HFCalendar.YearWeek.of(date.id),
        HFCalendar.YearWeek.of(currentWeekId)
    ) + 1

    /**
     * Chooses one of four fixed labels. A source of exactly "home" selects the home labels, and
     * any other source selects the my-deliveries labels.
     */
    private fun getPillElement(
        source: String,
        status: DeliveryStatus
    ) = if (status.isDeliveryPaused) {
        source.getPausedElementValue()
    } else {
        source.getActiveElementValue()
    }

    private fun String.getPausedElementValue() = if (this == "home") {
        "homeBannerPaused"
    } else {
        "myDeliveriesBannerPaused"
    }

    private fun String.getActiveElementValue() = if (this == "home") {
        "homeBannerActive"
    } else {
        "myDeliveriesBannerActive"
    }

    /**
     * Only the Paused subtype counts as paused. Every other status takes the active label.
     */
    private val DeliveryStatus.isDeliveryPaused: Boolean get() = this is DeliveryStatus.Paused

    data class Params(
        val weekId: WeekId,
        val source: String
    )

    companion object
}
