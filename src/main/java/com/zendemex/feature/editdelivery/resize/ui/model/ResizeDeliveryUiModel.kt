/*
 * Holds the text, price and two size pickers for a delivery resize screen, and reads the chosen
 * numbers of people and meals back as integers from the pickers' selected strings. Price is either
 * a normal or a discounted variant, and both share one price text.
 */
package com.zendemex.feature.editdelivery.resize.ui.model

data class ResizeDeliveryUiModel(
    val title: String,
    val description: String,
    val cancelButtonText: String,
    val confirmButtonText: String,
    val price: Price,
    val peopleSizeSelector: SizeSelector,
    val mealsSizeSelector: SizeSelector
) {
    /**
     * Parsed with toInt on each read, so this holds only while the selected option is a decimal
     * integer string.
     */
    internal val selectedNumberOfPeople: Int
        get() = peopleSizeSelector.selectedOption.toInt()

    internal val selectedNumberOfMeals: Int
        get() = mealsSizeSelector.selectedOption.toInt()

    sealed class Price {

        abstract val priceText: String

        data class Normal(
            override val priceText: String,
            val totalPrice: String
        ) : Price()

        data class Discounted(
            override val priceText: String,
            val discountedPrice: String,
            val totalPrice: String
        ) : Price()
    }

    data class SizeSelector(
        val title: String,
        val options: List<String>,
        val selectedOption: String
    )

    companion object {
        /**
         * Starting instance with blank texts and selectors that have no options.
         */
        val EMPTY = ResizeDeliveryUiModel(
            title = "",
            description = "",
            cancelButtonText = "",
            confirmButtonText = "",
            price = Price.Normal(priceText = "", totalPrice = ""),
            peopleSizeSelector = SizeSelector("", emptyList(), ""),
            mealsSizeSelector = SizeSelector("", emptyList(), "")
        )
    }
}
