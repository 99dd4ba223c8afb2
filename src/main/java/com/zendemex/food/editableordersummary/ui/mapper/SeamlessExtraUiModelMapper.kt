package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.extrameal.domain.mapper.SeamlessExtraMealPriceCalculator
import com.zendemex.food.extrameal.ui.mapper.ExtraMealPriceTextsMapper
import com.zendemex.food.extrameal.ui.model.ExtraMealPriceTexts
import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel

class SeamlessExtraUiModelMapper(
    private val extraMealPriceTextsMapper: ExtraMealPriceTextsMapper,
    private val seamlessExtraMealPriceCalculator: SeamlessExtraMealPriceCalculator
) {
    /**
     * Returns null, so no banner is shown, when the quantity is below the minimum, already at the
     * maximum, missing from the map, or has no next price.
     */
    fun toSeamlessExtraUiModel(
        maxCourseSize: Int,
        minCourseSize: Int,
        courseQuantity: Int,
        subscriptionProductType: String,
        productTypeMap: Map<Int, ProductType>,
        country: Country,
        isEnabled: Boolean
    ): EditableOrderSummaryCallToActionUiModel? {

        // An equality check is used for the maximum, so a quantity above the maximum still passes
        // this guard.
        if (courseQuantity < minCourseSize || courseQuantity == maxCourseSize)
            return null

        // The product type is looked up for the current quantity, while the price and the
        // nextMealSize refer to the next meal.
        val currentProductType = productTypeMap.get(courseQuantity) ?: return null

        val nextPrice = seamlessExtraMealPriceCalculator.getPrice(
            mealSizeToProductTypeMap = productTypeMap,
            currentSelectedNumberOfMeals = courseQuantity,
            subscriptionProductTypeHandle = subscriptionProductType
        ) ?: return null

        // nextMealSize is one past the current count. With 3 courses, the banner describes adding
        // meal 4.
        return extraMealPriceTextsMapper.toExtraMealPriceBannerTexts(
            nextMealSize = courseQuantity + 1,
            currentProductType = currentProductType,
            nextPricePerMeal = nextPrice,
            subscriptionProductHandle = subscriptionProductType,
            country = country,
            priceStyle = ExtraMealPriceTextsMapper.PriceStyle.NEXT_PRICE_RED,
            copy = ExtraMealPriceTextsMapper.Copy.EDITABLE_ORDER_SUMMARY
        ).toCallToActionUiModel(isEnabled)
    }

    /**
     * The enabled flag passes through as isEnabled. The icon and the type are fixed for the
     * one-off extra action.
     */
    private fun ExtraMealPriceTexts.toCallToActionUiModel(isEnabled: Boolean) =
        EditableOrderSummaryCallToActionUiModel(
            text = text,
            onClickLabel = accessibilityText,
            iconRes = R.drawable.ic_plus_outline_24,
            type = EditableOrderSummaryCallToActionUiModel.Type.SeamlessOneOff,
            isEnabled = isEnabled
        )
}
