/*
 * RecyclerView adapter that shows each seasonal side recipe as a card with an image, name,
 * headline and an optional coloured label. Taps are passed to a listener as the recipe id.
 * onCreateViewHolder gives each holder the image loader and listener, and onBindViewHolder picks
 * the recipe by position and leaves all view work to ViewHolder.bind. The list is fixed when the
 * adapter is built, and nothing here replaces it or notifies of changes.
 */
package com.zendemex.androidapp.ui.flows.seasonal.common.menus

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.ISeasonalMenuSideBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.domain.seasonal.model.SeasonalRecipe
import com.zendemex.domain.seasonal.model.SeasonalRecipeLabel
import com.zendemex.androidapp.presentation.extensions.drawable

class SeasonalMenusAdapter(
    private val sides: List<SeasonalRecipe>,
    private val imageLoader: ImageLoader,
    private val listener: OnRecipeClickListener
) : RecyclerView.Adapter<SeasonalMenusAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ISeasonalMenuSideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, imageLoader, listener)
    }

    override fun getItemCount(): Int {
        return sides.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val side = sides[position]
        holder.bind(side)
    }

    /**
     * Holds one card's binding. It is rebound to a different recipe each time it is recycled.
     */
    class ViewHolder(
        private val binding: ISeasonalMenuSideBinding,
        private val imageLoader: ImageLoader,
        val listener: OnRecipeClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(side: SeasonalRecipe) {
            imageLoader.loadImageByViewSize(binding.imageViewSeasonalMenuSide, side.imageLink, "SeasonalMenusAdptr")
            binding.apply {
                textViewSeasonalMenuSideName.text = side.name
                textViewSeasonalMenuSideHeadline.text = side.headline
            }
            // A label view left visible by a recycled holder is hidden again when the next
            // recipe has no label.
            val label = side.label
            if (label != null) {
                bindLabel(label)
            } else {
                binding.textViewSeasonalMenuSideLabel.visibility = View.GONE
            }
            // The click listener is replaced on every bind, so a recycled holder reports the id of
            // the recipe it currently shows.
            itemView.setOnClickListener {
                listener.onRecipeClick(side.id)
            }
        }

        /**
         * Colours the label's background shape and text from the label data and makes the label
         * visible.
         */
        private fun bindLabel(label: SeasonalRecipeLabel) {
            val resources: Resources = binding.root.context.resources
            val drawable = resources.drawable(R.drawable.i_seasonal_menu_side_label) as GradientDrawable

            // The colours must be strings Color.parseColor accepts, such as "#RRGGBB" or
            // "#AARRGGBB". Any other value makes it throw IllegalArgumentException during binding.
            drawable.setColor(Color.parseColor(label.backgroundColor))
            binding.textViewSeasonalMenuSideLabel.apply {
                visibility = View.VISIBLE
                setTextColor(Color.parseColor(label.foregroundColor))
                background = drawable
                text = label.text
            }
        }
    }

    /**
     * A listener for handling recipe clicks.
     */
    interface OnRecipeClickListener {
        /**
         * Receives the id of the side recipe whose card was tapped.
         */
        fun onRecipeClick(recipeId: String)
    }

    companion object
}
