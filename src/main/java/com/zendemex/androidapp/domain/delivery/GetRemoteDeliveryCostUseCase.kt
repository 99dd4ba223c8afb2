/*
 * Builds a price breakdown for one delivery. The chosen box, its course surcharges and its add-ons
 * become a ProductInfoToCalculate request, which is sent to PriceRepository.calculate. The
 * returned CalculationInfo is mapped into a DeliveryCost made of labelled ItemCost entries. The
 * request puts the box at position 0 of its product list, and the mapping reads the box price from
 * the first calculated product and the extras from the rest, so that order has to hold. Labels
 * come from StringProvider keys, and every amount passes through
 * RemoteDeliveryCostPriceFormatter.cleanPrice.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.price.datasource.model.CalculatedProduct
import com.zendemex.androidapp.data.price.datasource.model.CalculationInfo
import com.zendemex.androidapp.data.price.datasource.model.Charge
import com.zendemex.androidapp.data.price.datasource.model.ProductInfo
import com.zendemex.androidapp.data.price.datasource.model.ProductInfoToCalculate
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.data.subscription.datasource.model.Specs
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.model.DeliveryCost
import com.zendemex.androidapp.domain.delivery.model.ItemCost
import com.zendemex.androidapp.domain.menu.bff.model.NewCourseCharge
import com.zendemex.androidapp.domain.repository.PriceRepository
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.HFCalendar.YearWeek
import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.androidapp.util.getFirstDeliveryAsWeek
import com.zendemex.data.configuration.ConfigurationRepository

import io.reactivex.rxjava3.core.Single

class GetRemoteDeliveryCostUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val priceRepository: PriceRepository,
    private val customerRepository: CustomerRepository,
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val productUtil: ProductUtil
) {

    data class Params(
        val subscription: Subscription,
        val week: String,
        val deliveryOption: String,
        val deliveryCostCourses: List<DeliveryCostCourse>,
        val deliveryCostAddons: List<DeliveryCostAddon>,
        val deliveryCostProductType: DeliveryCostProductType
    )

    /**
     * The request is assembled as soon as build is called, not on subscription. The customer and
     * the country are therefore read at call time, and a missing customer throws here instead of
     * arriving as a Single error. Only the calculate call and the mapping run inside the returned
     * Single.
     */
    fun build(params: Params): Single<DeliveryCost> {

        val productInfoToCalculate =
            getProductInfoToCalculate(
                params,
                params.deliveryCostCourses,
                params.deliveryCostAddons
            )

        return priceRepository
            .calculate(productInfoToCalculate)
            .map { mapToDeliveryCost(it, params, params.deliveryCostCourses, params.deliveryCostAddons) }
    }

    private fun mapToDeliveryCost(
        calculationInfo: CalculationInfo,
        params: Params,
        deliveryCostCoursesList: List<DeliveryCostCourse>,
        deliveryCostAddonsList: List<DeliveryCostAddon>
    ): DeliveryCost {
        val productType = params.deliveryCostProductType
        // An empty calculatedProducts list makes first() throw inside map, which RxJava turns into
        // an error on the returned Single.
        val boxPrice = calculationInfo.calculatedProducts.first()
        // The plan label is the localised product name, one space, then the localised meals and
        // people text.
        val subscriptionSpecs = localiseProduct(productType) +
            " " +
            localiseSubscriptionSpecs(productType.specs)

        val subscription = ItemCost(
            subscriptionSpecs,
            cleanPrice(boxPrice.unitPrice)
        )

        val delivery = ItemCost(
            stringProvider.getString("mealChoice.oneOffChanges.shipping"),
            cleanPrice(calculationInfo.shippingAmount)
        )

        // A product-level coupon counts only when it is non-blank, differs from the order-level
        // coupon, and carries a positive money value. For example, an order coupon "A" with a
        // product coupon "B" worth 2.0 makes this true, which forces the generic discount label
        // below.
        val containsValidCouponCode = calculationInfo.calculatedProducts
            .any { !it.couponCode.isNullOrBlank() && it.couponCode != calculationInfo.couponCode && it.couponMoneyValue > 0f }

        // A discount line exists only when discountAmount is above zero; otherwise coupon is null.
        // The amount is negated before formatting, so a discountAmount of 5.0 is passed to
        // cleanPrice as -5.0.
        val discount = if (calculationInfo.discountAmount > 0f) {
            ItemCost(
                when {
                    // Inside this branch couponCode is non-empty, which is what the !! further
                    // down relies on. An order coupon equal to CREDIT_COUPON_CODE gets the credit
                    // label. Any other coupon replaces [CODE] in the promo-code string with the
                    // coupon itself.
                    calculationInfo.couponCode?.isNotEmpty() == true && containsValidCouponCode.not() ->
                        if (calculationInfo.couponCode == CREDIT_COUPON_CODE)
                            stringProvider.getString("priceService.credit")
                        else
                            stringProvider.getString("mealChoice.oneOffChanges.promoCode")
                                .replace("[CODE]", calculationInfo.couponCode!!)
                    else -> stringProvider.getString("priceDrawer.discount")
                },
                cleanPrice(-calculationInfo.discountAmount)
            )
        } else null

        val extrasList = getExtrasCosts(
            calculationInfo.calculatedProducts,
            deliveryCostCoursesList,
            deliveryCostAddonsList
        )

        val totalPrice = ItemCost(
            stringProvider.getString("myDeliveries.editMode.basket.summary.totalPrice"),
            cleanPrice(calculationInfo.grandTotal)
        )

        return DeliveryCost(
            total = totalPrice,
            plan = subscription,
            shipping = delivery,
            coupon = discount,
            extras = extrasList
        )
    }

    private fun getProductInfoToCalculate(
        params: Params,
        deliveryCostCoursesList: List<DeliveryCostCourse>,
        selectedAddons: List<DeliveryCostAddon>
    ): ProductInfoToCalculate {

        val countryCode = configurationRepository.country.code
        // A one-off unit price is sent only when the chosen box differs from the subscribed box
        // and has a non-zero one-off price.
        val unitPrice =
            getUnitPriceForOneOffFlexiblePrice(params.deliveryCostProductType, params.subscription.productType)
        val boxSku = getBoxSku(params)
        val boxProductInfo = ProductInfo(
            sku = boxSku,
            shippingOption = params.deliveryOption,
            unitPriceForOneOffFlexiblePrice = unitPrice
        )

        // Courses and add-ons are tagged with the delivery week from params, while the box entry
        // carries the delivery option instead.
        val coursesProductInfo = getCoursesProductInfo(params.week, boxSku, deliveryCostCoursesList, countryCode)
        val addonsProductInfo = getAddonsProductInfo(params.week, selectedAddons)
        // The box goes first, then courses, then add-ons. getExtrasCosts skips index 0 of the
        // calculated products on the assumption that this order comes back unchanged.
        val productsList: MutableList<ProductInfo> = mutableListOf<ProductInfo>().apply {
            add(boxProductInfo)
            addAll(coursesProductInfo + addonsProductInfo)
        }

        // This counts as a first transaction only when the requested week string equals the
        // subscription's first delivery week rendered by YearWeek.toString. The comparison is
        // textual, so both sides must use the same format.
        val firstDeliveryWeek = params.subscription.getFirstDeliveryAsWeek(dateTimeUtils)
        val isFirstOrder = isFirstOrder(firstDeliveryWeek, params.week)

        // readCustomer()!! throws when no customer is stored. The customer and subscription ids
        // are converted with toInt, which throws on values that are not numeric.
        return ProductInfoToCalculate(
            userId = customerRepository.readCustomer()!!.id.toInt(),
            subscriptionId = params.subscription.id.toInt(),
            countryCode = countryCode,
            couponCode = params.subscription.couponCode,
            products = productsList,
            isFirstTransaction = isFirstOrder
        )
    }

    private fun isFirstOrder(firstDeliveryWeek: YearWeek, nextDeliveryWeek: String) =
        firstDeliveryWeek.toString() == nextDeliveryWeek

    private fun getUnitPriceForOneOffFlexiblePrice(
        oneOffBoxProductType: DeliveryCostProductType,
        subscriptionProductType: ProductType
    ): Float? {
        // For example, a chosen box with handle X and oneOffPrice 4999, on a subscription with
        // handle Y, returns 4999 / 100 = 49.99. Matching handles or a oneOffPrice of 0 return
        // null.
        val isTheSameChosenAndSubscriptionBox = oneOffBoxProductType.handle == subscriptionProductType.handle
        val isPriceAvailable = oneOffBoxProductType.oneOffPrice != 0
        return if (!isTheSameChosenAndSubscriptionBox && isPriceAvailable)
            oneOffBoxProductType.oneOffPrice.toFloat() / 100
        else null
    }

    private fun getAddonsProductInfo(
        nextDeliveryWeek: String,
        selectedAddons: List<DeliveryCostAddon>
    ): List<ProductInfo> {
        // Each add-on becomes one entry whose sku and replacedGBPSku are both the add-on handle.
        // Its charges hold the add-on index as text, and its per-course quantity pairs that index
        // with the chosen quantity.
        return selectedAddons.map {
            ProductInfo(
                sku = it.handle,
                replacedGBPSku = it.handle,
                charges = listOf(it.index.toString()),
                week = nextDeliveryWeek,
                subscriptionQuantityPerCourse = listOf(ProductInfo.QuantityPerCourse(it.index, it.quantity))
            )
        }
    }

    /**
     * Courses are ordered by descending charge totalAmount, and any charge that is not a
     * NewCourseCharge.Charge sorts as 0. Each course uses the country-specific sku, for example
     * "DE-CHARGE-0-0-0" for country code DE, with the box handle as replacedGBPSku.
     */
    private fun getCoursesProductInfo(
        nextDeliveryWeek: String,
        boxSku: String,
        deliveryCostCoursesList: List<DeliveryCostCourse>,
        countryCode: String
    ): List<ProductInfo> = deliveryCostCoursesList
        .sortedByDescending { (it.charge as? NewCourseCharge.Charge)?.totalAmount ?: 0 }
        .map {
            ProductInfo(
                sku = "$countryCode-CHARGE-0-0-0",
                replacedGBPSku = boxSku,
                charges = listOf(it.index.toString()),
                week = nextDeliveryWeek,
                quantity = it.quantity
            )
        }

    private fun getBoxSku(params: Params) = params.deliveryCostProductType.handle

    private fun getExtrasCosts(
        calculatedProducts: List<CalculatedProduct>,
        deliveryCostCoursesList: List<DeliveryCostCourse>,
        deliveryCostAddonsList: List<DeliveryCostAddon>
    ): List<ItemCost> {
        val courses = mutableListOf<ItemCost>()
        val addons = mutableListOf<ItemCost>()
        // The first calculated product is the box itself, so extras start at index 1.
        for (index in 1 until calculatedProducts.size) {
            val product = calculatedProducts[index]
            // Products with null charges add nothing. Each charge adds its own entry, so a product
            // with two charges yields two entries with the same unit price and quantity. Only the
            // reason "addon" lands in addons; every other reason, including null, is treated as a
            // course.
            product.charges?.forEach { charge ->
                if (charge.reason == ADDON_CHARGE_REASON) {
                    val surchargeName = getAddonExtraCostName(deliveryCostAddonsList, charge)
                    addons.add(
                        ItemCost(
                            name = surchargeName,
                            amount = cleanPrice(product.unitPrice),
                            quantity = product.quantity
                        )
                    )
                } else {
                    val surchargeName = getSurchargedRecipeName(deliveryCostCoursesList, product.quantity, charge)
                    courses.add(
                        ItemCost(
                            name = surchargeName,
                            amount = cleanPrice(product.unitPrice),
                            quantity = product.quantity
                        )
                    )
                }
            }
        }
        // Course entries always come before add-on entries, whatever order the service returned
        // them in.
        return courses + addons
    }

    private fun getSurchargedRecipeName(
        deliveryCostCoursesList: List<DeliveryCostCourse>,
        quantity: Int,
        charge: Charge
    ): String {
        // The course is matched by recipeId against the charge's entityId. Without a matching
        // labelled course, the name falls back to a key built from the charge reason, so a reason
        // "x" reads "mealChoice.oneOffChanges.x", and a null reason throws on !!. With a label,
        // the calculated product's quantity is formatted into the name.
        val chosenCourse = deliveryCostCoursesList.firstOrNull { it.recipeId == charge.entityId }
        val label = chosenCourse?.label
        return if (label == null) {
            stringProvider.getString("mealChoice.oneOffChanges." + charge.reason!!)
        } else {
            stringProvider.getString("priceDrawer.extraCost.name", label.text, quantity)
        }
    }

    /**
     * Unlike courses, the add-on name uses the add-on's own chosen quantity. When no add-on
     * matches the entityId, the name is an empty string.
     */
    private fun getAddonExtraCostName(deliveryCostAddonsList: List<DeliveryCostAddon>, charge: Charge): String {
        val chosenAddon = deliveryCostAddonsList.firstOrNull { it.recipeId == charge.entityId }
        chosenAddon?.let {
            return stringProvider.getString("priceDrawer.extraCost.name", it.recipeName, it.quantity)
        }
        return ""
    }

    /**
     * A null meals value is passed on as an empty string.
     */
    private fun localiseSubscriptionSpecs(specs: Specs) =
        productUtil.getSubscriptionSpecsText(
            numberOfMeals = specs.meals ?: "",
            numberOfPeople = specs.size
        )

    private fun localiseProduct(deliveryCostProductType: DeliveryCostProductType) =
        productUtil.getProductName(product = deliveryCostProductType.familyHandle)

    private fun cleanPrice(price: Float) = RemoteDeliveryCostPriceFormatter.cleanPrice(price = price)

    /**
     * ADDON_CHARGE_REASON is compared with Charge.reason, and CREDIT_COUPON_CODE with the
     * order-level coupon code.
     */
    companion object {
        private const val ADDON_CHARGE_REASON = "addon"
        private const val CREDIT_COUPON_CODE = "credit"
    }
}
