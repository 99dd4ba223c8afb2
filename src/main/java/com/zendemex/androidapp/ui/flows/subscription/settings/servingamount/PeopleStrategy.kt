/*
 * Builds a flat serving list under one localized people header, with every product ordered by meal
 * count and no grouping by size. Each title is the raw specs.size text followed directly by the
 * shipping price. An option is selected when its handle matches the subscription's sku.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.HeaderUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider

class PeopleStrategy(
    private val subscription: Subscription,
    private val shippingPriceMapper: ShippingPriceMapper,
    private val stringProvider: StringProvider,
) : ServingAmountMapperStrategy {

    override fun toModels(productOptions: ProductOptions): List<UiModel> {
        return mutableListOf<UiModel>()
            .apply {
                HeaderUiModel(stringProvider.getString(people)).let(::add)

                addAll(
                    productOptions.products
                        .sortedWith(ProductTypeSpecsComparator())
                        .map { productType ->
                            ServingAmountUiModel(
                                title = productType.specs.size + shippingPriceMapper.getPrice(productType),
                                isSelected = productType.handle == subscription.product.sku,
                                handle = productType.handle,
                            )
                        },
                )
            }
    }

    companion object {
        /**
         * Localization key for the single header.
         */
        private const val people = "people"
    }
}
