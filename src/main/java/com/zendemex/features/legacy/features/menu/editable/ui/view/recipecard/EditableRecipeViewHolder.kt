/*
 * Binds an editable recipe card in a RecyclerView: onBind hands the model to the card and routes
 * its tap, add-meal and quantity buttons to optional listeners, each keyed by the model's
 * recipeId, while showTooltip forwards a tooltip model to the card.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.recipecard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition

class EditableRecipeViewHolder(
    private val editableRecipeCardView: EditableRecipeCardView,
    private val onRecipeClickListener: MyMenuContract.Recipe.Listener?,
    private val onAddMealFooterListener: MyMenuContract.AddMealFooter.Listener?,
    private val quantitySelectorListener: MyMenuContract.QuantitySelector.Listener?
) : RecyclerView.ViewHolder(editableRecipeCardView) {

    fun onBind(model: EditableRecipeUiModel) {
        // Set outside the position block, so this tap handler is wired even when that block's body
        // does not run; each bind replaces it, so a recycled card reports the newly bound
        // recipeId.
        editableRecipeCardView.onClickItem = {
            onRecipeClickListener?.onRecipeClick(model.recipeId)
        }
        // The card is bound with the value this block supplies, and the other handlers are set
        // only here; a null listener leaves its tap doing nothing.
        withSafeAdapterPosition {
            editableRecipeCardView.bind(model, it)

            editableRecipeCardView.setOnClickListener(View.OnClickListener {
                onRecipeClickListener?.onRecipeClick(model.recipeId)
            })
            editableRecipeCardView.onAddMealButtonClickListener = {
                onAddMealFooterListener?.onAddClick(model.recipeId)
            }
            editableRecipeCardView.onDecreaseButtonClickListener = {
                quantitySelectorListener?.onQuantityDecreased(model.recipeId)
            }
            editableRecipeCardView.onIncreaseButtonClickListener = {
                quantitySelectorListener?.onQuantityIncreased(model.recipeId)
            }
        }
    }

    fun showTooltip(uiModel: SelectionTooltipUiModel) {
        editableRecipeCardView.showTooltip(uiModel)
    }
}
