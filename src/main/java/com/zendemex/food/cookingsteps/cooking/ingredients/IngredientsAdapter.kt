/*
 * Shows a cooking step's ingredient cards in a RecyclerView, backed by a private copy of the list.
 * setIngredientList() replaces the copy and redraws every row, and onBindViewHolder() fills each
 * card from its model. A tap passes the row's current adapter position to the caller's callback.
 * Images load through the shared ImageLoader, tagged with a fixed screen name.
 */
package com.zendemex.food.cookingsteps.cooking.ingredients

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.features.food.cookingsteps.databinding.IIngredientItemBinding
import com.zendemex.food.cookingsteps.cooking.ingredients.ui.model.IngredientUiModel
import com.zendemex.localisation.StringProvider

/**
 * Grid of a cooking step's ingredients; a tap reports the ingredient's position, and the row's
 * tick shows its selected state.
 */
class IngredientsAdapter(
    private val onIngredientClick: (Int) -> Unit,
    private val imageLoader: ImageLoader,
    private val stringProvider: StringProvider,
) : RecyclerView.Adapter<IngredientsAdapter.IngredientViewHolder>() {

    /**
     * The adapter owns this copy, so later changes to the caller's list don't show until the next
     * setIngredientList() call.
     */
    private val ingredients = mutableListOf<IngredientUiModel>()

    fun setIngredientList(ingredientList: List<IngredientUiModel>) {
        ingredients.clear()
        ingredients.addAll(ingredientList)
        // Refreshes the whole list with no diffing, so every visible row rebinds on each update,
        // even for a one-item change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        IngredientViewHolder(IIngredientItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = ingredients.size

    override fun onBindViewHolder(holder: IngredientViewHolder, position: Int) {
        holder.bind(ingredients[position])
    }

    inner class IngredientViewHolder(
        private val binding: IIngredientItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ingredient: IngredientUiModel) {
            binding.textViewName.text = ingredient.name
            binding.textViewAmount.text = ingredient.amountWithUnit
            binding.textViewAllergens.text = ingredient.allergens
            binding.toggleImageViewTick.setChecked(ingredient.isSelected)
            imageLoader.loadImageByViewSize(binding.imageView, ingredient.imageUrl, SCREEN_NAME)
            // The position is read when the tap happens, not at bind time, so it stays right after
            // rows move; it is RecyclerView.NO_POSITION while the row is pending removal.
            itemView.setOnClickListener { onIngredientClick(bindingAdapterPosition) }
        }
    }

    private companion object {
        const val SCREEN_NAME = "IngredientsAdapter"
    }
}
