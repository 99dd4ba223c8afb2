/*
 * Works out reactivation box prices from a subscription's product type. The product price is a
 * whole number that is divided by 100 into the unit used for display. Per-serving values divide by
 * servings (specs.size times specs.meals), rounded half-up to two decimals, then go through the
 * country's money format. The discount methods compare the full price with the first calculated
 * product's paid price.
 */
package com.zendemex.domain.reactivation.utility

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.CalculatedProduct
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.reactivation.models.ProductType
import com.zendemex.domain.reactivation.models.SubscriptionBFF

import java.math.BigDecimal
import java.math.RoundingMode

class ReactivationPriceCalculationUtility {

    fun getDiscountedPrice(
        subscription: SubscriptionBFF,
        calculationInfo: CalculationInfo?,
        country: Country,
    ): String {
        // The float goes through its String form, so 19.99f becomes exactly 19.99 rather than its
        // binary expansion. Missing info or products give 0.
        val boxSubtotal = BigDecimal((calculationInfo?.calculatedProducts?.firstOrNull()?.paidPrice ?: 0f).toString())
        val boxPrice = BigDecimal.valueOf(subscription.productType.price.toLong())
        val boxPriceEuro = boxPrice.divide(BigDecimal(100))
        // A discount shows only with a non-blank coupon and a subtotal strictly below the full
        // price. For example, price 4999 gives 49.99, and a subtotal of 29.99 over 8 servings
        // gives 3.75. Otherwise this returns "".
        return if (!calculationInfo?.couponCode.isNullOrBlank() && boxSubtotal.compareTo(boxPriceEuro) < 0) {
            val pricePerServing = getDiscountedPricePerServing(subscription, boxSubtotal)
            country.formatMoney(pricePerServing, true)
        } else {
            ""
        }
    }

    fun getProductPricePerServing(
        subscription: SubscriptionBFF,
        country: Country,
    ): String = country.formatMoney(getPricePerServing(subscription), true)

    fun getBoxPrice(subscription: SubscriptionBFF): Float {
        val boxPrice = BigDecimal.valueOf(subscription.productType.price.toLong())
        return boxPrice.divide(BigDecimal(100)).toFloat()
    }

    fun getDiscountBoxPrice(boxPrice: Float, calculatedProducts: List<CalculatedProduct>): Float {
        return calculatedProducts.firstOrNull()?.let {
            val boxSubtotal = it.paidPrice
            // Returns the lower of paid price and boxPrice, so an equal price yields boxPrice.
            // With no products, boxPrice is returned.
            if (boxSubtotal < boxPrice) {
                return@let boxSubtotal
            }
            return boxPrice
        } ?: boxPrice
    }

    /**
     * The paid box subtotal spread over every serving of the box (people times meals).
     */
    private fun getDiscountedPricePerServing(subscription: SubscriptionBFF, boxSubtotal: BigDecimal): Float =
        boxSubtotal.divide(BigDecimal(subscription.productType.servings), 2, RoundingMode.HALF_UP).toFloat()

    /**
     * The full box price, in major units, spread over every serving of the box.
     */
    private fun getPricePerServing(subscription: SubscriptionBFF): Float =
        BigDecimal.valueOf(subscription.productType.price.toLong())
            .divide(BigDecimal(100))
            .divide(BigDecimal(subscription.productType.servings), 2, RoundingMode.HALF_UP)
            .toFloat()

    private val ProductType.servings: Int
        get() = specs.size * specs.meals
}
