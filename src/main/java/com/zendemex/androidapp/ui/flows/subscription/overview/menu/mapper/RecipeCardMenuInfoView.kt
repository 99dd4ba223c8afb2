/*
 * Horizontal row that shows preparation-time text with its icon, a tag view and a divider, filled
 * from a RecipeCardInfoUiModel. bind first decides whether the whole row is visible and then binds
 * each part. The text and the divider are hidden on their own when their data is empty.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zendemex.androidapp.databinding.VRecipeCardMenuInfoBinding
import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeTagUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipePropertyHighlightUiModel

class RecipeCardMenuInfoView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Passing this as the parent attaches the inflated children straight to this LinearLayout.
     */
    private val binding = VRecipeCardMenuInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun bind(model: RecipeCardInfoUiModel) {
        // Returning early leaves the children exactly as a previous bind set them, so only the
        // row's own visibility changes.
        if (model == RecipeCardInfoUiModel.EMPTY) {
            isVisible = false
            return
        }
        isVisible = true
        bindPreparationTime(model.preparationTimeModel)
        bindTags(model.recipeTagUiModelList)
    }

    private fun bindPreparationTime(model: RecipePropertyHighlightUiModel) {
        if (model == RecipePropertyHighlightUiModel.EMPTY) {
            binding.textViewRecipePropertyHighlight.isGone = true
        } else {
            binding.textViewRecipePropertyHighlight.text = model.text
            // This reads the row's own visibility, which bind has just set to true, so the text
            // ends up visible.
            binding.textViewRecipePropertyHighlight.isVisible = isVisible
            // An icon of 0 clears the start drawable, so a non-quick recipe loses the pin left
            // from an earlier bind.
            binding.textViewRecipePropertyHighlight.setCompoundDrawablesWithIntrinsicBounds(
                model.icon, 0, 0, 0
            )
        }
    }

    private fun bindTags(recipeTagUiModelList: List<RecipeTagUiModel>) {
        val containsTags = recipeTagUiModelList.isNotEmpty()
        binding.viewRecipeTags.isVisible = containsTags
        // The tag view is bound even when the list is empty, so it is always handed the current
        // list.
        binding.viewRecipeTags.bind(recipeTagUiModelList)
        // The divider is shown only when tags exist.
        binding.viewDividerTags.isGone = !containsTags
    }
}
