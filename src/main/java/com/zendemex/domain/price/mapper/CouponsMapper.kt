/*
 * Builds one coupon entry per coupon code from a list of calculated products, always skipping the
 * first product. Each later product with a non-empty code and a positive money value adds its
 * value, in cents, for every ADDON or ADD_ON_MODULARITY charge (as MARKET) and every PREMIUM
 * charge (as PREMIUM). Values for the same code are summed in a map keyed by code.
 */
package com.zendemex.domain.price.mapper

import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.domain.price.model.CalculatedProduct
import com.zendemex.domain.price.model.SurchargeReason
import com.zendemex.usecase.Mapper

import java.math.BigDecimal

class CouponsMapper : Mapper<List<CalculatedProduct>, List<BoxCostsInfo.Coupon>?> {

    override fun apply(input: List<CalculatedProduct>): List<BoxCostsInfo.Coupon>? {
        val coupons = mutableMapOf<String, BoxCostsInfo.Coupon>()
        // the first product in the list is not considered
        for (i in 1..input.lastIndex) {
            val product = input[i]
            if (product.couponCode.isNotEmpty() && product.couponMoneyValue > 0f) {
                // The coupon value is added once per matching charge, so a product with two
                // PREMIUM charges adds it twice.
                product.charges.forEach {
                    when (it.reason) {
                        SurchargeReason.ADDON,
                        SurchargeReason.ADD_ON_MODULARITY -> addCoupon(coupons, product.couponCode, cleanPrice(product.couponMoneyValue), BoxCostsInfo.CouponType.MARKET)
                        SurchargeReason.PREMIUM -> addCoupon(coupons, product.couponCode, cleanPrice(product.couponMoneyValue), BoxCostsInfo.CouponType.PREMIUM)
                        else -> {
                            //nothing to do
                        }
                    }
                }
            }
        }
        // Returns null rather than an empty list, which is also the result for an input with zero
        // or one product.
        return if(coupons.values.isEmpty()) null else coupons.values.toList()
    }

    private fun addCoupon(coupons: MutableMap<String, BoxCostsInfo.Coupon>, couponCode: String, couponMoneyValue: Int, couponType: BoxCostsInfo.CouponType) {
        val existingCoupon = coupons[couponCode]
        val existingCouponValue = existingCoupon?.couponMoneyValue ?: 0
        // The type is replaced on each call, so a code added first as MARKET and then as PREMIUM
        // ends as PREMIUM with both values summed.
        coupons[couponCode] =  BoxCostsInfo.Coupon(couponCode, existingCouponValue.plus(couponMoneyValue), couponType)
    }

    private fun cleanPrice(value: Float): Int {
        // Going through the float's decimal string keeps 12.99f as "12.99", so multiplying by 100
        // gives 1299; toInt drops anything past cents.
        return BigDecimal(value.toString())
            .multiply(BigDecimal(100))
            .toInt()
    }

    companion object
}
