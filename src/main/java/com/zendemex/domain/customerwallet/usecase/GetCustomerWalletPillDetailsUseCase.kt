/*
 * Builds the wallet "pill" summary for one subscription delivery from that delivery's wallet
 * benefits. observe requests wallet info for the subscription and delivery date, then turns each
 * emitted WalletInfo into exactly one PillResult. The private getCustomerWalletPillInfo picks at
 * most one benefit per category (meal box, free add-on, add-on, premium meal) by first match in
 * list order. It maps each chosen benefit to a display model and packs them, with the caller's
 * delivery status, into PillInfo. An empty benefit list yields Ignored instead.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.customerwallet.model.Benefit
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitSource.AMAZON_PRIME
import com.zendemex.domain.customerwallet.model.BenefitSource.DEFAULT
import com.zendemex.domain.customerwallet.model.Budget
import com.zendemex.domain.customerwallet.model.FreeAddOn
import com.zendemex.domain.customerwallet.model.MealDiscount
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.model.WalletInfo
import com.zendemex.domain.customerwallet.model.isAddon
import com.zendemex.domain.customerwallet.model.isBox
import com.zendemex.domain.customerwallet.model.isFreeAddon
import com.zendemex.domain.customerwallet.model.isFreeAddonForLife
import com.zendemex.domain.customerwallet.model.isPremiumMeal
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetCustomerWalletPillDetailsUseCase(
    private val getCustomerWalletBenefitsInfoUseCase: GetCustomerWalletBenefitsInfoUseCase
) : ObservableUseCase<GetCustomerWalletPillDetailsUseCase.Params, GetCustomerWalletPillDetailsUseCase.PillResult> {

    data class Params(val subscriptionId: String, val deliveryDateId: String, val deliveryStatus: DeliveryStatus)

    sealed class PillResult {
        data class PillInfo(
            val deliveryStatus: DeliveryStatus,
            val mealDiscount: MealDiscount?,
            val addonBenefit: Benefit?,
            val freeAddOn: FreeAddOn,
            val premiumMeal: Benefit?,
            val hasAmazonPrimeFreeShipping: Boolean
        ) : PillResult()

        data object Ignored : PillResult()
    }

    override fun observe(params: Params): Observable<PillResult> {
        // With switchMap, a new wallet emission replaces the previous inner stream. Because each
        // inner stream is a single Observable.just, this acts as a map: one PillResult per
        // WalletInfo, in order.
        return getCustomerWalletBenefitsInfoUseCase.observe(GetCustomerWalletBenefitsInfoUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .switchMap { walletInfo ->
                getCustomerWalletPillInfo(walletInfo, params.deliveryStatus)
            }
    }

    @Suppress("LongMethod")
    private fun getCustomerWalletPillInfo(
        walletInfo: WalletInfo,
        deliveryStatus: DeliveryStatus
    ): Observable<PillResult> {
        // No benefits means no pill at all, rather than a PillInfo whose fields are all null or
        // false.
        if (walletInfo.benefits.isEmpty()) return Observable.just(PillResult.Ignored)

        // prioritise default benefit for pill display
        var boxInfo = walletInfo.benefits.find { it.benefitType.isBox() && it.benefitSource == DEFAULT }
        // When the list holds an Amazon Prime benefit and a product-only box, the default box is
        // shown as applying to BOTH targets and sourced from AMAZON_PRIME. If there is no default
        // box in that case, pillBoxInfo stays null and the fallback search below is not reached.
        val pillBoxInfo = if (hasOnlyBoxAndAmazonPrimeFreeShipping(walletInfo.benefits)) {
            boxInfo?.copy(
                boxRule = boxInfo.boxRule.copy(applicableTo = DiscountTarget.BOTH),
                benefitSource = AMAZON_PRIME
            )
        } else if (boxInfo != null) {
            boxInfo
        } else {
            // No default-source box, so the first box benefit of any source is used.
            walletInfo.benefits.find { it.benefitType.isBox() }
        }

        val mealDiscount = pillBoxInfo?.let {
            // discountAmount is the first entry of the box rule's discount values. An empty list
            // makes first() throw, which reaches subscribers as an onError from the switchMap.
            getMealDiscount(
                boxRule = it.boxRule,
                discountType = it.voucherDiscountType,
                discountAmount = it.boxRule.discountValues.first().value,
                benefitSource = it.benefitSource
            )
        }

        // The first benefit of either free add-on type wins, and the two types are not told apart
        // here.
        val freeAddOnInfo = walletInfo.benefits.find { it.benefitType.isFreeAddonForLife() || it.benefitType.isFreeAddon() }

        // The three flags mean: a free add-on exists, it is permanent (false when absent), and it
        // has more than one box rule. For example, two box rules give true for the last flag.
        val freeAddOn = FreeAddOn(
            freeAddOnInfo != null,
            freeAddOnInfo?.isPermanentVoucher ?: false,
            freeAddOnInfo != null && freeAddOnInfo.boxRules.size > 1
        )

        val addonInfo = walletInfo.benefits.find { it.benefitType.isAddon() }

        // For example, discountValues [5, 8] give both value and expectedValue 5.0f; any later
        // values are ignored.
        val addonBenefit = addonInfo?.let {
            // The same first discount value fills both the budget value and expectedValue; the
            // budget type is the discount type name in lower case.
            Benefit(
                applicableTo = "addons",
                budget = Budget(
                    type = it.voucherDiscountType.name.lowercase(),
                    value = it.discountValues.first().toFloat()
                ),
                expectedValue = it.discountValues.first().toFloat()
            )
        }

        val premiumInfo = walletInfo.benefits.find { it.benefitType.isPremiumMeal() }

        // Built the same way as the add-on benefit; only the applicableTo label differs.
        val premiumMeal = premiumInfo?.let {
            Benefit(
                applicableTo = "premiumSurcharge",
                budget = Budget(
                    type = it.voucherDiscountType.name.lowercase(),
                    value = it.discountValues.first().toFloat()
                ),
                expectedValue = it.discountValues.first().toFloat()
            )
        }

        // This is computed over all benefits, independent of which box was chosen above.
        val hasAmazonPrimeFreeShipping = walletInfo.benefits.any { it.benefitSource == AMAZON_PRIME }

        return Observable.just(
            getCustomerWalletPillInfo(
                deliveryStatus,
                mealDiscount,
                addonBenefit,
                freeAddOn,
                premiumMeal,
                hasAmazonPrimeFreeShipping
            )
        )
    }

    /**
     * The two conditions may be met by different benefits. For example, a Prime benefit of any
     * type plus a separate PRODUCT box returns true.
     */
    private fun hasOnlyBoxAndAmazonPrimeFreeShipping(benefits: List<WalletBenefitInfo>): Boolean {
        val hasAmazonPrime = benefits.any { it.benefitSource == AMAZON_PRIME }
        val hasProductBox = benefits.any { it.benefitType.isBox() && it.boxRule.applicableTo == DiscountTarget.PRODUCT }
        return hasAmazonPrime && hasProductBox
    }

    /**
     * The discount target comes from the rule's applicableTo, so under the Prime override above it
     * is BOTH.
     */
    private fun getMealDiscount(
        boxRule: BoxRule,
        discountType: DiscountType,
        discountAmount: Float,
        benefitSource: BenefitSource
    ): MealDiscount {
        return MealDiscount(
            boxRule.applicableTo,
            discountType,
            discountAmount,
            benefitSource
        )
    }

    /**
     * This overload takes the computed parts rather than WalletInfo, and only packs them in
     * constructor order.
     */
    private fun getCustomerWalletPillInfo(
        deliveryStatus: DeliveryStatus,
        mealDiscount: MealDiscount?,
        addonBenefit: Benefit?,
        freeAddOn: FreeAddOn,
        premiumMeal: Benefit?,
        hasAmazonPrimeFreeShipping: Boolean
    ): PillResult.PillInfo {
        return PillResult.PillInfo(
            deliveryStatus,
            mealDiscount,
            addonBenefit,
            freeAddOn,
            premiumMeal,
            hasAmazonPrimeFreeShipping
        )
    }
}
