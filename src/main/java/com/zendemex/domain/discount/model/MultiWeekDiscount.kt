/*
 * Stores the figures of a multi-week discount: its type, per-step discount pairs, delivered count,
 * box, meals and shipping prices, and the computed discount. Equality, hashing and text output are
 * written by hand over all nine fields. Floats are compared with `compareTo`, and the private
 * country also counts. Any new field must be added to all three methods.
 */
package com.zendemex.domain.discount.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.DiscountType

/**
 * Hand-written value class whose equals also covers mealsPrice and the private country, so two
 * discounts with the same public fields can still differ.
 */
class MultiWeekDiscount(
    val discountType: DiscountType,
    val discounts: List<Pair<Int, Float>>,
    val amountOfDelivered: Int,
    val boxPrice: Float,
    val shippingCostOriginal: Float,
    val shippingCostDiscounted: Float,
    val calculatedDiscount: Float,
    val mealsPrice: Float,
    private val country: Country
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiWeekDiscount) return false

        if (discountType != other.discountType) return false
        // List equality is element by element and order-sensitive, so the same pairs in a
        // different order make the discounts unequal.
        if (discounts != other.discounts) return false
        if (amountOfDelivered != other.amountOfDelivered) return false
        // `compareTo` makes NaN equal NaN and separates 0.0 from -0.0, which stays consistent with
        // `Float.hashCode`.
        if (boxPrice.compareTo(other.boxPrice) != 0) return false
        if (shippingCostOriginal.compareTo(other.shippingCostOriginal) != 0) return false
        if (shippingCostDiscounted.compareTo(other.shippingCostDiscounted) != 0) return false
        if (calculatedDiscount.compareTo(other.calculatedDiscount) != 0) return false
        if (mealsPrice.compareTo(other.mealsPrice) != 0) return false
        // The country is compared with its own `equals`, so its definition decides whether two
        // otherwise identical discounts match.
        if (country != other.country) return false

        return true
    }

    override fun hashCode(): Int {
        var result = discountType.hashCode()
        // The list hash depends on element order, which matches the order-sensitive equality
        // above.
        result = 31 * result + discounts.hashCode()
        // An `Int` hash is the value itself, so a delivered count of 3 adds exactly 3 at this
        // step.
        result = 31 * result + amountOfDelivered.hashCode()
        result = 31 * result + boxPrice.hashCode()
        result = 31 * result + shippingCostOriginal.hashCode()
        result = 31 * result + shippingCostDiscounted.hashCode()
        result = 31 * result + calculatedDiscount.hashCode()
        result = 31 * result + mealsPrice.hashCode()
        // The private country is hashed as well, keeping the hash consistent with `equals`.
        result = 31 * result + country.hashCode()
        return result
    }

    /**
     * The text includes the private country, so every field that equality depends on is visible
     * when logged.
     */
    override fun toString(): String {
        return "MultiWeekDiscount(" +
            "discountType=$discountType, " +
            "discounts=$discounts, " +
            "amountOfDelivered=$amountOfDelivered, " +
            "boxPrice=$boxPrice, " +
            "shippingCostOriginal=$shippingCostOriginal, " +
            "shippingCostDiscounted=$shippingCostDiscounted, " +
            "calculatedDiscount=$calculatedDiscount, " +
            "mealsPrice=$mealsPrice, " +
            "country=$country)"
    }
}
