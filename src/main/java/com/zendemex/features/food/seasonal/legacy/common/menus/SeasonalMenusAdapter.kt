/*
 * Shows a fixed list of side recipes in a RecyclerView. onCreateViewHolder inflates each row and
 * hands the holder the shared image loader and click callback. onBindViewHolder passes the recipe
 * at that position to ViewHolder.bind, which fills the image, name, headline and optional label,
 * and wires the row click to report the recipe id. The list is set once in the constructor, and
 * nothing here replaces it.
 */
package com.zendemex.features.food.seasonal.legacy.common.menus

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.domain.seasonal.model.SeasonalRecipe
import com.zendemex.domain.seasonal.model.SeasonalRecipeLabel
import com.zendemex.features.food.seasonal.legacy.R
import com.zendemex.features.food.seasonal.legacy.databinding.ISeasonalMenuSideBinding
import com.zendemex.androidapp.presentation.extensions.drawable

class SeasonalMenusAdapter(
    private val sides: List<SeasonalRecipe>,
    private val imageLoader: ImageLoader,
    private val onRecipeClick: (recipeId: String) -> Unit,
) : RecyclerView.Adapter<SeasonalMenusAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = ISeasonalMenuSideBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding, imageLoader, onRecipeClick)
    }

    /**
     * The count always matches the constructor list, so an empty list draws no rows.
     */
    override fun getItemCount(): Int = sides.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(sides[position])
    }

    class ViewHolder(
        private val binding: ISeasonalMenuSideBinding,
        private val imageLoader: ImageLoader,
        private val onRecipeClick: (recipeId: String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so the label is hidden first and shown again only when present.
         */
        fun bind(side: SeasonalRecipe) {
            // Every holder reports the same KEY_METHOD screen name to the image loader.
            imageLoader.loadImageByViewSize(
                binding.imageViewSeasonalMenuSide,
                imageUri = side.imageLink,
                screenName = KEY_METHOD,
            )
            binding.textViewSeasonalMenuSideName.text = side.name
            binding.textViewSeasonalMenuSideHeadline.text = side.headline
            binding.textViewSeasonalMenuSideLabel.visibility = View.GONE
            side.label?.let(::bindLabel)
            // The listener is set again on every bind, so a recycled row reports the id of the
            // side it now shows, not the side it showed before.
            itemView.setOnClickListener { onRecipeClick(side.id) }
        }

        private fun bindLabel(label: SeasonalRecipeLabel) {
            // The cast throws ClassCastException if the label resource is not a GradientDrawable.
            val labelDrawable =
                binding.root.context.resources
                    .drawable(R.drawable.basic_label_drawable) as GradientDrawable
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for strings it cannot parse, which would escape from bind.
            labelDrawable.setColor(Color.parseColor(label.backgroundColor))
            binding.textViewSeasonalMenuSideLabel.apply {
                visibility = View.VISIBLE
                setTextColor(Color.parseColor(label.foregroundColor))
                background = labelDrawable
                text = label.text
            }
        }
    }

    private companion object {
        /**
         * Passed as the screen name for each side image load.
         */
        const val KEY_METHOD = "SeasonalMenusAdptr"
    }
}
