/*
 * Converts a domain calculation request into the raw body sent to the price API. The repository
 * also uses this body, through its string form, as the memory cache key. A customer request
 * carries its customer and subscription ids, first-order flag and shipping postcode. A simple
 * request gets zero for both ids, false for first order and no shipping address. Product entries
 * and their per-course quantities are copied field by field.
 */
package com.zendemex.data.price.datasource.mapper

import com.zendemex.data.price.datasource.model.ProductInfoCalculationRequestRaw
import com.zendemex.data.price.datasource.model.ProductInfoRaw
import com.zendemex.data.price.datasource.model.QuantityPerCourseRaw
import com.zendemex.data.price.datasource.model.ShippingAddressInfoRaw
import com.zendemex.domain.price.model.request.ProductInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.price.model.request.QuantityPerCourse
import com.zendemex.domain.price.model.request.ShippingAddressInfo

class ProductInfoCalculationRequestMapper {

    /**
     * The when expressions list both request kinds with no else branch. A further
     * ProductInfoCalculation subtype would therefore not compile here until it is handled.
     */
    fun toRaw(domain: ProductInfoCalculation): ProductInfoCalculationRequestRaw {
        return ProductInfoCalculationRequestRaw(
            customerId = when (domain) {
                is ProductInfoCalculation.ForCustomerRequest -> domain.customerId
                is ProductInfoCalculation.SimpleRequest -> 0
            },
            subscriptionId = when (domain) {
                is ProductInfoCalculation.ForCustomerRequest -> domain.subscriptionId
                is ProductInfoCalculation.SimpleRequest -> 0
            },
            country = domain.country,
            couponCode = domain.couponCode,
            productInfoList = domain.productInfoList.map { productInfo -> productInfoToRaw(productInfo) },
            isFirstOrder = if (domain is ProductInfoCalculation.ForCustomerRequest) domain.isFirstOrder else false,
            shippingAddress = if (domain is ProductInfoCalculation.ForCustomerRequest) shippingAddressInfoToRaw(domain.shippingAddressInfo) else null,
            boxSize = when (domain) {
                is ProductInfoCalculation.ForCustomerRequest -> domain.boxSize
                is ProductInfoCalculation.SimpleRequest -> domain.boxSize
            }
        )
    }

    /**
     * A null quantityPerCourse stays null instead of becoming an empty list.
     */
    private fun productInfoToRaw(domain: ProductInfo) = ProductInfoRaw(
        handle = domain.handle,
        boxSku = domain.boxSku,
        recipeIndexes = domain.recipeIndexes,
        hfWeek = domain.hfWeek,
        deliveryOption = domain.deliveryOption,
        quantityPerCourse = domain.quantityPerCourse?.map { quantityPerCourse ->
            quantityPerCourseToRaw(
                quantityPerCourse
            )
        },
        unitPrice = domain.unitPrice,
        quantity = domain.quantity
    )

    private fun quantityPerCourseToRaw(domain: QuantityPerCourse) = QuantityPerCourseRaw(
        index = domain.index,
        quantity = domain.quantity
    )

    /**
     * Returns null when the address is null, its postCode is null, or the postCode is empty. The
     * request therefore includes a shipping address only when a non-empty postcode is present.
     */
    private fun shippingAddressInfoToRaw(domain: ShippingAddressInfo?) = domain?.postCode?.let { value ->
        if (value.isEmpty()) {
            null
        } else {
            ShippingAddressInfoRaw(postcode = value)
        }
    }
}
