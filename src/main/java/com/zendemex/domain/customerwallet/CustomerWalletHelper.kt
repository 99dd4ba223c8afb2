package com.zendemex.domain.customerwallet

import com.zendemex.domain.customerwallet.model.Benefit
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.IncludeFeature
import com.zendemex.domain.customerwallet.model.Unit
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.model.WalletInfo
import com.zendemex.domain.customerwallet.model.isBox
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.domain.voucher.repository.model.DiscountValue
import com.zendemex.featureflagapi.FeatureFlagProvider

/**
 * Shared parsing of wallet promises and units into box rules, discount targets and benefit types.
 */
class CustomerWalletHelper(
    private val featureFlagProvider: FeatureFlagProvider
) {

    /**
     * The include query of the wallet requests: the tags of the enabled wallet features, joined
     * with ",".
     */
    val include: String
        get() = listOf(
            IncludeFeature(FREE_ADDONS, featureFlagProvider.isEnabled(FLAG_FREE_ADDONS)),
            IncludeFeature(PREMIUM_SURCHARGE, featureFlagProvider.isEnabled(FLAG_PREMIUM_SURCHARGE)),
        ).filter { it.isEnabled }.joinToString(",") { it.includeTag }

    /**
     * One box rule per unit; a unit without a box number is treated as box 1.
     */
    fun getBoxRules(units: List<Unit>): List<BoxRule> = units.map { unit ->
        BoxRule(
            boxIndex = unit.box ?: 1,
            applicableTo = getDiscountTarget(unit.benefits),
            discountValues = unit.benefits.map { DiscountValue.Default(it.budget.value) }
        )
    }

    /**
     * The first discount value of each rule, or 0 for a rule without values.
     */
    fun getDiscountValues(boxRules: List<BoxRule>): List<Float> = boxRules.map { rule ->
        rule.discountValues.firstOrNull()?.value ?: 0f
    }

    /**
     * Products and shipping together give BOTH, shipping alone SHIPPING, anything else PRODUCT.
     */
    fun getDiscountTarget(benefits: List<Benefit>): DiscountTarget {
        val hasShipping = benefits.any { it.applicableTo == DiscountTarget.SHIPPING.value }
        val hasProduct = benefits.any { it.applicableTo == DiscountTarget.PRODUCT.value }
        return when {
            hasShipping && hasProduct -> DiscountTarget.BOTH
            hasShipping -> DiscountTarget.SHIPPING
            else -> DiscountTarget.PRODUCT
        }
    }

    fun getBenefitType(applicableTo: String, permanentBenefit: Boolean): BenefitType = when (applicableTo) {
        DiscountTarget.SHIPPING.value -> BenefitType.FREE_SHIPPING
        ADDONS -> BenefitType.EXTRAS_DISCOUNT
        PREMIUM_SURCHARGE -> BenefitType.PREMIUM_MEAL
        FREE_ADDONS -> if (permanentBenefit) BenefitType.PERMANENT_FREE_ADDON else BenefitType.FREE_ADDON
        else -> BenefitType.BOX_DISCOUNT
    }

    /**
     * Boxes already shipped for the first box benefit: the boxes before the one its rule is for.
     */
    fun getShippedBoxesCount(benefits: List<WalletBenefitInfo>): Int =
        benefits.firstOrNull { it.benefitType.isBox() }
            ?.let { (it.boxRule.boxIndex - 1).coerceAtLeast(0) }
            ?: 0

    /**
     * Puts the free add-on benefit right after the box benefits.
     */
    fun insertFreeAddonAndReturnAllBenefits(
        walletInfo: WalletInfo,
        benefitItem: WalletBenefitInfo
    ): List<WalletBenefitInfo> {
        val index = walletInfo.benefits.indexOfFirst { !it.benefitType.isBox() }
            .takeIf { it >= 0 } ?: walletInfo.benefits.size
        return walletInfo.benefits.toMutableList().apply { add(index, benefitItem) }
    }

    private companion object {
        const val ADDONS = "addons"
        const val PREMIUM_SURCHARGE = "premiumSurcharge"
        const val FREE_ADDONS = "freeAddons"
        const val FLAG_FREE_ADDONS = "customerWalletFreeAddons"
        const val FLAG_PREMIUM_SURCHARGE = "customerWalletPremiumSurcharge"
    }
}
