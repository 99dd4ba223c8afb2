/*
 * Produces the wallet pill for one subscription delivery week by observing wallet benefit info
 * and, on each emission, switching to one of two paths. The newer path reads the wallet benefits
 * directly and builds a PillInfo in memory. The legacy path zips the subscription with its
 * delivery date, then the week-validated voucher, the offer distribution benefits and the
 * free-add-on-for-life flag, and decides between a PillInfo and Ignored. Both paths end in the
 * same private PillInfo builder. Because switchMap is used, a new wallet info emission drops any
 * legacy chain still running for the previous one.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.core.organicaddonsforlife.domain.wallet.usecase.ShouldShowFreeAddOnForLifeInWalletUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.customerwallet.model.Benefit
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.Budget
import com.zendemex.domain.customerwallet.model.FreeAddOn
import com.zendemex.domain.customerwallet.model.MealDiscount
import com.zendemex.domain.customerwallet.model.OfferDistribution
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.model.WalletInfo
import com.zendemex.domain.customerwallet.model.isAddon
import com.zendemex.domain.customerwallet.model.isBox
import com.zendemex.domain.customerwallet.model.isFreeAddon
import com.zendemex.domain.customerwallet.model.isFreeAddonForLife
import com.zendemex.domain.customerwallet.model.isPremiumMeal
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.communication.ValidateVoucherExpirationForDeliveryWeekUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.VoucherType
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.rx.extensions.pair
import com.zendemex.rx.extensions.triple
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Builds the customer wallet pill for a delivery: meal discount, add-on and premium meal benefits
 * and the free add-on state, either from the wallet benefits or, for the legacy experience,
 * from the subscription's voucher and offer distribution.
 */
class GetCustomerWalletPillUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val voucherRepository: VoucherRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getValidateVoucherExpirationForDeliveryWeekUseCase: ValidateVoucherExpirationForDeliveryWeekUseCase,
    private val getCustomerWalletBenefitsUseCase: GetCustomerWalletBenefitsUseCase,
    private val getWalletDiscountAmountUseCase: GetWalletDiscountAmountUseCase,
    private val shouldShowFreeAddOnForLifeUseCase: ShouldShowFreeAddOnForLifeInWalletUseCase,
    private val getCustomerWalletBenefitsInfoUseCase: GetCustomerWalletBenefitsInfoUseCase
) : ObservableUseCase<GetCustomerWalletPillUseCase.Params, GetCustomerWalletPillUseCase.PillResult> {
    /**
     * weekIndex is an offset counted from the boxes already shipped with a discount, and the
     * legacy path uses it to pick a voucher discount rule. deliveryDateId is used both as the week
     * id for wallet info and to look up the delivery date.
     */
    data class Params(
        val subscriptionId: String,
        val weekIndex: Int,
        val deliveryStatus: DeliveryStatus,
        val deliveryDateId: String
    )

    /**
     * Either a pill to display or Ignored, which means no pill for this delivery.
     */
    sealed class PillResult {
        /**
         * freeAddOn is always present, even when disabled; the other benefits and the meal
         * discount are null when there is nothing to show.
         */
        data class PillInfo(
            val deliveryStatus: DeliveryStatus,
            val mealDiscount: MealDiscount?,
            val addonBenefit: Benefit?,
            val freeAddOn: FreeAddOn,
            val premiumMeal: Benefit?,
            val hasAmazonPrimeFreeShipping: Boolean
        ) : PillResult()

        /**
         * Emitted when the legacy path has nothing to show or when any of its steps fails.
         */
        data object Ignored : PillResult()
    }

    private companion object {}

    /**
     * Only the latest wallet info drives the result; useLegacyExperience chooses the voucher-based
     * path or the benefit-based path.
     */
    override fun observe(params: Params): Observable<PillResult> {
        return getCustomerWalletBenefitsInfoUseCase.observe(
            GetCustomerWalletBenefitsInfoUseCase.Params(
                subscriptionId = params.subscriptionId,
                weekId = params.deliveryDateId
            )
        ).switchMap { walletInfo ->
            if (walletInfo.useLegacyExperience) {
                // The cast widens Ignored to PillResult so the fallback matches the stream type. A
                // legacy error ends that inner stream with Ignored instead of propagating it
                // downstream.
                getActiveDiscount(params).onErrorReturn { PillResult.Ignored as PillResult }
            } else {
                // Built synchronously from the already loaded benefits and emitted once.
                getCustomerWalletPillInfo(walletInfo, params.deliveryStatus)
            }
        }
    }

    private fun getCustomerWalletPillInfo(
        walletInfo: WalletInfo,
        deliveryStatus: DeliveryStatus
    ): Observable<PillResult.PillInfo> {
        // Box benefits from the default source take priority. When several match, the first one in
        // list order wins.
        val defaultBoxBenefit = walletInfo.benefits.firstOrNull {
            it.benefitType.isBox() && it.benefitSource == BenefitSource.DEFAULT
        }
        // With Amazon Prime free shipping, the default box benefit is shown as an Amazon Prime discount on both targets
        val mealDiscount = if (hasOnlyBoxAndAmazonPrimeFreeShipping(walletInfo.benefits)) {
            // Only the target and source change. If no default box benefit exists, the discount
            // stays null here, even when box benefits from other sources are present.
            defaultBoxBenefit?.copy(
                boxRule = defaultBoxBenefit.boxRule.copy(
                    applicableTo = DiscountTarget.BOTH
                ),
                benefitSource = BenefitSource.AMAZON_PRIME
            )
        } else {
            // Without Amazon Prime free shipping, falls back to the first box benefit of any
            // source.
            defaultBoxBenefit ?: walletInfo.benefits.firstOrNull { it.benefitType.isBox() }
        }

        // The shown value is the first entry in the box rule's discount values. The benefit source
        // is carried through, so the Amazon Prime override above reaches the MealDiscount.
        val discount = mealDiscount?.let {
            getMealDiscount(
                boxRule = mealDiscount.boxRule,
                discountType = mealDiscount.voucherDiscountType,
                discountAmount = mealDiscount.boxRule.discountValues.first().value,
                benefitSource = mealDiscount.benefitSource
            )
        }

        // Free add-on and free-add-on-for-life benefits are treated alike; the first of either
        // kind is used.
        val freeAddOnInfo = walletInfo.benefits.firstOrNull {
            it.benefitType.isFreeAddonForLife() || it.benefitType.isFreeAddon()
        }
        // isMultiWeek needs more than one box rule, so one rule gives false and two give true.
        // isForLife comes from the permanent flag and is false when there is no such benefit.
        val freeAddOn = FreeAddOn(
            enabled = freeAddOnInfo != null,
            isForLife = freeAddOnInfo?.isPermanentVoucher ?: false,
            isMultiWeek = freeAddOnInfo != null && freeAddOnInfo.boxRules.size > 1
        )

        val addonAvailable = walletInfo.benefits.firstOrNull {
            it.benefitType.isAddon()
        }
        // The budget type is the lowercased enum name of the discount type. Budget value and
        // expected value are both the first discount value, so they are always equal on this path.
        val addonBenefit = addonAvailable?.let {
            Benefit(
                applicableTo = "addons",
                budget = Budget(
                    type = addonAvailable.voucherDiscountType.name.lowercase(),
                    value = addonAvailable.discountValues.first().toFloat()
                ),
                expectedValue = addonAvailable.discountValues.first().toFloat()
            )
        }

        val premiumMeal = walletInfo.benefits.firstOrNull {
            it.benefitType.isPremiumMeal()
        }
        // Uses the same shape as the add-on benefit, but with the "premiumSurcharge" target, which
        // is the key the legacy offer distribution lookup also uses.
        val premiumMealBenefit = premiumMeal?.let {
            Benefit(
                applicableTo = "premiumSurcharge",
                budget = Budget(
                    type = premiumMeal.voucherDiscountType.name.lowercase(),
                    value = premiumMeal.discountValues.first().toFloat()
                ),
                expectedValue = premiumMeal.discountValues.first().toFloat()
            )
        }

        // The two branches differ only in the flag. It is true whenever any benefit has the Amazon
        // Prime source, whether or not a box benefit exists.
        return if (walletInfo.benefits.any { benefit -> benefit.benefitSource == BenefitSource.AMAZON_PRIME }) {
            Observable.just(
                getCustomerWalletPillInfo(
                    deliveryStatus,
                    discount,
                    addonBenefit,
                    freeAddOn,
                    premiumMealBenefit,
                    hasAmazonPrimeFreeShipping = true
                )
            )
        } else {
            Observable.just(
                getCustomerWalletPillInfo(
                    deliveryStatus,
                    discount,
                    addonBenefit,
                    freeAddOn,
                    premiumMealBenefit,
                    hasAmazonPrimeFreeShipping = false
                )
            )
        }
    }

    /**
     * The two conditions may be met by different benefits. An Amazon Prime benefit plus any box
     * benefit targeting PRODUCT is enough.
     */
    private fun hasOnlyBoxAndAmazonPrimeFreeShipping(benefits: List<WalletBenefitInfo>) =
        benefits.any { it.benefitSource == BenefitSource.AMAZON_PRIME } &&
            benefits.any {
                it.benefitType.isBox() && it.boxRule.applicableTo == DiscountTarget.PRODUCT
            }

    /**
     * Each emitted subscription and delivery date pair starts one zipped Single. Its triple holds
     * the voucher, the pair of add-on and premium benefits, and the free-add-on-for-life flag.
     */
    private fun getActiveDiscount(params: Params): Observable<PillResult> {
        return getSubscriptionAndDeliveryDate(params.subscriptionId, params.deliveryDateId).flatMap {
            getVoucherAndBenefit(params, it.first, it.second).flatMapObservable { info ->
                val voucherInfo = getVoucher(info.first)
                val benefitInfo = getBenefit(info.second.first)
                val premiumMealInfo = getBenefit(info.second.second)
                return@flatMapObservable getPillResult(
                    voucher = voucherInfo,
                    subscription = it.first,
                    weekIndex = params.weekIndex,
                    deliveryStatus = params.deliveryStatus,
                    addonBenefit = benefitInfo,
                    shouldShowFreeAddOnForLife = info.third,
                    premiumMeal = premiumMealInfo
                )
            }
        }
    }

    /**
     * zip pairs emissions by position, so it emits only as often as the slower of the two sources.
     */
    private fun getSubscriptionAndDeliveryDate(
        subscriptionId: String,
        weekId: String
    ): Observable<Pair<Subscription, DeliveryDate>> {
        return Observable.zip(
            subscriptionRepository.getSubscription(subscriptionId),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, weekId)),
            pair()
        )
    }

    /**
     * All three Singles must succeed. getVoucher absorbs its own errors, but an error from the
     * benefits or the free add-on check fails the zip and reaches the Ignored fallback in observe.
     */
    private fun getVoucherAndBenefit(
        params: Params,
        subscription: Subscription,
        deliveryDate: DeliveryDate
    ) = Single.zip(
        getVoucher(subscription, deliveryDate),
        getBenefit(params, subscription),
        shouldShowFreeAddOnForLifeUseCase.get(
            ShouldShowFreeAddOnForLifeInWalletUseCase.Params(subscription.id)
        ),
        triple()
    )

    /**
     * Only the first voucher emission is used. A voucher that is not valid for this delivery week
     * becomes EMPTY. An error, including a stream that completes with no emission, also becomes
     * EMPTY.
     */
    private fun getVoucher(subscription: Subscription, deliveryDate: DeliveryDate): Single<Voucher> {
        return voucherRepository
            .getVoucher(subscription.couponCode)
            .firstOrError()
            .flatMap { getValidatedVoucher(it, deliveryDate) }
            .flatMap {
                if (it.second) {
                    return@flatMap Single.just(it.first)
                }
                return@flatMap Single.just(Voucher.EMPTY)
            }
            .onErrorReturn { Voucher.EMPTY }
    }

    /**
     * Pairs the voucher with the Boolean validation result. The delivery date list contains only
     * this one date.
     */
    private fun getValidatedVoucher(
        voucher: Voucher,
        deliveryDate: DeliveryDate
    ) = getValidateVoucherExpirationForDeliveryWeekUseCase
        .get(
            ValidateVoucherExpirationForDeliveryWeekUseCase
                .Params(
                    voucherCode = voucher.voucherCode,
                    deliveryDateId = deliveryDate.id,
                    deliveryDates = listOf(deliveryDate)
                )
        ).map { voucher to it }

    /**
     * Only the first emission of the offer distribution is taken. A None result yields two EMPTY
     * benefits, which later become null.
     */
    private fun getBenefit(
        params: Params,
        subscription: Subscription
    ): Single<Pair<Benefit, Benefit>> {
        return getCustomerWalletBenefitsUseCase.observe(GetCustomerWalletBenefitsUseCase.Params(subscription, params.deliveryDateId)).firstOrError()
            .flatMap {
                when (it) {
                    is GetCustomerWalletBenefitsUseCase.OfferDistributionResult.None -> {
                        Single.just(Benefit.EMPTY to Benefit.EMPTY)
                    }
                    is GetCustomerWalletBenefitsUseCase.OfferDistributionResult.Offer -> {
                        Single.just(
                            getBenefitFromOfferDistribution(it.offerDistribution) to
                                getPremiumMealsFromOfferDistribution(it.offerDistribution)
                        )
                    }
                }
            }
    }

    /**
     * Looks only at the first unit of the first delivery and its first benefit targeting "addons".
     * If any level is missing, EMPTY is returned.
     */
    private fun getBenefitFromOfferDistribution(offerDistribution: OfferDistribution): Benefit {
        return offerDistribution.deliveries.firstOrNull()
            ?.units
            ?.firstOrNull()
            ?.benefits
            ?.firstOrNull { it.applicableTo == "addons" }
            ?.let {
                Benefit(
                    applicableTo = "addons",
                    budget = it.budget,
                    expectedValue = it.expectedValue
                )
            } ?: Benefit.EMPTY
    }

    /**
     * Same lookup as for add-ons, but it matches the "premiumSurcharge" target.
     */
    private fun getPremiumMealsFromOfferDistribution(offerDistribution: OfferDistribution): Benefit {
        return offerDistribution.deliveries.firstOrNull()
            ?.units
            ?.firstOrNull()
            ?.benefits
            ?.firstOrNull { it.applicableTo == "premiumSurcharge" }
            ?.let {
                Benefit(
                    applicableTo = "premiumSurcharge",
                    budget = it.budget,
                    expectedValue = it.expectedValue
                )
            } ?: Benefit.EMPTY
    }

    /**
     * Precedence is a meal discount first, then any other benefit or the free add-on for life, and
     * otherwise Ignored.
     */
    internal fun getPillResult(
        voucher: Voucher?,
        subscription: Subscription,
        weekIndex: Int,
        deliveryStatus: DeliveryStatus,
        addonBenefit: Benefit?,
        shouldShowFreeAddOnForLife: Boolean,
        premiumMeal: Benefit?
    ): Observable<PillResult> {
        return when {
            voucher != null && shouldShowMealDiscount(voucher, subscription, weekIndex) -> getVoucherAndBenefitResult(
                voucher,
                subscription,
                weekIndex,
                deliveryStatus,
                addonBenefit,
                shouldShowFreeAddOnForLife,
                premiumMeal
            )
            // No meal discount is shown here. The free add-on's enabled and for-life values both
            // come from the single flag, and multi-week is always false.
            addonBenefit != null || shouldShowFreeAddOnForLife || premiumMeal != null -> Observable.just(
                getCustomerWalletPillInfo(deliveryStatus, null, addonBenefit, FreeAddOn(shouldShowFreeAddOnForLife, shouldShowFreeAddOnForLife, false), premiumMeal)
            )
            else -> Observable.just(PillResult.Ignored)
        }
    }

    /**
     * Compares the discounted boxes still left with weekIndex. Example: 5 rules and 2 shipped
     * boxes leave 3, so weekIndex 0 to 2 shows the discount and 3 does not.
     */
    private fun shouldShowMealDiscount(
        voucher: Voucher,
        subscription: Subscription,
        weekIndex: Int
    ) = voucher.discountSettings.discountRules.size - subscription.voucherInfo.shippedDiscountedBoxes > weekIndex

    // An empty voucher code marks the empty voucher
    private fun getVoucher(voucher: Voucher): Voucher? = if (voucher.voucherCode.isEmpty()) null else voucher

    // An empty target marks the empty benefit
    private fun getBenefit(benefit: Benefit): Benefit? = if (benefit.applicableTo.isEmpty()) null else benefit

    /**
     * The amount comes from the discount amount use case, and availability is then checked again
     * before the pill is built.
     */
    private fun getVoucherAndBenefitResult(
        voucher: Voucher,
        subscription: Subscription,
        weekIndex: Int,
        deliveryStatus: DeliveryStatus,
        addonBenefit: Benefit?,
        shouldShowFreeAddOnForLife: Boolean,
        premiumMeal: Benefit?
    ): Observable<PillResult> {
        val params = GetWalletDiscountAmountUseCase.Params(subscription, voucher, weekIndex)

        return getWalletDiscountAmountUseCase.get(params)
            .flatMapObservable {
                val shippedBoxNumber: Int = subscription.voucherInfo.shippedDiscountedBoxes
                val boxesLeft = voucher.discountSettings.discountRules.size - shippedBoxNumber
                val discountForVoucher = getMealDiscountForVoucher(voucher, subscription, weekIndex, it)
                // Adds a non-negative check on weekIndex to the remaining-boxes test. Example: 3
                // boxes left and weekIndex 2 gives 3 >= 3, so the discount is available.
                val shouldMealDiscountAvailable = weekIndex >= 0 && boxesLeft >= weekIndex + 1
                // A permanent voucher shows its discount whatever the box count. Otherwise an
                // unavailable discount turns the whole result into Ignored, dropping the add-on
                // and premium benefits too.
                if (isVoucherPermanent(voucher.voucherType) || shouldMealDiscountAvailable) {
                    return@flatMapObservable Observable.just(
                        getCustomerWalletPillInfo(deliveryStatus, discountForVoucher, addonBenefit, FreeAddOn(shouldShowFreeAddOnForLife, shouldShowFreeAddOnForLife, false), premiumMeal)
                    )
                } else {
                    return@flatMapObservable Observable.just(
                        PillResult.Ignored
                    )
                }
            }
    }

    internal fun isVoucherPermanent(voucherType: VoucherType): Boolean {
        return voucherType == VoucherType.PERMANENT
    }

    /**
     * The rule only supplies the discount target; the value shown is the discountAmount passed in,
     * not a value read from the rule.
     */
    internal fun getMealDiscountForVoucher(
        voucher: Voucher,
        subscription: Subscription,
        weekIndex: Int,
        discountAmount: Float
    ): MealDiscount {
        // Permanent vouchers always use their first rule.
        return if (isVoucherPermanent(voucher.voucherType)) {
            getMealDiscount(
                boxRule = voucher.discountSettings.discountRules.first(),
                discountType = voucher.discountSettings.discountType,
                discountAmount = discountAmount
            )
        } else {
            // Rules are indexed from the boxes already shipped. Example: 2 shipped and weekIndex 1
            // selects rule 3.
            val boxesShipped: Int = subscription.voucherInfo.shippedDiscountedBoxes
            getMealDiscount(
                boxRule = voucher.discountSettings.discountRules[boxesShipped + weekIndex],
                discountType = voucher.discountSettings.discountType,
                discountAmount = discountAmount
            )
        }
    }

    /**
     * The source defaults to DEFAULT, which is what every legacy caller gets.
     */
    private fun getMealDiscount(
        boxRule: BoxRule,
        discountType: DiscountType,
        discountAmount: Float,
        benefitSource: BenefitSource = BenefitSource.DEFAULT
    ): MealDiscount =
        MealDiscount(
            discountTarget = boxRule.applicableTo,
            discountType = discountType,
            discountValue = discountAmount,
            benefitSource = benefitSource
        )

    /**
     * The Amazon Prime flag defaults to false, and legacy callers never pass it.
     */
    private fun getCustomerWalletPillInfo(
        deliveryStatus: DeliveryStatus,
        mealDiscount: MealDiscount?,
        addonBenefit: Benefit?,
        freeAddOn: FreeAddOn,
        premiumMeal: Benefit?,
        hasAmazonPrimeFreeShipping: Boolean = false
    ) = PillResult.PillInfo(
        deliveryStatus,
        mealDiscount,
        addonBenefit,
        freeAddOn,
        premiumMeal,
        hasAmazonPrimeFreeShipping
    )
}
