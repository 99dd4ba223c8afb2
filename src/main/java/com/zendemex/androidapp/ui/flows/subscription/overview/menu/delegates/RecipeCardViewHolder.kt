/*
 * Binds one menu recipe card. onBind first runs the base holder's binding. It then hides the
 * rating area and favorite icon and fills the info footer, action button, selected outline,
 * accessibility text, modularity promo, labels, corner radius and both modularity views. The
 * footer is order-dependent: removeRating hides the info container, and bindFooter must run after
 * it to show the container again. Inside bindFooter, bindRecipePropertyHighlight and bindTags set
 * their own visibilities before the container's final visibility is decided. Add-on changes and
 * modularity clicks are reported upward with the model's recipeId.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.IRecipeBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipePropertyHighlightUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SurchargeModel
import com.zendemex.i18n.StringProvider

class RecipeCardViewHolder(
    private val binding: IRecipeBinding,
    imageLoader: ImageLoader,
    private val stringProvider: StringProvider,
    private val onAddOnsModularitySelectionChanged: (String, Int) -> Unit,
    private val onModularitySelectorClick: (String) -> Unit
) : BaseRecipeViewHolder(binding, imageLoader) {

    /**
     * Shows the info container first so the two child binders can set their own visibility, then
     * collapses it again at the end if neither child is visible. The pre-cut-off extra cost line
     * needs both the flag and a non-EMPTY surcharge. For example, with showPreCutOffExtraCost true
     * but SurchargeModel.EMPTY, the line stays hidden.
     */
    private fun bindFooter(item: MenuRecipeUiModel) {
        with(binding.viewRecipeCardInfo) {
            root.isVisible = true

            bindRecipePropertyHighlight(item)

            bindTags(item)

            if (item.showPreCutOffExtraCost && item.surchargeModel != SurchargeModel.EMPTY) {
                binding.textViewExtraCostPreCutOffSkipped.isVisible = true
                binding.textViewExtraCostPreCutOffSkipped.text = item.surchargeModel.extraCost
            } else {
                binding.textViewExtraCostPreCutOffSkipped.isVisible = false
            }

            // Hide the info container when neither the highlight nor the tags are shown
            if (!textViewRecipePropertyHighlight.isVisible && !viewRecipeTags.isVisible) {
                root.isVisible = false
            }
        }
    }

    /**
     * Hides the non-menu info, the rating and the info container. onBind calls this before
     * bindFooter, which can make the info container visible again.
     */
    private fun removeRating() {
        binding.layoutNonMenuInfo.isVisible = false
        binding.viewRecipeRating.isVisible = false
        binding.viewRecipeCardInfo.root.isVisible = false
    }

    /**
     * Visibilities, texts and listeners are set again on every call rather than kept from the last
     * bind, because the holder is reused for other recipes.
     */
    fun onBind(model: MenuRecipeUiModel) {
        super.onBind(model, stringProvider)
        removeRating()
        bindFavorite()
        bindFooter(model)

        val quantityFooterView = binding.viewQuantityAndModularityFooter
        val addMealFooterView = binding.addMealFooterView

        bindActionButton(
            model,
            quantityFooterView,
            addMealFooterView,
            onModularitySelectorClick
        )

        val cardViewRecipe = binding.cardViewRecipe
        // hasGreenLine alone drives the card's selected look; isSelected is used only for the
        // spoken description.
        cardViewRecipe.setCardAsSelected(model.hasGreenLine)
        bindContentDescription(model)

        bindModularityPromo(model.recipeModularityUiModel)

        binding.viewLabelsSms.bind(model.recipeLabelUiModel)

        binding.cardViewRecipe.radius =
            itemView.resources.getDimension(R.dimen.recipe_card_corner_radius)

        binding.viewAddOnsModularity.bind(model.addOnModularityUiModel)
        // The listener is replaced on each bind so it captures the current model's recipeId; the
        // Int from the view is passed through unchanged.
        binding.viewAddOnsModularity.onCheckedChangeListener = {
            onAddOnsModularitySelectionChanged(model.recipeId, it)
        }

        binding.viewRecipeModularity.bind(model.recipeModularityUiModel)
        binding.viewRecipeModularity.setOnClickListener {
            onModularitySelectorClick(model.recipeId)
        }
    }

    private fun bindFavorite() {
        binding.viewRecipeFavorite.isGone = true
    }

    /**
     * When the model equals EMPTY, both the text and its divider are gone. Otherwise the text is
     * set and the model's icon becomes the left drawable, with 0 meaning no drawable on the other
     * three sides.
     */
    private fun bindRecipePropertyHighlight(item: MenuRecipeUiModel) {
        if (item.recipePropertyHighlightUiModel == RecipePropertyHighlightUiModel.EMPTY) {
            binding.viewRecipeCardInfo.textViewRecipePropertyHighlight.isGone = true
            binding.viewRecipeCardInfo.viewDividerRecipePropertyHighlight.isGone = true
        } else {
            binding.viewRecipeCardInfo.textViewRecipePropertyHighlight.text =
                item.recipePropertyHighlightUiModel.text
            binding.viewRecipeCardInfo.textViewRecipePropertyHighlight.isVisible = true
            binding.viewRecipeCardInfo.textViewRecipePropertyHighlight.setCompoundDrawablesWithIntrinsicBounds(
                item
                    .recipePropertyHighlightUiModel.icon,
                0,
                0,
                0
            )
        }
    }

    /**
     * The divider sits between highlight and tags, so it shows only when tags exist and the
     * highlight is not EMPTY. With no tags it is hidden even if bindRecipePropertyHighlight left
     * it visible.
     */
    private fun bindTags(item: MenuRecipeUiModel) {
        if (item.recipeTagUiModelList.isEmpty()) {
            binding.viewRecipeCardInfo.viewDividerRecipePropertyHighlight.isGone = true
            binding.viewRecipeCardInfo.viewRecipeTags.isGone = true
        } else {
            binding.viewRecipeCardInfo.viewRecipeTags.isVisible = true
            binding.viewRecipeCardInfo.viewRecipeTags.bind(item.recipeTagUiModelList)
            binding.viewRecipeCardInfo.viewDividerRecipePropertyHighlight.isVisible =
                item.recipePropertyHighlightUiModel != RecipePropertyHighlightUiModel.EMPTY
        }
    }

    /**
     * Fills the localized content_recipe string with title and subtitle joined by a space. For a
     * selected recipe the in_box string and a comma go in front, and the footer's
     * itemAccessibility text is appended after a space. For example, a selected card reads as the
     * in_box text, a comma, content_recipe filled with "title subtitle", then itemAccessibility.
     */
    private fun bindContentDescription(item: MenuRecipeUiModel) {
        var description = stringProvider.getString(
            "content_recipe",
            String.format("%s %s", item.title, item.subtitle)
        )

        when (item.isSelected) {
            true -> description = stringProvider.getString("in_box") + ", $description"
            false -> Unit
        }

        itemView.contentDescription = description + " " + item.quantityAndModularityFooterUiModel.itemAccessibility
    }

    /**
     * Only the Button variant carries promoText. Any other variant, or a Button whose promoText is
     * null, hides the promo label.
     */
    private fun bindModularityPromo(modularityUiModel: RecipeModularityUiModel) {
        val promoText = (modularityUiModel as? RecipeModularityUiModel.Button)?.promoText
        if (promoText != null) {
            binding.textViewModularityPromo.isVisible = true
            binding.textViewModularityPromo.text = promoText
        } else {
            binding.textViewModularityPromo.isVisible = false
        }
    }
}
