/*
 * Turns the product options into a grouped radio list. Products are first ordered by people count,
 * then split into one group per specs.size value. Each group becomes a header followed by its
 * options, ordered by meal count. Each option's title joins the meals text and the shipping price.
 * An option is marked selected when its handle equals the subscription's product sku.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.HeaderUiModel
import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription

class DefaultStrategy(
    private val subscription: Subscription,
    private val shippingPriceMapper: ShippingPriceMapper,
    private val productUtil: ProductUtil,
) : ServingAmountMapperStrategy {

    override fun toModels(productOptions: ProductOptions): List<UiModel> = productOptions.products
        .sortedWith(ProductTypeSpecsPersonComparator())
        .groupBy { productType -> productType.specs.size }
        .flatMap { (numberOfPeople, groupedProductTypes) ->
            mutableListOf<UiModel>().apply {
                numberOfPeople.let(productUtil::getNumberOfPeopleText).let(::HeaderUiModel).let(::add)
                addAll(
                    groupedProductTypes
                        .sortedWith(ProductTypeSpecsComparator())
                        .map { productType ->
                            ServingAmountUiModel(
                                title = getItemText(productType),
                                isSelected = productType.handle == subscription.product.sku, handle = productType.handle,
                            )
                        },
                )
            }
        }

    private fun getItemText(productType: ProductType): String =
        productUtil.getNumberOfMealsText(productType.specs.meals.toString()) +
            shippingPriceMapper.getPrice(productType)
}
