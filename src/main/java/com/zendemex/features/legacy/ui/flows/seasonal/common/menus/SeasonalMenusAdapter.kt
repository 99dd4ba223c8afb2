/*
 * Shows a fixed list of seasonal side recipes as cards, each with an image, a name, a headline and
 * an optional coloured label. onCreateViewHolder inflates an item binding and gives each
 * ViewHolder the shared ImageLoader and click listener. bind fills the views from one
 * SeasonalRecipe and reports taps as that recipe's id. The adapter keeps the list exactly as it
 * was given.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.common.menus

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.domain.seasonal.model.SeasonalRecipe
import com.zendemex.domain.seasonal.model.SeasonalRecipeLabel
import com.zendemex.features.legacy.R
import com.zendemex.features.food.seasonal.legacy.databinding.ISeasonalMenuSideBinding
import com.zendemex.androidapp.presentation.extensions.drawable

class SeasonalMenusAdapter(
    private val sides: List<SeasonalRecipe>,
    private val imageLoader: ImageLoader,
    private val listener: OnRecipeClickListener
) : RecyclerView.Adapter<SeasonalMenusAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ISeasonalMenuSideBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, imageLoader, listener)
    }

    /**
     * The count follows sides, which is never replaced here, so the adapter always shows the list
     * it was built with.
     */
    override fun getItemCount() = sides.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(sides[position])
    }

    class ViewHolder(
        private val binding: ISeasonalMenuSideBinding,
        private val imageLoader: ImageLoader,
        private val listener: OnRecipeClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(side: SeasonalRecipe) {
            imageLoader.loadImageByViewSize(
                binding.imageViewSeasonalMenuSide,
                side.imageLink,
                "SeasonalMenusAdptr"
            )
            binding.textViewSeasonalMenuSideName.text = side.name
            binding.textViewSeasonalMenuSideHeadline.text = side.headline
            // The label is hidden first, so a recycled holder bound to a side without a label does
            // not keep an earlier label.
            binding.textViewSeasonalMenuSideLabel.visibility = View.GONE
            side.label?.let { label -> bindLabel(label) }
            // The click listener is set again on every bind, so a recycled view reports the id of
            // the side it now shows, not the one it showed before.
            itemView.setOnClickListener {
                listener.onRecipeClick(side.id)
            }
        }

        private fun bindLabel(label: SeasonalRecipeLabel) {
            val resources = binding.root.context.resources
            // The cast to GradientDrawable is what makes setColor available for tinting the label
            // background.
            val labelDrawable = resources.drawable(R.drawable.basic_label_drawable) as GradientDrawable
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot read,
            // for both the background and the foreground colour.
            labelDrawable.setColor(Color.parseColor(label.backgroundColor))
            binding.textViewSeasonalMenuSideLabel.visibility = View.VISIBLE
            binding.textViewSeasonalMenuSideLabel.setTextColor(Color.parseColor(label.foregroundColor))
            binding.textViewSeasonalMenuSideLabel.background = labelDrawable
            binding.textViewSeasonalMenuSideLabel.text = label.text
        }
    }

    /**
     * Receives only the id of the tapped side. The listener comes from whoever calls setSides.
     */
    interface OnRecipeClickListener {
        fun onRecipeClick(recipeId: String)
    }

    companion object
}
