/*
 * Maps meal counts to the product types a delivery could move to. The subscription's product
 * options are loaded, and the option whose handle matches the delivery's product family handle is
 * chosen. Its products are kept only when their size spec equals the delivery product's and they
 * are available for extra meals.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.domain.subscription.GetProductOptionsUseCase
import com.zendemex.androidapp.util.getProductFamilyHandle

import io.reactivex.rxjava3.core.Single

class GetMealsAvailableToProductTypeUseCase(
    private val getProductOptionsUseCase: GetProductOptionsUseCase
) {

    fun build(params: Params): Single<Map<Int, ProductType>> {
        return getProductOptionsUseCase.build(
            GetProductOptionsUseCase.Params(params.subId)
        )
            .map { list ->
                onProductOptionsLoaded(list, params.deliveryDate)
            }
    }

    private fun onProductOptionsLoaded(list: List<ProductOptions>, deliveryDate: DeliveryDateRaw): Map<Int, ProductType> {
        val productFamilyHandle = getProductFamilyHandle(deliveryDate)
        val productsByProductOption = list.firstOrNull { it.handle == productFamilyHandle }?.products
        // Products are keyed by their meals count, and a later product with the same count
        // replaces an earlier one. When no option matches, an empty map is returned.
        return productsByProductOption?.filter {
            deliveryDate.product?.specs?.size == it.specs.size && it.isAvailableForExtraMeals
        }
            ?.associateBy { it.specs.meals!!.toInt() }
            ?: emptyMap()
    }

    data class Params(
        val subId: String,
        val deliveryDate: DeliveryDateRaw
    )
}
