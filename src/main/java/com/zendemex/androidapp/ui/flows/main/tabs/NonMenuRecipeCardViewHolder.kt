/*
 * Binds a NonMenuRecipeUiModel onto a recipe card view. The base holder fills the shared fields,
 * then this class sets the footer, share icon, rating, favorite, label and the share icon's
 * accessibility text. Each bind sets these visibilities again, so a recycled card keeps nothing
 * from its previous recipe.
 */
package com.zendemex.androidapp.ui.flows.main.tabs

import android.view.View
import androidx.core.view.isVisible
import com.zendemex.androidapp.databinding.IRecipeBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.BaseRecipeViewHolder
import com.zendemex.i18n.StringProvider

class NonMenuRecipeCardViewHolder(
    private val binding: IRecipeBinding,
    imageLoader: ImageLoader,
    private val stringProvider: StringProvider
) : BaseRecipeViewHolder(binding, imageLoader) {

    fun onBind(nonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        super.onBind(nonMenuRecipeUiModel, stringProvider)
        // Must run before bindRating, which hides this footer when a rating is shown.
        bindFooter(nonMenuRecipeUiModel)
        binding.imageViewShare.isVisible = nonMenuRecipeUiModel.showShare
        bindRating(nonMenuRecipeUiModel)
        bindFavorite(nonMenuRecipeUiModel)
        binding.viewLabelsSms.bind(nonMenuRecipeUiModel.recipeLabelUiModel)
        bindContentDescription(nonMenuRecipeUiModel)
    }

    private fun bindRating(model: NonMenuRecipeUiModel) {
        // With rating off, the footer shown by bindFooter stays visible, so the footer and the
        // rating never show together.
        if (!model.showRating) {
            binding.viewRecipeRating.visibility = View.GONE
            return
        }
        binding.viewRecipeRating.visibility = View.VISIBLE
        binding.viewRecipeRating.bind(model.recipeRatingModel)
        binding.layoutNonMenuInfo.isVisible = false
    }

    private fun bindFavorite(model: NonMenuRecipeUiModel) {
        if (!model.showFavorite) {
            binding.viewRecipeFavorite.visibility = View.GONE
            return
        }

        binding.viewRecipeFavorite.isVisible = true
        binding.viewRecipeFavorite.isEnabled = true
        binding.viewRecipeFavorite.bind(model.recipeFavoriteUiModel)
    }

    private fun bindFooter(model: NonMenuRecipeUiModel) {
        binding.layoutNonMenuInfo.isVisible = true
        bindEnergyAndCookingTime(model)
    }

    private fun bindEnergyAndCookingTime(model: NonMenuRecipeUiModel) {
        binding.textViewCaloriesCookingTime.text = model.caloriesAndPreparationTime
    }

    /**
     * Joins the localized share word and the title with a space; for example, a share word "Share"
     * and the title "Pasta" give "Share Pasta".
     */
    private fun bindContentDescription(model: BaseRecipeUiModel) {
        binding.imageViewShare.contentDescription =
            String.format("%s %s", stringProvider.getString("share"), model.title)
    }
}
