/*
 * Supplies RecyclerView holders for editable recipe models. Each holder gets a new
 * EditableRecipeCardView plus the three listeners given at construction. The recipe click listener
 * is required, while the add-meal footer and quantity selector listeners may be null.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.recipecard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class EditableRecipeAdapterDelegate(
    private val onRecipeClickListener: MyMenuContract.Recipe.Listener,
    private val onAddMealFooterListener: MyMenuContract.AddMealFooter.Listener?,
    private val quantitySelectorListener: MyMenuContract.QuantitySelector.Listener?,
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is EditableRecipeUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        EditableRecipeViewHolder(
            EditableRecipeCardView(parent.context),
            onRecipeClickListener,
            onAddMealFooterListener,
            quantitySelectorListener
        )

    /**
     * Casting here relies on isForViewType having matched the item and on onCreateViewHolder
     * having built the holder.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as EditableRecipeViewHolder).onBind(item as EditableRecipeUiModel)
    }
}
