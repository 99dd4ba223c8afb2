/*
 * Asks the price repository what switching a subscription to a different box would cost. build
 * looks for the active product type whose family, meal count and people count match the request.
 * It turns that type into a ProductInfo with a sku and unit cost. It then wraps the ProductInfo
 * with the customer id, subscription id, country code and coupon into a customer calculation
 * request. The customer and country are read synchronously while build runs, before the returned
 * Single is subscribed.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.price.PriceRepository
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.request.ProductInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.ProductType

import io.reactivex.rxjava3.core.Single

class GetCalculateChangeBoxPriceUseCase(
    private val priceRepository: PriceRepository,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository
) {

    class Params(
        val planHandle: String,
        val couponCode: String?,
        val subscriptionId: String,
        val selectedSkuHandle: String,
        val productOptions: List<ProductOptions>,
        val mealsAmount: String,
        val peopleAmount: String,
        val deliveryOptionHandle: String
    )

    fun build(params: Params): Single<CalculationInfo> {
        val product = getProductInfo(
            params.productOptions,
            params.planHandle,
            params.selectedSkuHandle,
            params.mealsAmount,
            params.peopleAmount,
            params.deliveryOptionHandle
        )
        return createProductInfoToCalculate(params.subscriptionId, params.couponCode, product).let {
            priceRepository.calculate(it)
        }
    }

    private fun createProductInfoToCalculate(
        subscriptionId: String,
        couponCode: String?,
        product: ProductInfo
    ): ProductInfoCalculation {
        val customer = customerRepository.readCustomer()
        // A blank customer id is sent as 0. A non-numeric customer or subscription id makes toInt
        // throw here, inside build, before any Single exists.
        return ProductInfoCalculation.ForCustomerRequest(
            if (customer.id.isNotEmpty()) customer.id.toInt() else 0,
            subscriptionId.toInt(),
            false,
            configurationRepository.country.code,
            couponCode ?: "",
            listOf(product)
        )
    }

    private fun getProductInfo(
        productOptions: List<ProductOptions>,
        family: String,
        selectedSkuHandle: String,
        mealsAmount: String,
        peopleAmount: String,
        deliveryOptionHandle: String
    ): ProductInfo {
        val productTypeMap = getProductTypeMap(productOptions)
        val selectedProductType = getSelectedProductType(
            map = productTypeMap,
            family = family,
            mealsAmount = mealsAmount,
            peopleAmount = peopleAmount
        )
        // If no active product matches, both the handle and the unit cost end up null.
        val selectedProductHandle = selectedProductType?.handle
        val unitCost = getUnitPrice(selectedProductType, selectedSkuHandle)

        return ProductInfo(
            sku = selectedProductHandle,
            unitCost = unitCost,
            deliveryOption = deliveryOptionHandle
        )
    }

    /**
     * Only active products are keyed, by family, meal count and people size. A later product with
     * the same key replaces an earlier one in toMap.
     */
    private fun getProductTypeMap(productOptions: List<ProductOptions>): Map<String, ProductType> {
        return productOptions.map { productOption ->
            productOption.products.filter { it.isActive }.map { productType ->
                getProductTypeKey(
                    family = productType.family.handle,
                    mealsAmount = productType.specs.meals.toString(),
                    peopleAmount = productType.specs.size
                ) to productType
            }
        }.flatten().toMap()
    }

    private fun getSelectedProductType(
        map: Map<String, ProductType>,
        family: String,
        mealsAmount: String,
        peopleAmount: String
    ): ProductType? {
        // Returns null when the requested combination has no active product.
        return map[getProductTypeKey(family, mealsAmount, peopleAmount)]
    }

    private fun getProductTypeKey(
        family: String,
        mealsAmount: String,
        peopleAmount: String
    ): String {
        // Parts are joined with no separator; for example, family "classic", 3 meals and size "2"
        // give the key "classic32".
        return family + mealsAmount + peopleAmount
    }

    // The currently selected product costs nothing extra; others use their one-off price in cents
    private fun getUnitPrice(
        productType: ProductType?,
        selectedProductHandle: String
    ): Float? {
        // Example: an oneOffPrice of 1299 gives 12.99, while the selected sku itself gives 0. A
        // zero, negative or missing price gives null.
        return if (selectedProductHandle == productType?.handle) {
            0F
        } else {
            productType?.oneOffPrice?.takeIf { it > 0 }?.let {
                it.toFloat() / 100
            }
        }
    }
}
