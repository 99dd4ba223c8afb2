/*
 * Models a price request as a closed set of two forms that share country, coupon code and product
 * list. One form also carries customer, subscription and first-order data with an optional
 * address.
 */
package com.zendemex.domain.price.model.request

sealed class ProductInfoCalculation(
    val country: String,
    val couponCode: String,
    val productInfoList: List<ProductInfo>,
) {
    class ForCustomerRequest(
        val customerId: Int,
        val subscriptionId: Int,
        val isFirstOrder: Boolean,
        country: String,
        couponCode: String,
        productInfoList: List<ProductInfo>,
        val shippingAddressInfo: ShippingAddressInfo? = null,
        val boxSize: Int? = null,
    ) : ProductInfoCalculation(country, couponCode, productInfoList)

    /**
     * Form without customer data; boxSize stays optional here as well.
     */
    class SimpleRequest(
        country: String,
        couponCode: String,
        productInfoList: List<ProductInfo>,
        val boxSize: Int? = null,
    ) : ProductInfoCalculation(country, couponCode, productInfoList)
}
