/*
 * Builds the UI model for one add-on recipe card from an AddonInfoModel. Most fields are copied
 * from the add-on or its recipe. Image alpha and the recipe label are both worked out from the
 * sold-out and selected flags. The two footer models come from the modularity provider, which is
 * given the whole item. Both selection limits treat zero as Int.MAX_VALUE, and the background
 * colour depends on selection.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers

import androidx.annotation.ColorRes
import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonInfoModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonModularityModelProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.ImageAlphaMapper

class AddonRecipeMapper(
    private val imageAlphaMapper: ImageAlphaMapper,
    private val addonModularityModelProvider: AddonModularityModelProvider,
    private val recipeLabelMapper: RecipeLabelMapper
) {

    /**
     * The first argument is positional and carries the recipe id. Each with block only reads one
     * property of the recipe.
     */
    fun apply(item: AddonInfoModel) = AddonUiModel.AddonRecipe(
        with(item.addon.recipe) {
            id
        },
        sku = item.addon.sku,
        name = with(item.addon.recipe) {
            name
        },
        headline = with(item.addon.recipe) {
            headline
        },
        addonsDisclaimer = item.addon.quantityChosen,
        quantityOptions = item.addon.quantityOptions,
        imagePlaceHolder = 0,
        imageUrl = with(item.addon.recipe) {
            image
        },
        imageAlpha = imageAlphaMapper.map(
            isSoldOut = item.addon.isSoldOut,
            isSelected = item.addon.isSelected
        ),
        recipeLabel = recipeLabelMapper.toModelForMenu(
            label = item.addon.recipe.label,
            isSoldOut = item.addon.isSoldOut,
            isSelected = item.addon.isSelected
        ),
        addEditRecipeFooterUiModel = addonModularityModelProvider.getAddMealAndModularityFooter(item),
        selectedRecipeFooterUiModel = addonModularityModelProvider.getQuantityAndModularityFooter(item),
        isSoldOut = item.addon.isSoldOut,
        isSelected = item.addon.isSelected,
        isDefault = item.addon.defaultQuantity,
        type = item.addon.type,
        isPseudoCategory = item.addon.isPseudoCategory,
        selectionLimitPerBox = getValueOrIntMaxValue(item.selectionLimitPerBox),
        selectionLimitPerType = getValueOrIntMaxValue(item.addon.selectionLimitPerType),
        isPushNotificationRecipe = false,
        backgroundColor = getBackgroundColor(isSelected = item.addon.isSelected)
    )

    /**
     * Selected cards get 2131099975 and others 2131099979. AddonCategoryMapper uses the same pair
     * for the "yourExtras" header and for ordinary headers.
     */
    @ColorRes
    private fun getBackgroundColor(isSelected: Boolean) = if (isSelected) 2131099975 else 2131099979

    // A limit of 0 is treated as unlimited
    private fun getValueOrIntMaxValue(value: Int) = if (value == 0) Int.MAX_VALUE else value
}
