/*
 * Builds an analytics tracking record for one wallet benefit in a given menu week. It combines
 * subscription, delivery date, wallet benefits and customer data. `get` first zips the
 * subscription with the delivery date, then zips the benefits info with the customer and maps that
 * pair into a `WalletDrawerTrackingInfo`. Only the first emission of each source stream is used.
 * Private helpers turn box rules, discount types and benefit types into the strings and numbers
 * the record expects. The CTA text comes from passing the chosen benefit through the drawer UI
 * mapper.
 */
package com.zendemex.features.customerwallet.domain.usecase

import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.model.WalletInfo
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsInfoUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountValue
import com.zendemex.features.customerwallet.domain.WalletDrawerTrackingHelper.WalletDrawerTrackingInfo
import com.zendemex.features.customerwallet.ui.mapper.WalletDrawerUiModelMapper
import com.zendemex.features.customerwallet.ui.model.WalletDrawerUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetWalletAddonsTrackingInfoUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val customerRepository: CustomerRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getCustomerWalletBenefitsInfoUseCase: GetCustomerWalletBenefitsInfoUseCase,
    private val walletDrawerUiModelMapper: WalletDrawerUiModelMapper
) : UseCase<GetWalletAddonsTrackingInfoUseCase.Params, WalletDrawerTrackingInfo> {

    /**
     * The second zip runs only after the first succeeds, since it takes `subscription.id`. If no
     * benefit matches `params.benefitType`, `error()` throws `IllegalStateException` inside `map`,
     * and the returned `Single` fails with it.
     */
    override fun get(params: Params): Single<WalletDrawerTrackingInfo> =
        getSubscriptionAndDeliveryDate(
            params.weekId.subscriptionId,
            params.weekId.id
        ).flatMap { (subscription, deliveryDate) ->
            getBenefitsInfoAndCustomer(subscription.id, params.weekId.id)
                .map { (benefitsInfo, customer) ->
                    val param = benefitsInfo.benefits.firstOrNull { it.benefitType == params.benefitType }
                        ?: error("Benefit by type not found")
                    // `freeShippingOffer` is the literal "false" for every benefit type.
                    // `mwdFulfilled` counts boxes before the current one: `boxIndex` 3 with four
                    // box rules gives 2.
                    WalletDrawerTrackingInfo(
                        hfMenuWeek = params.weekId.id,
                        valueOffer = param.boxRule.getDiscountOfferValue(),
                        valueTypeOffer = param.voucherDiscountType.getValueOfferType(),
                        freeShippingOffer = "false",
                        itemOffer = param.benefitType.getItemOfferType(),
                        expiryOffer = param.voucherValidTo,
                        offerPosition = params.offerPosition,
                        mwdConfiguration = param.boxRules.getMwdStructure(),
                        mwdFulfilled = getMwdFulfilled(
                            noOfBoxes = param.boxRules.size,
                            amountOfDeliveredBoxes = param.boxRule.boxIndex - 1
                        ),
                        hfWeek = params.weekId.id,
                        subscriptionId = subscription.id,
                        customerId = customer.id,
                        loyalty = customer.boxesReceived,
                        ctaText = getCtaText(listOf(param), isActiveWeek = deliveryDate.isActiveWeek()),
                        screenType = params.screenType,
                        benefitType = params.benefitType,
                        true
                    )
                }
        }

    private fun getSubscriptionAndDeliveryDate(
        subscriptionId: String,
        weekId: String
    ): Single<Pair<Subscription, DeliveryDate>> {
        // `firstOrError` turns the stream into a `Single` of its first item. A stream that
        // completes empty fails with `NoSuchElementException`.
        val subscription = subscriptionRepository.getSubscription(subscriptionId).firstOrError()
        val deliveryDate = getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = weekId
            )
        ).firstOrError()
        // Both sources are subscribed together, and if either fails the zipped `Single` fails too.
        return Single.zip(
            subscription,
            deliveryDate,
            pair()
        )
    }

    private fun getBenefitsInfoAndCustomer(
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Pair<WalletInfo, Customer>> {
        val hasBenefitsLeft = getCustomerWalletBenefitsInfoUseCase.observe(
            GetCustomerWalletBenefitsInfoUseCase.Params(
                subscriptionId = subscriptionId,
                weekId = deliveryDateId
            )
        ).firstOrError()
        val customer = customerRepository.getCustomer().firstOrError()
        return Single.zip(
            hasBenefitsLeft,
            customer,
            pair()
        )
    }

    /**
     * `first` throws `NoSuchElementException` when the rule has no `DiscountValue.Default`.
     * Otherwise the value is divided by 100, so 1500 becomes 15.0.
     */
    private fun BoxRule.getDiscountOfferValue() =
        discountValues.first { it is DiscountValue.Default }.value.getDiscountValue()

    /**
     * `PERCENT` and `PERCENTAGE` both report "percent". Every other constant, including any added
     * later, falls to "none".
     */
    private fun DiscountType.getValueOfferType() = when(this) {
        DiscountType.PERCENT, DiscountType.PERCENTAGE -> "percent"
        DiscountType.FIXED -> "fixed"
        else -> "none"
    }

    /**
     * This `when` has no `else`, so as a returned expression it compiles only while every
     * `BenefitType` constant has a branch. Adding a constant forces a new mapping here.
     */
    private fun BenefitType.getItemOfferType(): String {
        return when(this) {
            BenefitType.BOX_DISCOUNT -> "box"
            BenefitType.EXTRAS_DISCOUNT -> "addon"
            BenefitType.GOURMET_DISCOUNT -> "gourmet"
            BenefitType.FREE_SHIPPING -> "shipping"
            BenefitType.PERMANENT_FREE_ADDON -> "addon-for-life"
            BenefitType.PREMIUM_MEAL -> "premium-surcharge"
            BenefitType.FREE_ADDON -> "addon-mwd"
        }
    }

    /**
     * Returns the select button text of the first benefit mapped for the given week state.
     */
    private fun getCtaText(info: List<WalletBenefitInfo>, isActiveWeek: Boolean): String {
        // Only one benefit is passed in, so `first()` refers to it. The cast throws
        // `ClassCastException` if the mapper's first entry is another UI model type, and `first()`
        // throws if the list is empty.
        val uiModelWithCta = walletDrawerUiModelMapper.apply(info, isActiveWeek)
        return (uiModelWithCta.benefits.first() as WalletDrawerUiModel.BenefitUiModel).selectButtonText
    }

    /**
     * Only `RUNNING` counts as an active week; every other state maps the CTA as inactive.
     */
    private fun DeliveryDate.isActiveWeek() = state == DeliveryDate.State.RUNNING

    /**
     * With two or more rules, each rule's `Default` value is divided by 100, truncated to `Int`
     * and joined with ", ". For example, 1000 and 2550 give "10, 25". One rule or none gives
     * "none".
     */
    private fun List<BoxRule>.getMwdStructure(): String {
        return if (size > 1) {
            map { it.discountValues.first { it is DiscountValue.Default }.value.getDiscountValue().toInt() }
                .joinToString()
        } else {
            "none"
        }
    }

    /**
     * Float division keeps fractions: 1550 becomes 15.5, which `getMwdStructure` then truncates to
     * 15.
     */
    private fun Float.getDiscountValue(): Float = this/100

    /**
     * When there are one or zero box rules, the result is 0 whatever the box index. Otherwise the
     * delivered count is passed through unchanged.
     */
    private fun getMwdFulfilled(noOfBoxes: Int, amountOfDeliveredBoxes: Int): Int {
        return if (noOfBoxes <= 1) {
            0
        } else {
            amountOfDeliveredBoxes
        }
    }

    /**
     * `weekId` supplies the subscription id and the week id, and the week id is reported as both
     * `hfMenuWeek` and `hfWeek`. `benefitType` selects the benefit and is also copied into the
     * result.
     */
    data class Params(
        val offerPosition: Int,
        val weekId: WeekId,
        val screenType: ScreenType,
        val benefitType: BenefitType
    )
}
