/*
 * Builds a BoxCostsInfo price breakdown from a price calculation result and the customer's
 * selected box content. apply takes the first calculated product as the plan and reads every later
 * product's charges as extra costs, split into add-on and surcharge entries. It adds order-level
 * totals, discount, shipping and a top-up amount, and passes per-product coupon data to
 * CouponsMapper. Float prices become integer hundredths through cleanPrice. getPlanCost and
 * getExtraCosts both depend on the plan sitting at index 0 of calculatedProducts.
 */
package com.zendemex.domain.price.mapper

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.price.model.BoxContentInfo
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.domain.price.model.CalculatedProduct
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.Charge
import com.zendemex.domain.price.model.SurchargeReason
import com.zendemex.usecase.Mapper
import java.math.BigDecimal
import kotlin.math.abs

class CalculationInfoMapper(
    private val couponsMapper: CouponsMapper
) : Mapper<CalculationInfoMapper.Params, BoxCostsInfo> {

    /**
     * getPlanCost runs first and calls first(), so an empty calculatedProducts list throws
     * NoSuchElementException before anything else is built.
     */
    override fun apply(input: Params): BoxCostsInfo {
        val planCost = getPlanCost(input.calculationInfo, input.boxContentProductType)
        val grandTotal = cleanPrice(input.calculationInfo.grandTotal)
        val totalBeforeDiscountCost = getTotalBeforeDiscountCost(input.calculationInfo)
        val couponCost = getCouponCost(input.calculationInfo)
        val shipping = cleanPrice(input.calculationInfo.shippingAmount)
        val shippingDiscountAmount = cleanPrice(input.calculationInfo.shippingDiscountAmount)
        val premiumShippingAmount = cleanPrice(input.calculationInfo.premiumShippingAmount)
        val extraCosts = getExtraCosts(
            input.calculationInfo,
            input.selectedBoxContentCourses,
            input.selectedBoxContentAddons
        )
        val calculatedProductsInfo = couponsMapper.apply(input.calculationInfo.calculatedProducts)
        // The top-up is the absolute difference, so it is never negative. balanceAmount is
        // truncated toward zero first: grandTotal 2999 with balance 1000.7 gives |2999 - 1000| =
        // 1999.
        val topUpAmount = abs(grandTotal - input.balanceAmount.toInt())
        return BoxCostsInfo(
            topUpAmount,
            totalBeforeDiscountCost,
            grandTotal,
            planCost,
            couponCost,
            shipping,
            shippingDiscountAmount,
            premiumShippingAmount,
            extraCosts,
            input.balanceAmount,
            input.isAmazonPrimeShipping,
            calculatedProductsInfo
        )
    }

    /**
     * With a discount, the pre-discount total is rebuilt from subtotal plus shipping, each
     * converted separately. Without one, the grand total already is the undiscounted amount.
     */
    private fun getTotalBeforeDiscountCost(calculationInfo: CalculationInfo): Int {
        return if (calculationInfo.discountAmount > 0) {
            cleanPrice(calculationInfo.subTotal) + cleanPrice(calculationInfo.shippingAmount)
        } else {
            cleanPrice(calculationInfo.grandTotal)
        }
    }

    private fun getPlanCost(
        calculationInfo: CalculationInfo,
        boxContentProductType: BoxContentInfo.ProductType
    ): BoxCostsInfo.PlanCost {
        // Index 0 is treated as the plan product; getExtraCosts skips this same index.
        val planCalculatedProduct = calculationInfo.calculatedProducts.first()
        val planCoupon = getPlanCoupon(planCalculatedProduct)
        return BoxCostsInfo.PlanCost(
            boxContentProductType.familyHandle,
            getNumberOfMeals(boxContentProductType.specs),
            boxContentProductType.specs.numberOfPeople,
            boxContentProductType.specs.numberOfServings.toString(),
            cleanPrice(getFullAmount(planCalculatedProduct)),
            cleanPrice(planCalculatedProduct.couponMoneyValue),
            planCoupon
        )
    }

    /**
     * A plan coupon is reported only when it has a positive money value; otherwise it is null.
     */
    private fun getPlanCoupon(planCalculatedProduct: CalculatedProduct) =
        if (planCalculatedProduct.couponMoneyValue > 0) {
            BoxCostsInfo.Coupon(
                planCalculatedProduct.couponCode,
                cleanPrice(planCalculatedProduct.couponMoneyValue),
                BoxCostsInfo.CouponType.SUBSCRIPTION
            )
        } else {
            null
        }

    private fun getNumberOfMeals(specs: DeliveryDateSpecs): Int =
        if (specs.meals == 0) {
            0
        } else {
            specs.meals
        }

    /**
     * No coupon cost is reported unless the order-level discount is positive.
     */
    private fun getCouponCost(calculationInfo: CalculationInfo): BoxCostsInfo.CouponCost? {
        return if (calculationInfo.discountAmount > 0) {
            BoxCostsInfo.CouponCost(
                calculationInfo.couponCode,
                getHasAdditionalVouchers(calculationInfo),
                cleanPrice(calculationInfo.discountAmount)
            )
        } else {
            null
        }
    }

    /**
     * True when any product carries a non-blank coupon that differs from the order coupon and has
     * a positive value.
     */
    private fun getHasAdditionalVouchers(calculationInfo: CalculationInfo): Boolean =
        calculationInfo.calculatedProducts.any { calculatedProduct ->
            calculatedProduct.couponCode.isNotBlank() &&
                calculatedProduct.couponCode != calculationInfo.couponCode &&
                calculatedProduct.couponMoneyValue > 0
        }

    private fun getExtraCosts(
        calculationInfo: CalculationInfo,
        selectedBoxContentCourses: List<BoxContentInfo.Course>,
        selectedBoxContentAddons: List<BoxContentInfo.Addon>
    ): List<BoxCostsInfo.ExtraCost> {
        val addonCosts = mutableListOf<BoxCostsInfo.ExtraCost.Addon>()
        val surchargedCosts = mutableListOf<BoxCostsInfo.ExtraCost.Surcharged>()
        // The range starts at 1 to skip the plan. With a single product, 1..0 is empty and no
        // extra costs result.
        for (calculatedProductIndex in 1..calculationInfo.calculatedProducts.lastIndex) {
            val calculatedProduct = calculationInfo.calculatedProducts[calculatedProductIndex]
            calculatedProduct.charges.forEach {
                when (it.reason) {
                    // Both add-on reasons become add-on entries and every other reason becomes a
                    // surcharge. A product with several charges yields several entries, each
                    // carrying the same full product amount.
                    SurchargeReason.ADDON, SurchargeReason.ADD_ON_MODULARITY -> addonCosts.add(
                        toAddonExtraCost(it, calculatedProduct, selectedBoxContentAddons)
                    )

                    else -> surchargedCosts.add(
                        toSurchargedExtraCost(
                            it,
                            calculatedProduct,
                            selectedBoxContentCourses
                        )
                    )
                }
            }
        }
        // Surcharges come before add-ons, and each group keeps product and charge order.
        return surchargedCosts + addonCosts
    }

    private fun toAddonExtraCost(
        charge: Charge,
        calculatedProduct: CalculatedProduct,
        addons: List<BoxContentInfo.Addon>
    ): BoxCostsInfo.ExtraCost.Addon {
        // Modularity charges only match add-ons whose groupType is "modularity". Plain add-on
        // charges may match any add-on.
        val filteredAddons = addons.filter {
            charge.reason != SurchargeReason.ADD_ON_MODULARITY || it.groupType == "modularity"
        }
        val addon = filteredAddons.firstOrNull {
            it.recipeId == charge.entityId
        }
        // Uses the quantity-per-course entry for the matched add-on's index, falling back to the
        // product quantity. With no matched add-on, the product quantity is used directly.
        val quantityPerCourse = calculatedProduct.quantityPerCourse.firstOrNull {
            it.index == addon?.index
        }?.quantity ?: calculatedProduct.quantity

        return BoxCostsInfo.ExtraCost.Addon(
            addon,
            cleanPrice(getFullAmount(calculatedProduct)),
            quantity = if (addon != null) quantityPerCourse else calculatedProduct.quantity,
            calculatedProduct.couponCode,
            cleanPrice(calculatedProduct.couponMoneyValue)
        )
    }

    private fun toSurchargedExtraCost(
        charge: Charge,
        calculatedProduct: CalculatedProduct,
        courses: List<BoxContentInfo.Course>
    ): BoxCostsInfo.ExtraCost.Surcharged {
        // The course is null when no selected course has the charged recipe id.
        val course = courses.firstOrNull {
            it.recipeId == charge.entityId
        }
        return BoxCostsInfo.ExtraCost.Surcharged(
            course,
            charge.reason.key,
            cleanPrice(getFullAmount(calculatedProduct)),
            calculatedProduct.quantity,
            calculatedProduct.couponCode,
            cleanPrice(calculatedProduct.couponMoneyValue)
        )
    }

    /**
     * Adds the coupon value back to the paid price to get the pre-coupon amount, e.g. 8.99 + 2.00
     * = 10.99.
     */
    private fun getFullAmount(fullAmount: CalculatedProduct): Float =
        fullAmount.paidPrice + fullAmount.couponMoneyValue

    /**
     * Going through the float's string form avoids binary rounding noise: 12.99f becomes "12.99"
     * and then 1299. toInt drops any digits beyond hundredths, so 1.005 gives 100. NaN or infinite
     * input makes the BigDecimal constructor throw NumberFormatException.
     */
    private fun cleanPrice(cleanPrice: Float): Int =
        BigDecimal(cleanPrice.toString()).times(BigDecimal(100)).toInt()

    companion object {}

    /**
     * balanceAmount is used for the top-up calculation and is also copied unchanged into the
     * result.
     */
    data class Params(
        val calculationInfo: CalculationInfo,
        val boxContentProductType: BoxContentInfo.ProductType,
        val selectedBoxContentCourses: List<BoxContentInfo.Course>,
        val selectedBoxContentAddons: List<BoxContentInfo.Addon>,
        val balanceAmount: Float,
        val isAmazonPrimeShipping: Boolean
    )
}
