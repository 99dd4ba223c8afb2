/*
 * Builds a price quote for one delivery week by turning the chosen box, courses and add-ons into a
 * pricing request, sending it through the price repository and mapping the returned calculation
 * into labelled cost lines. build is the only public entry point. getProductInfoToCalculate
 * assembles the request with the box first, then courses, then add-ons, and mapToDeliveryCost
 * reads the response assuming the box is still the first calculated product. Labels come from the
 * string provider and every amount passes through RemoteDeliveryCostPriceFormatter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase

import com.zendemex.androidapp.data.menu.datasource.model.ChargeRaw
import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.delivery.model.DeliveryCost
import com.zendemex.domain.delivery.model.ItemCost
import com.zendemex.domain.menu.repository.model.NewCourseCharge
import com.zendemex.domain.price.PriceRepository
import com.zendemex.domain.price.model.CalculatedProduct
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.Charge
import com.zendemex.domain.price.model.request.ProductInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.price.model.request.QuantityPerCourse
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.utils.getFirstDeliveryAsWeek
import com.zendemex.i18n.StringProvider

import io.reactivex.rxjava3.core.Single

class GetRemoteDeliveryCostUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val priceRepository: PriceRepository,
    private val customerRepository: CustomerRepository,
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val productUtil: ProductUtil
) {

    /**
     * The request is built eagerly when build is called, before subscription, so exceptions while
     * assembling it (reading the customer, converting ids) are thrown from build itself rather
     * than emitted through the Single.
     */
    fun build(params: Params): Single<DeliveryCost> = priceRepository
        .calculate(
            getProductInfoToCalculate(
                params,
                params.deliveryCostCourses,
                params.deliveryCostAddons
            )
        )
        .map { calculationInfo ->
            mapToDeliveryCost(
                calculationInfo = calculationInfo,
                params,
                params.deliveryCostCourses,
                params.deliveryCostAddons
            )
        }

    private fun getProductInfoToCalculate(
        params: Params,
        deliveryCostCourse: List<DeliveryCostCourse>,
        deliveryCostAddon: List<DeliveryCostAddon>
    ): ProductInfoCalculation {
        // The country code goes into the request and is also used as the prefix of every course
        // SKU.
        val countryCode = configurationRepository.country.code
        // Set only when the delivery uses a different product than the subscription and that
        // product has a nonzero one-off price; otherwise the box carries a null total price.
        val unitPriceForOneOffFlexiblePrice =
            getUnitPriceForOneOffFlexiblePrice(params.deliveryCostProductType, params.subscription.productType)
        val boxSku = getBoxSku(params)
        val boxProductInfo = ProductInfo(boxSku, deliveryOption = params.deliveryOption, totalPrice = unitPriceForOneOffFlexiblePrice)
        val coursesProductInfo = getCoursesProductInfo(params.week, boxSku, deliveryCostCourse, countryCode)
        val addonsProductInfo = getAddonsProductInfo(params.week, deliveryCostAddon)
        // The box must stay at index 0: mapToDeliveryCost takes first() as the base price and
        // getExtrasCosts starts reading at index 1.
        val productsToCalculate = mutableListOf(boxProductInfo)
        productsToCalculate.addAll(coursesProductInfo + addonsProductInfo)
        // The order counts as first only when the subscription's first delivery week, as a string,
        // exactly equals params.week.
        val isFirstOrder = isFirstOrder(params.subscription.getFirstDeliveryAsWeek(dateTimeUtils), params.week)

        return ProductInfoCalculation.ForCustomerRequest(
            customerId = customerRepository.readCustomer().id.toInt(),
            subscriptionId = params.subscription.id.toInt(),
            isFirstOrder = isFirstOrder,
            countryCode = countryCode,
            couponCode = params.subscription.couponCode,
            products = productsToCalculate
        )
    }

    /**
     * Plain string equality, so params.week must use the same format that YearWeek.toString
     * produces.
     */
    private fun isFirstOrder(subscriptionFirstDelivery: YearWeek, orderWeek: String): Boolean =
        subscriptionFirstDelivery.toString() == orderWeek

    private fun getUnitPriceForOneOffFlexiblePrice(
        deliveryType: DeliveryCostProductType,
        subscriptionType: ProductType
    ): Float? {
        // Example: delivery handle differs from the subscription handle and oneOffPrice is 1299,
        // giving 12.99f. A matching handle or a price of 0 gives null.
        return if (deliveryType.handle != subscriptionType.handle && deliveryType.oneOffPrice != 0) {
            deliveryType.oneOffPrice.toFloat() / 100
        } else {
            null
        }
    }

    /**
     * Each add-on becomes one product whose single position and per-course quantity both use the
     * add-on's index.
     */
    private fun getAddonsProductInfo(orderWeek: String, deliveryCostAddon: List<DeliveryCostAddon>): List<ProductInfo> {
        return deliveryCostAddon.map { addon ->
            ProductInfo(
                sku = addon.handle,
                unitPrice = addon.handle,
                positions = listOf(addon.index.toString()),
                deliveryDate = orderWeek,
                addOnQuantityPerCourse = listOf(QuantityPerCourse(index = addon.index, quantity = addon.quantity))
            )
        }
    }

    private fun getCoursesProductInfo(
        orderWeek: String,
        boxSku: String,
        deliveryCostCourses: List<DeliveryCostCourse>,
        countryCode: String
    ): List<ProductInfo> {
        // Courses with a NewCourseCharge.Charge sort by totalAmount, highest first; any other
        // charge counts as 0 and sorts last. The sort is stable, so amounts 300, none, 500 become
        // 500, 300, none, and ties keep their input order.
        return deliveryCostCourses
            .sortedByDescending { (it.charge as? NewCourseCharge.Charge)?.totalAmount ?: 0 }
            .map { course ->
                ProductInfo(
                    sku = "$countryCode-CHARGE-0-0-0",
                    unitPrice = boxSku,
                    positions = listOf(course.index.toString()),
                    deliveryDate = orderWeek,
                    totalQuantity = course.quantity
                )
            }
    }

    /**
     * The product type handle serves as the box SKU and as each course's unitPrice.
     */
    private fun getBoxSku(
        param: Params
    ) = param.deliveryCostProductType.handle

    private fun mapToDeliveryCost(
        calculationInfo: CalculationInfo,
        params: Params,
        deliveryCostCourses: List<DeliveryCostCourse>,
        deliveryCostAddons: List<DeliveryCostAddon>
    ): DeliveryCost {
        val deliveryCostProductType = params.deliveryCostProductType

        // first() throws if the response has no calculated products; it relies on the box being
        // sent first.
        val base = ItemCost(
            "${localiseProduct(deliveryCostProductType)} ${localiseSubscriptionSpecs(deliveryCostProductType.specs)}",
            cleanPrice(calculationInfo.calculatedProducts.first().unitPrice)
        )

        val shipping = ItemCost(
            stringProvider.getString("mealChoice.oneOffChanges.shipping"),
            cleanPrice(calculationInfo.shippingAmount)
        )

        // True when any product carries its own non-blank coupon that differs from the overall
        // coupon and has a positive value; this switches the discount label to the generic text.
        val couponCodeRestrictions = calculationInfo.calculatedProducts.any {
            it.couponCode.isNotBlank() && it.couponCode != calculationInfo.couponCode && it.couponMoneyValue > 0f
        }

        // The discount line exists only for a positive amount and is negated so that it shows as a
        // deduction.
        val discount = if (calculationInfo.discountAmount > 0f) {
            val name = getCouponCostName(calculationInfo, couponCodeRestrictions)
            ItemCost(
                name,
                cleanPrice(-calculationInfo.discountAmount)
            )
        } else {
            null
        }

        val extras = getExtrasCosts(
            calculatedProducts = calculationInfo.calculatedProducts,
            deliveryCostCourses = deliveryCostCourses,
            deliveryCostAddons = deliveryCostAddons
        )

        val total = ItemCost(
            stringProvider.getString("myDeliveries.editMode.basket.summary.totalPrice"),
            cleanPrice(calculationInfo.grandTotal)
        )

        return DeliveryCost(
            total = total,
            base = base,
            shipping = shipping,
            discount = discount,
            extras = extras
        )
    }

    /**
     * With an overall coupon and no per-product restriction, the code "credit" gets the credit
     * label and any other code is inserted into the promo template in place of [CODE]. Example:
     * "SAVE10" yields the promo text containing SAVE10. A null or empty coupon, or any
     * restriction, falls back to the generic discount label.
     */
    private fun getCouponCostName(calculationInfo: CalculationInfo, couponCodeRestrictions: Boolean) =
        if (!calculationInfo.couponCode.isNullOrEmpty() && couponCodeRestrictions.not()) {
            if (calculationInfo.couponCode == "credit") {
                stringProvider.getString("priceService.credit")
            } else {
                stringProvider.getString("mealChoice.oneOffChanges.promoCode")
                    .replace("[CODE]", calculationInfo.couponCode)
            }
        } else {
            stringProvider.getString("priceDrawer.discount")
        }

    private fun getExtrasCosts(
        calculatedProducts: List<CalculatedProduct>,
        deliveryCostCourses: List<DeliveryCostCourse>,
        deliveryCostAddons: List<DeliveryCostAddon>
    ): List<ItemCost> {
        // Kept in separate lists so that all surcharges come before all add-ons in the result,
        // whatever order the products arrive in.
        val filteredSurcharges = mutableListOf<ItemCost>()
        val filteredAddons = mutableListOf<ItemCost>()

        // The first calculated product is the box itself, so extras start at index 1
        (1..calculatedProducts.lastIndex).forEach { index ->
            val calculatedProduct = calculatedProducts[index]
            // One ItemCost is added per charge, so a product with two charges yields two lines
            // with the same unit price and count.
            for (charge in calculatedProduct.charges) {
                val reason = charge.reason
                when {
                    // Only these two reasons count as add-ons; every other reason, including
                    // unknown ones, is treated as a recipe surcharge.
                    reason == ChargeRaw.Reason.ADDON.value || reason == ChargeRaw.Reason.ADD_ON_MODULARITY.value -> {
                        val addonName = getAddonExtraCostName(deliveryCostAddons, charge)
                        filteredAddons.add(
                            ItemCost(
                                name = addonName,
                                price = cleanPrice(calculatedProduct.unitPrice),
                                count = calculatedProduct.quantity
                            )
                        )
                    }
                    else -> {
                        // The count shown in the name is the calculated product's quantity, not
                        // the course's own quantity.
                        val surchargedRecipeName =
                            getSurchargedRecipeName(deliveryCostCourses, calculatedProduct.quantity, charge)
                        filteredSurcharges.add(
                            ItemCost(
                                name = surchargedRecipeName,
                                price = cleanPrice(calculatedProduct.unitPrice),
                                count = calculatedProduct.quantity
                            )
                        )
                    }
                }
            }
        }

        return (filteredSurcharges + filteredAddons)
    }

    private fun getSurchargedRecipeName(
        deliveryCostCourses: List<DeliveryCostCourse>,
        quantity: Int,
        charge: Charge
    ): String {
        // Matches the charge's entityId against course recipeIds and takes the first match.
        val label = deliveryCostCourses.let { costCourses ->
            costCourses.firstOrNull { it.recipeId == charge.entityId }
        }?.label

        return if (label == null) {
            // With no matching course, the string key is built from the charge reason, e.g. reason
            // "x" looks up "mealChoice.oneOffChanges.x".
            val errorText = "mealChoice.oneOffChanges.${charge.reason}"
            stringProvider.getString(errorText)
        } else {
            stringProvider.getString("priceDrawer.extraCost.name", label.text, quantity)
        }
    }

    private fun getAddonExtraCostName(
        deliveryCostAddons: List<DeliveryCostAddon>,
        charge: Charge
    ): String =
        deliveryCostAddons.filter {
            // Modularity charges search only add-ons with groupType "modularity"; other reasons
            // search all add-ons. If nothing matches, the name is an empty string. The count comes
            // from the add-on, not from the calculated product.
            charge.reason != ChargeRaw.Reason.ADD_ON_MODULARITY.value || it.groupType == "modularity"
        }.firstOrNull { addon ->
            addon.recipeId == charge.entityId
        }?.let { addon ->
            stringProvider.getString("priceDrawer.extraCost.name", addon.recipeName, addon.quantity)
        } ?: ""

    private fun localiseSubscriptionSpecs(specs: DeliveryDateSpecs): String {
        // A meal count of 0 is passed as an empty string, so the specs text omits it.
        val mealsCount = if (specs.meals == 0) "" else specs.meals.toString()
        val peopleCount = specs.numberOfPeople.toString()
        return productUtil.getSubscriptionSpecsText(mealsCount, peopleCount)
    }

    private fun localiseProduct(productType: DeliveryCostProductType): String =
        productUtil.getProductName(productType.familyHandle)

    private fun cleanPrice(price: Float) = RemoteDeliveryCostPriceFormatter.cleanPrice(price)

    /**
     * The caller supplies all inputs. week is compared as text against the subscription's first
     * delivery week, and deliveryCostProductType decides the box SKU, the one-off price and the
     * base label.
     */
    data class Params(
        val subscription: Subscription,
        val week: String,
        val deliveryOption: String,
        val deliveryCostCourses: List<DeliveryCostCourse>,
        val deliveryCostAddons: List<DeliveryCostAddon>,
        val deliveryCostProductType: DeliveryCostProductType
    )
}
