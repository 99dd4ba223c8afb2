/*
 * Builds the analytics tracking record for one benefit in a customer's standalone wallet for a
 * given subscription week. get fetches the week's wallet benefits and the customer at the same
 * time, then picks the benefit at the requested index. It also looks for a same-type benefit that
 * could be replaced and maps the chosen benefit's discounts, rules and type into fixed tracking
 * strings. Every mapping helper is a pure private extension that `get` calls only after both
 * sources have emitted.
 */
package com.zendemex.features.standalonewallet.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.model.WalletInfo
import com.zendemex.domain.customerwallet.model.isAddon
import com.zendemex.domain.customerwallet.model.isPremiumMeal
import com.zendemex.domain.customerwallet.usecase.GetStandaloneWalletBenefitsUseCase
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.features.standalonewallet.domain.model.BenefitTrackingInfo
import com.zendemex.features.standalonewallet.domain.model.PageState
import com.zendemex.features.standalonewallet.domain.model.ReplaceDiscountInfo
import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetStandaloneWalletTrackingInfoUseCase(
    private val getStandaloneWalletBenefitsUseCase: GetStandaloneWalletBenefitsUseCase,
    private val customerRepository: CustomerRepository
) : UseCase<GetStandaloneWalletTrackingInfoUseCase.Params, StandaloneWalletTrackingInfo> {

    override fun get(params: Params): Single<StandaloneWalletTrackingInfo> {
        return getBenefitsAndCustomerInfo(
            params.weekId.subscriptionId,
            params.weekId.id
        )
            .map { (benefitInfo, customerInfo) ->
                val currentBenefit = benefitInfo.benefits.getBenefit(params.benefitIndex)
                // Null unless the current benefit is an add-on or premium meal; otherwise the
                // first benefit of the same type in list order, which can be the current benefit
                // itself.
                val benefitToReplace = benefitInfo.benefits.getBenefitToReplace(currentBenefit)

                // offerApplicable is true only when an earlier same-type benefit exists and the
                // current one is an add-on, since the replacement candidate is then a different
                // object.
                StandaloneWalletTrackingInfo(
                    subscriptionId = params.weekId.subscriptionId,
                    loyalty = customerInfo.boxesReceived,
                    hfWeek = params.weekId.id,
                    offerCount = benefitInfo.benefits.size,
                    pageState = benefitInfo.benefits.getPageState(),
                    benefitTrackingInfo = currentBenefit.getBenefitTrackingInfo(
                        params = params,
                        restDays = benefitInfo.shippedBoxes,
                        offerApplicable = benefitToReplace != currentBenefit && currentBenefit?.benefitType?.isAddon() == true
                    ),
                    replaceDiscountInfo = getReplaceDiscountInfo(
                        benefitToReplace = benefitToReplace,
                        currentBenefit = currentBenefit
                    )
                )
            }
    }

    /**
     * Duplicates of a type resolve to the earliest entry, so for list [addonA, addonB] with
     * current addonB the result is addonA.
     */
    private fun List<WalletBenefitInfo>.getBenefitToReplace(
        currentBenefit: WalletBenefitInfo?
    ): WalletBenefitInfo? = when {
        currentBenefit == null || !(currentBenefit.benefitType.isAddon() || currentBenefit.benefitType.isPremiumMeal()) -> null
        else -> this.firstOrNull { it.benefitType == currentBenefit.benefitType }
    }

    /**
     * Yields null unless both benefits exist; the replaced benefit fills the old fields and the
     * current one fills the new fields. When both are the same object, old and new values match.
     */
    private fun getReplaceDiscountInfo(
        benefitToReplace: WalletBenefitInfo?,
        currentBenefit: WalletBenefitInfo?
    ): ReplaceDiscountInfo? {
        // boxIndex is treated as 1-based, so it must lie between 1 and discountValues.size. For
        // example, boxIndex 2 with values [1000, 1500] gives 15.0.
        val valueTypeForBenefit = benefitToReplace?.let {
            it.discountValues[it.boxRule.boxIndex - 1].getDiscountValue() to it.voucherDiscountType.getValueOfferType()
        }
        val currentItemValue = currentBenefit?.let {
            it.discountValues[it.boxRule.boxIndex - 1].getDiscountValue() to it.voucherDiscountType.getValueOfferType()
        }
        // currentItemValue is non-null only when currentBenefit is non-null, which is why the
        // later non-null assertion holds.
        return if (valueTypeForBenefit != null && currentItemValue != null) {
            ReplaceDiscountInfo(
                oldDiscountValue = valueTypeForBenefit.first,
                oldDiscountValueType = valueTypeForBenefit.second,
                newDiscountValue = currentItemValue.first,
                newDiscountValueType = currentItemValue.second,
                itemOffer = currentBenefit!!.benefitSource.getItemOffer(currentBenefit.benefitType)
            )
        } else {
            null
        }
    }

    private fun List<WalletBenefitInfo>.getBenefit(benefitIndex: Int): WalletBenefitInfo? {
        // An empty list gives null for any index; otherwise benefitIndex must be a valid 0-based
        // position.
        return if (isNotEmpty()) get(benefitIndex) else null
    }

    /**
     * A null benefit maps to BenefitTrackingInfo.EMPTY, so the page can still be tracked when the
     * wallet has no offers.
     */
    private fun WalletBenefitInfo?.getBenefitTrackingInfo(
        params: Params,
        restDays: Int,
        offerApplicable: Boolean
    ): BenefitTrackingInfo =
        this?.let {
            // offerPosition is the 0-based index plus one, and mwdFulfilled carries the wallet's
            // shipped box count.
            BenefitTrackingInfo(
                valueOffer = it.discountValues[it.boxRule.boxIndex - 1].getDiscountValue(),
                valueTypeOffer = it.voucherDiscountType.getValueOfferType(),
                freeShippingOffer = it.getFreeShippingOffer(),
                itemOffer = it.benefitSource.getItemOffer(it.benefitType),
                expiryOffer = it.voucherValidTo,
                offerPosition = params.benefitIndex + 1,
                mwdConfiguration = it.discountValues.getMwdConfiguration(),
                mwdFulfilled = restDays,
                selectButton = it.benefitType.getSelectButton(),
                offerApplicable = offerApplicable
            )
        } ?: BenefitTrackingInfo.EMPTY

    /**
     * Each stored value is scaled to units and truncated, so [1000, 1250] becomes "10, 12" using
     * the default comma-space separator. An empty or single-value list gives "none".
     */
    private fun List<Float>.getMwdConfiguration(): String {
        return if (size > 1) {
            this.map { it.getDiscountValue().toInt() }.joinToString()
        } else {
            "none"
        }
    }

    /**
     * PERCENTAGE and PERCENT share one label; every other discount type maps to "none".
     */
    private fun DiscountType.getValueOfferType(): String {
        return when (this) {
            DiscountType.PERCENTAGE,
            DiscountType.PERCENT -> "percent"
            DiscountType.FIXED -> "fixed"
            else -> "none"
        }
    }

    /**
     * The when has no else branch, so adding a BenefitSource constant forces this mapping to be
     * updated.
     */
    private fun BenefitSource.getItemOffer(
        benefitType: BenefitType
    ): String = when (this) {
        BenefitSource.DEFAULT -> benefitType.getItemOfferType()
        BenefitSource.AMAZON_PRIME -> "amazon-free-shipping"
    }

    /**
     * Exhaustive over BenefitType with no fallback, so a new type must get a label here before it
     * compiles.
     */
    private fun BenefitType.getItemOfferType(): String {
        return when (this) {
            BenefitType.BOX_DISCOUNT -> "box"
            BenefitType.FREE_SHIPPING -> "shipping"
            BenefitType.EXTRAS_DISCOUNT -> "addon"
            BenefitType.PREMIUM_MEAL -> "premium-surcharge"
            BenefitType.GOURMET_DISCOUNT -> "gourmet"
            BenefitType.PERMANENT_FREE_ADDON -> "addon-for-life"
            BenefitType.FREE_ADDON -> "addon-mwd"
        }
    }

    /**
     * Any non-empty benefit list counts as having offers.
     */
    private fun List<WalletBenefitInfo>.getPageState(): PageState {
        return when {
            this.isEmpty() -> PageState.EMPTY
            else -> PageState.OFFERS
        }
    }

    /**
     * Types not listed, such as box discount and free shipping, fall back to the meal-selection
     * button.
     */
    private fun BenefitType.getSelectButton(): String {
        return when (this) {
            BenefitType.PERMANENT_FREE_ADDON -> "clickSelectFreeItem"
            BenefitType.EXTRAS_DISCOUNT,
            BenefitType.FREE_ADDON -> "clickSelectItems"
            BenefitType.PREMIUM_MEAL -> "clickSelectPremiumMeals"
            else -> "clickSelectMeals"
        }
    }

    /**
     * Produces one flag per box rule, in rule order, true when the rule targets shipping alone or
     * shipping with the box.
     */
    private fun WalletBenefitInfo.getFreeShippingOffer(): List<Boolean> {
        return boxRules.map {
            it.applicableTo == DiscountTarget.SHIPPING ||
                it.applicableTo == DiscountTarget.BOTH
        }
    }

    /**
     * zip waits for both sources and fails if either fails. firstOrError takes only the customer's
     * first emission and errors if that stream completes empty.
     */
    private fun getBenefitsAndCustomerInfo(
        subscriptionId: String,
        weekId: String
    ): Single<Pair<WalletInfo, Customer>> {
        return Single.zip(
            getStandaloneWalletBenefitsUseCase.get(
                GetStandaloneWalletBenefitsUseCase.Params(
                    subscriptionId = subscriptionId,
                    weekId = weekId
                )
            ),
            customerRepository.getCustomer().firstOrError(),
            pair()
        )
    }

    // Discount amounts are stored in hundredths.
    private fun Float.getDiscountValue(): Float = this / 100f

    private companion object {}

    /**
     * benefitIndex is a 0-based position in the benefit list; weekId supplies both the
     * subscription id and the week id.
     */
    data class Params(val benefitIndex: Int, val weekId: WeekId)
}
