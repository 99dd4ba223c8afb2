/*
 * Turns a domain delivery into its UI model. The raw delivery timestamp is reformatted to a short
 * month-and-day label and inserted into the localized delivery_date string. The week passes
 * through unchanged. Each recipe is mapped by RecipeUiModelMapper, which in turn maps that
 * recipe's ingredients.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mappers

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.customercomplaints.domain.model.CustomerDelivery
import com.zendemex.features.seamlessSelfReporting.ui.model.CustomerDeliveryUiModel
import com.zendemex.localisation.StringProvider

class CustomerDeliveryUiMapper(
    private val recipeUiModelMapper: RecipeUiModelMapper,
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
) {
    fun apply(customerDelivery: CustomerDelivery): CustomerDeliveryUiModel {
        return CustomerDeliveryUiModel(
            deliveryDate = stringProvider.getString(
                "seamlessSelfReporting.SelectBox.delivery_date",
                customerDelivery.deliveryDate.formatDeliveryDate(),
            ),
            week = customerDelivery.week,
            recipeUiModels = customerDelivery.recipes.map { recipe -> recipeUiModelMapper.apply(recipe) },
        )
    }

    /**
     * Parses the receiver with a pattern that expects a zone offset and renders it as an
     * abbreviated month plus a two-digit day; the result only serves as the argument of the
     * delivery_date string.
     */
    private fun String.formatDeliveryDate(): String = dateTimeUtils.reformatDate(
        this,
        "yyyy-MM-dd'T'HH:mm:ssZ",
        "MMM dd",
    )
}
