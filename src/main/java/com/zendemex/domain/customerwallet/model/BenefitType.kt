package com.zendemex.domain.customerwallet.model

/**
 * Represents various types of benefits that can be applied to a customer's wallet.
 * Each benefit type indicates a specific kind of reward or discount.
 */
enum class BenefitType {
    /**
     * Denotes a discount on box purchases
     */
    BOX_DISCOUNT,

    /**
     * Denotes a discount on extras
     */
    EXTRAS_DISCOUNT,

    /**
     * Denotes a gourmet discount
     */
    GOURMET_DISCOUNT,

    /**
     * Denotes free shipping benefit.
     */
    FREE_SHIPPING,

    /**
     * Denotes a permanent free add-on item.
     */
    PERMANENT_FREE_ADDON,

    /**
     * Denotes a premium meal.
     */
    PREMIUM_MEAL,

    /**
     * Denotes a free add-on item.
     */
    FREE_ADDON,
}

/**
 * Free shipping and gourmet discounts count as box benefits here, alongside plain box discounts;
 * the add-on and meal types are never box.
 */
fun BenefitType.isBox() = this in listOf(
        BenefitType.BOX_DISCOUNT,
        BenefitType.FREE_SHIPPING,
        BenefitType.GOURMET_DISCOUNT,
    )

/**
 * Only EXTRAS_DISCOUNT is an add-on; FREE_ADDON and PERMANENT_FREE_ADDON each have their own
 * separate checks.
 */
fun BenefitType.isAddon() = this == BenefitType.EXTRAS_DISCOUNT

fun BenefitType.isFreeAddonForLife() = this == BenefitType.PERMANENT_FREE_ADDON

fun BenefitType.isPremiumMeal() = this == BenefitType.PREMIUM_MEAL

fun BenefitType.isFreeAddon() = this == BenefitType.FREE_ADDON
