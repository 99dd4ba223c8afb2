/*
 * Builds the floating call-to-action model that shows the price of adding one more seamless extra
 * meal in the editable order summary. toSeamlessExtraUiModel first checks the current surcharge
 * count against the addition start index and the changes limit. It then looks up the product type
 * and price for that count and has ExtraMealPriceTextsMapper build the banner texts. Those texts
 * become a SeamlessOneOff call-to-action model, and the method returns null as soon as any step
 * has no data.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.features.menu.editableordersummary.R
import com.zendemex.food.extrameal.domain.mapper.SeamlessExtraMealPriceCalculator
import com.zendemex.food.extrameal.ui.mapper.ExtraMealPriceTextsMapper
import com.zendemex.food.extrameal.ui.model.ExtraMealPriceTexts
import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel

class SeamlessExtraUiModelMapper(
    private val extraMealPriceTextsMapper: ExtraMealPriceTextsMapper,
    private val seamlessExtraMealPriceCalculator: SeamlessExtraMealPriceCalculator
) {
    fun toSeamlessExtraUiModel(
        selectedChangesLimit: Int,
        seamlessNewAdditionIndex: Int,
        totalSeamlessSurcharges: Int,
        subscriptionProductType: String,
        seamlessMealsProductTypes: Map<Int, ProductType>,
        country: Country
    ): EditableOrderSummaryCallToActionUiModel? {
        // No call-to-action before seamless additions begin, or once the count has reached the
        // limit; e.g. limit 3 with 3 surcharges returns null, while limit 3 with 2 surcharges goes
        // on.
        if (totalSeamlessSurcharges < seamlessNewAdditionIndex || totalSeamlessSurcharges == selectedChangesLimit) {
            return null
        }
        // Product types are keyed by surcharge count, so a count with no entry yields null rather
        // than a banner with no type.
        val productType = seamlessMealsProductTypes[totalSeamlessSurcharges] ?: return null
        val amount = seamlessExtraMealPriceCalculator.getPrice(
            seamlessMealsProductTypes,
            totalSeamlessSurcharges,
            subscriptionProductType
        ) ?: return null

        // Texts describe the next meal, hence count + 1: with 2 surcharges already applied, the
        // banner prices meal number 3.
        val ctaTexts = extraMealPriceTextsMapper.toExtraMealPriceBannerTexts(
            nextMealNumber = totalSeamlessSurcharges + 1,
            productType = productType,
            priceAmount = amount,
            subscriptionProductType = subscriptionProductType,
            country = country,
            priceStyle = ExtraMealPriceTextsMapper.PriceStyle.NEXT_PRICE_RED,
            copy = ExtraMealPriceTextsMapper.Copy.EDITABLE_ORDER_SUMMARY
        )

        return ctaTexts.toCallToActionUiModel()
    }

    /**
     * Copies the visible and accessibility texts and adds a fixed plus icon, so every model from
     * this mapper looks the same apart from its text.
     */
    private fun ExtraMealPriceTexts.toCallToActionUiModel() = EditableOrderSummaryCallToActionUiModel(
        description = text,
        contentDescription = accessibilityText,
        leadingIcon = R.drawable.ic_plus_outline_24,
        type = EditableOrderSummaryCallToActionUiModel.Type.SeamlessOneOff
    )
}
