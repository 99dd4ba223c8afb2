/*
 * Fills a big add-on card from a MenuRecipeUiModel. It runs the shared recipe binding first, then
 * the footer action, selection highlight, accessibility text, labels and corner radius.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.IAddonBigCardBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.i18n.StringProvider

class BigAddonCardViewHolder(
    private val addonBigBinding: IAddonBigCardBinding,
    imageLoader: ImageLoader,
    private val stringProvider: StringProvider
) : BaseRecipeViewHolder(addonBigBinding, imageLoader) {

    fun onBind(model: MenuRecipeUiModel) {
        super.onBind(model, stringProvider)
        val qnbotView = addonBigBinding.viewQuantityAndModularityFooter
        val amfView = addonBigBinding.addMealFooterView
        // Passes an empty lambda, so this card adds no extra action of its own.
        bindActionButton(model, qnbotView, amfView) { }
        val cardView = addonBigBinding.cardViewRecipe
        setCardAsSelected(cardView, model.hasGreenLine)
        bindContentDescription(model)
        addonBigBinding.viewLabelsSms.bind(model.recipeLabelUiModel)
        // The radius comes from a dimension resource and is set again on each bind.
        addonBigBinding.cardViewRecipe.setRadius(itemView.resources.getDimension(R.dimen.big_card_corner_radius))
    }

    private fun bindContentDescription(menuRecipeUiModel: MenuRecipeUiModel) {
        // Joins title and subtitle with a space, so "Soup" and "with bread" give "Soup with
        // bread", then places that text into the content_recipe string.
        var text = stringProvider.getString(
            "content_recipe",
            String.format("%s %s", menuRecipeUiModel.title, menuRecipeUiModel.subtitle)
        )
        // Selected items get the in_box text and a comma placed before the recipe description.
        if (menuRecipeUiModel.isSelected) text = stringProvider.getString("in_box") + ", " + text
        itemView.contentDescription = text
    }
}
