/*
 * Builds a one-product price calculation request for a box change and sends it to the price
 * repository. build passes the Params to getProductInfo, which indexes the active products by a
 * plan, meals and size key. It then looks up the requested combination and derives a unit price
 * from it. createProductInfoToCalculate adds the customer, subscription, country and coupon data
 * around that product. The class keeps no state between calls.
 */
package com.zendemex.androidapp.domain.experiment.manageweek

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.price.datasource.model.CalculationInfo
import com.zendemex.androidapp.data.price.datasource.model.ProductInfo
import com.zendemex.androidapp.data.price.datasource.model.ProductInfoToCalculate
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.domain.repository.PriceRepository
import com.zendemex.data.configuration.ConfigurationRepository

import io.reactivex.rxjava3.core.Single

class GetCalculateChangeBoxPriceUseCase(
    private val priceRepository: PriceRepository,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository
) {

    fun build(params: Params): Single<CalculationInfo> =
        with(params) {
            priceRepository.calculate(
                createProductInfoToCalculate(
                    subscriptionId = subscriptionId,
                    couponCode = couponCode,
                    info = getProductInfo(
                        productOptions,
                        planHandle,
                        selectedSkuHandle,
                        mealsAmount,
                        peopleAmount,
                        deliveryOptionHandle
                    )
                )
            )
        }

    /**
     * The customer id falls back to 0 when no customer is stored. subscriptionId must be a numeric
     * string, or toInt throws while build assembles the request, before any Single is returned.
     */
    private fun createProductInfoToCalculate(
        subscriptionId: String,
        couponCode: String?,
        info: ProductInfo
    ) = ProductInfoToCalculate(
        customerId = customerRepository.readCustomer()?.id?.toInt() ?: 0,
        subscriptionId = subscriptionId.toInt(),
        countryCode = configurationRepository.country.code,
        coupon = couponCode,
        products = listOf(info)
    )

    private fun getProductInfo(
        productOptions: List<ProductOptions>,
        planHandle: String,
        selectedSkuHandle: String,
        mealsAmount: String,
        peopleAmount: String,
        deliveryOptionHandle: String
    ): ProductInfo {
        // If no active product matches the key, selectedProduct is null, so both skuHandle and
        // unitPrice become null.
        val productTypeMap = getProductTypeMap(productOptions)
        val selectedProduct =
            getSelectedProductType(productTypeMap, planHandle, mealsAmount, peopleAmount)

        return ProductInfo(
            skuHandle = selectedProduct?.handle,
            deliveryOption = deliveryOptionHandle,
            unitPrice = getUnitPrice(selectedProduct, selectedSkuHandle)
        )
    }

    /**
     * When two active products share a key, the later one overwrites the earlier one. A null meals
     * spec becomes an empty string in the key.
     */
    private fun getProductTypeMap(productOptions: List<ProductOptions>): MutableMap<String, ProductType> {
        val productTypeMap = mutableMapOf<String, ProductType>()
        productOptions.flatMap { it.products }
            .filter { it.isActive }
            .forEach { product ->
                productTypeMap[getProductTypeKey(
                    product.family.handle,
                    product.specs.meals ?: "",
                    product.specs.size
                )] = product
            }
        return productTypeMap
    }

    private fun getSelectedProductType(
        productTypeMap: MutableMap<String, ProductType>,
        planHandle: String,
        mealsAmount: String,
        peopleAmount: String
    ): ProductType? {
        return productTypeMap[getProductTypeKey(planHandle, mealsAmount, peopleAmount)]
    }

    /**
     * Parts are joined with no separator; for example, plan "veg", meals "3" and size "2" give the
     * key "veg32".
     */
    private fun getProductTypeKey(handle: String, meals: String, size: String) =
        handle + meals + size

    /**
     * If selectedSkuHandle equals the matched product's handle, the price is 0f. Otherwise a
     * positive oneOffPrice is divided by 100, so 1250 becomes 12.5f. A zero or null price, or no
     * matched product, gives null.
     */
    private fun getUnitPrice(
        selectedProduct: ProductType?,
        selectedSkuHandle: String
    ): Float? = when {
        selectedSkuHandle == selectedProduct?.handle -> 0f
        selectedProduct?.oneOffPrice ?: 0 > 0 -> selectedProduct?.oneOffPrice?.toFloat()
            ?.div(100)
        else -> null
    }

    /**
     * mealsAmount and peopleAmount must equal the product's meals and size specs as strings, or
     * the lookup finds nothing.
     */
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
}
