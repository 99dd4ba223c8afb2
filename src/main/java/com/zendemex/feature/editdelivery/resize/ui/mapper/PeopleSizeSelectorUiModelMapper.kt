/*
 * Builds the number-of-people selector for the resize screen: a localized title, every box size
 * offered by active products available for extra meals, and the current number of people as the
 * selected option.
 */
package com.zendemex.feature.editdelivery.resize.ui.mapper

import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.feature.editdelivery.resize.domain.model.ResizeDeliveryInfo
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryUiModel
import com.zendemex.localisation.StringProvider

class PeopleSizeSelectorUiModelMapper(private val stringProvider: StringProvider) {

    fun apply(info: ResizeDeliveryInfo): ResizeDeliveryUiModel.SizeSelector =
        ResizeDeliveryUiModel.SizeSelector(
            title = stringProvider.getString(PEOPLE_NUMBER_KEY),
            options = getNumberOfPeopleOptions(info.productOptions),
            selectedOption = info.selectedNumberOfPeople.toString()
        )

    /**
     * Sizes are not filtered by meal count or meal limit. They are deduplicated and sorted
     * numerically before being turned into strings, so products sized 4, 2 and 2 give ["2", "4"].
     */
    private fun getNumberOfPeopleOptions(productOptions: ProductOptions): List<String> =
            productOptions.products
                .asSequence()
                .filter { it.isActive && it.isAvailableForExtraMeals }
                .map { it.specs.size }
                .distinct()
                .sorted()
                .map { it.toString() }
                .toList()

    companion object {
        private const val PEOPLE_NUMBER_KEY = "mydeliveries.manageweek.changesize.peoplenumber"
    }
}
