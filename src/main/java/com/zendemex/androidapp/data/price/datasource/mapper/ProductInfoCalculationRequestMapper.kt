/*
 * Builds the Gson request body for a price calculation from a domain ProductInfoCalculation. toRaw
 * first converts every product, with its optional per-course quantities, and then picks the
 * request fields by subtype. A SimpleRequest sends customer and subscription IDs of 0, no shipping
 * address and isFirstOrder false. A ForCustomerRequest forwards its own values. The mapper holds
 * no state.
 */
package com.zendemex.androidapp.data.price.datasource.mapper

import com.zendemex.androidapp.data.price.datasource.model.ProductInfoCalculationRequestRaw
import com.zendemex.androidapp.data.price.datasource.model.ProductInfoRaw
import com.zendemex.androidapp.data.price.datasource.model.QuantityPerCourseRaw
import com.zendemex.androidapp.data.price.datasource.model.ShippingAddressInfoRaw
import com.zendemex.domain.price.model.request.ProductInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.price.model.request.QuantityPerCourse
import com.zendemex.domain.price.model.request.ShippingAddressInfo

class ProductInfoCalculationRequestMapper {

    fun toRaw(domain: ProductInfoCalculation): ProductInfoCalculationRequestRaw =
        domain.run {
            // Products are converted once, before the subtype check, so both branches send the
            // same list.
            val productInfoRawList = productInfoList.map { productInfoToRaw(it) }

            when (this) {
                is ProductInfoCalculation.SimpleRequest -> {
                    ProductInfoCalculationRequestRaw(
                        customerId = 0,
                        subscriptionId = 0,
                        country = country,
                        couponCode = couponCode,
                        productInfoList = productInfoRawList,
                        boxSize = boxSize,
                        shippingAddress = null,
                        isFirstOrder = false
                    )
                }
                is ProductInfoCalculation.ForCustomerRequest -> {
                    ProductInfoCalculationRequestRaw(
                        customerId = customerId,
                        subscriptionId = subscriptionId,
                        country = country,
                        couponCode = couponCode,
                        productInfoList = productInfoRawList,
                        boxSize = boxSize,
                        shippingAddress = shippingAddressInfoToRaw(shippingAddressInfo),
                        isFirstOrder = isFirstOrder
                    )
                }
            }
        }

    /**
     * A null quantityPerCourse stays null here rather than becoming an empty list, so the request
     * keeps the difference between absent and empty.
     */
    private fun productInfoToRaw(productInfo: ProductInfo): ProductInfoRaw = productInfo.run {
        ProductInfoRaw(
            handle,
            boxSku,
            recipeIndexes,
            hfWeek,
            deliveryOption,
            quantityPerCourse?.let { quantityPerCourseList ->
                quantityPerCourseList.map { quantityPerCourseToRaw(it) }
            },
            unitPrice,
            quantity
        )
    }

    private fun quantityPerCourseToRaw(quantityPerCourse: QuantityPerCourse): QuantityPerCourseRaw = quantityPerCourse.run {
        QuantityPerCourseRaw(index, quantity)
    }

    /**
     * Returns null when the address is null, its postCode is null, or the postCode is empty. For
     * example, a postCode of "" sends no shippingAddress at all, while a non-empty one is wrapped
     * on its own.
     */
    private fun shippingAddressInfoToRaw(shippingAddressInfo: ShippingAddressInfo?): ShippingAddressInfoRaw? = shippingAddressInfo?.let {
        it.postCode?.takeIf { postCode -> postCode.isNotEmpty() }?.let { postCode ->
            ShippingAddressInfoRaw(
                postCode
            )
        }
    }
}
