/*
 * Builds a one-product price-calculation request for an existing customer from a chosen product
 * type, a delivery date and the current subscription. create compares the new plan handle with the
 * subscription's to pick the unit price. It resolves the delivery option, falling back to the
 * subscription's own, and wraps the single ProductInfo with the customer, subscription and coupon
 * details. The country is read from the injected provider on every call.
 */
package com.zendemex.delivery.actions.factory

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.price.model.request.ProductInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation.ForCustomerRequest
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription

class ProductInfoCalculationRequestFactory(
    private val countryCodeProvider: () -> String
) {

    fun create(
        customerId: String,
        productType: ProductType,
        deliveryDate: DeliveryDate,
        subscription: Subscription
    ): ForCustomerRequest {
        val currentProductPlan = subscription.productType.handle
        // An empty handle becomes null, which never equals the current handle, so it is priced as
        // a different product and sent without a handle.
        val newProductPlan = productType.handle.takeIf { it.isNotEmpty() }
        val isSameProduct = currentProductPlan == newProductPlan
        val product = ProductInfo(
            handle = newProductPlan,
            deliveryOption = deliveryDate.optionHandle(subscription),
            unitPrice = productType.getUnitPrice(isSameProduct)
        )

        return ForCustomerRequest(
            customerId = customerId.toIntOrNull() ?: 0,
            subscriptionId = subscription.id.toInt(),
            isFirstOrder = false,
            country = countryCodeProvider(),
            couponCode = subscription.couponCode,
            productInfoList = listOf(product)
        )
    }

    private fun DeliveryDate.optionHandle(subscription: Subscription): String {
        // Only an exactly empty handle falls back; a blank one with spaces is kept.
        return this.deliveryOptionHandle.ifEmpty { subscription.deliveryOption.handle }
    }

    private fun ProductType.getUnitPrice(isSameProduct: Boolean): Float? {
        return if (isSameProduct) {
            // Keeping the same plan is priced at zero.
            0.00f
        } else {
            // The price is divided by 100, so 1299 gives 12.99f; zero or negative prices give
            // null.
            this.oneOffPrice.takeIf { it > 0 }?.let { it / 100f }
        }
    }
}
