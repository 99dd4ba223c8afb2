/*
 * Shows recipe preview ingredients in a RecyclerView, one row per UI model. ListAdapter diffs each
 * submitted list away from the main thread using the callback below. Rows are matched by id and
 * rebound only when their model differs. Each holder gets the shared image loader when it is
 * created. On bind it fills the image, name, allergens, amount and accessibility text.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.IIngredientRecipePreviewItemBinding
import com.zendemex.androidapp.image.loader.ImageLoader

class IngredientRecipePreviewAdapter(
    private val imageLoader: ImageLoader
) : ListAdapter<IngredientRecipePreviewUiModel, IngredientRecipePreviewAdapter.IngredientViewHolder>(
    IngredientRecipePreviewUiModelDiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientViewHolder {
        val binding = IIngredientRecipePreviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return IngredientViewHolder(binding, imageLoader)
    }

    override fun onBindViewHolder(viewHolder: IngredientViewHolder, position: Int) {
        viewHolder.onBind(getItem(position))
    }

    private class IngredientRecipePreviewUiModelDiffUtil :
        DiffUtil.ItemCallback<IngredientRecipePreviewUiModel>() {

        override fun areItemsTheSame(
            oldItem: IngredientRecipePreviewUiModel,
            newItem: IngredientRecipePreviewUiModel
        ): Boolean {
            // Equal ids mark the same row across two lists, so a changed model updates that row in
            // place rather than being removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: IngredientRecipePreviewUiModel,
            newItem: IngredientRecipePreviewUiModel
        ): Boolean {
            // Uses the model's equals; when it reports a difference, the matched row is rebound.
            return oldItem == newItem
        }
    }

    class IngredientViewHolder(
        private val binding: IIngredientRecipePreviewItemBinding,
        private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: IngredientRecipePreviewUiModel) {
            // The image url goes through getOrEmpty, and the same value decides the padding below.
            imageLoader.loadImageByViewSize(
                binding.imageView,
                model.imageUrl.getOrEmpty(),
                "IngredientViewHolder",
                R.drawable.ic_placeholder_product
            )

            // Padding is only added for the placeholder case and is cleared otherwise, so a
            // recycled view that once showed a placeholder does not keep it for an item with an
            // image.
            if (model.imageUrl.getOrEmpty().isEmpty()) {
                // The spacing dimension is read as whole pixels and applied to all four sides of
                // the image.
                val itemViewPadding = itemView.resources
                    .getDimensionPixelSize(R.dimen.value_spacing_space)

                binding.imageView.setPadding(
                    itemViewPadding, itemViewPadding, itemViewPadding, itemViewPadding
                )
            } else {
                binding.imageView.setPadding(0, 0, 0, 0)
            }

            // Name and allergen strings are parsed as HTML in legacy mode, so markup in them
            // renders as styling rather than as visible tags.
            binding.textViewName.text = HtmlCompat.fromHtml(
                model.name,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // Empty allergen text collapses the view with GONE so it takes no space. The text is
            // still set afterwards, which clears content left from a recycled row.
            binding.textViewAllergens.visibility = if (model.allergens.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.textViewAllergens.text = HtmlCompat.fromHtml(
                model.allergens,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // An empty amount hides the view. Unlike name and allergens, the amount is set as
            // plain text, not parsed as HTML.
            binding.textViewAmount.visibility = if (model.amountWithUnit.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.textViewAmount.text = model.amountWithUnit

            // The whole row is announced with the model's accessibility text, which is kept apart
            // from the visible fields.
            itemView.contentDescription = model.accessibilityDescription
        }
    }
}
