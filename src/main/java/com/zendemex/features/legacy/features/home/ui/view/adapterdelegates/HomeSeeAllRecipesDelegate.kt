/*
 * Shows the "show more" tile of the home recipe list. onCreateViewHolder inflates and sizes the
 * card once. onBindViewHolder sets the title, then either leaves the tile inert when the model is
 * disabled or starts a looping chevron animation and attaches a click handler. Holders are
 * recycled, so every bind first resets the animator, the chevron offset and the click state. The
 * animator is stored on the holder so that the next bind of that holder can cancel it.
 */
package com.zendemex.features.legacy.features.home.ui.view.adapterdelegates

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.databinding.IHomeShowMoreBinding
import com.zendemex.features.legacy.features.home.ui.models.HomeRecipeUiModel
import com.zendemex.features.legacy.features.home.ui.view.RecipeCardSizeHelper
import com.zendemex.features.legacy.features.home.ui.view.RecipeCardSizeHelper.LayoutParamToUpdate
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

/**
 * showMoreClickListener receives the bound model and the holder's adapter position as read at
 * click time.
 */
class HomeSeeAllRecipesDelegate(
    private val showMoreClickListener: (HomeRecipeUiModel.ShowMore, Int) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is HomeRecipeUiModel.ShowMore

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = HomeShowMoreViewHolder(IHomeShowMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        RecipeCardSizeHelper.updateSize(holder.itemView, ASPECT_RATIO, LayoutParamToUpdate.BOTH)

        return holder
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val uiModel = item as HomeRecipeUiModel.ShowMore
        val showMoreViewHolder = holder as HomeShowMoreViewHolder
        showMoreViewHolder.showMoreTitle.text = uiModel.showMoreTitle

        // A recycled holder drops the listener and animation of an earlier enabled item.
        showMoreViewHolder.chevronAnimator?.cancel()
        showMoreViewHolder.chevronAnimator = null
        showMoreViewHolder.imageChevron.translationX = 0f
        showMoreViewHolder.itemView.setOnClickListener(null)
        // setOnClickListener marks the view clickable even when given null, so this clears that
        // flag; otherwise a disabled tile would still take touches and show press feedback.
        showMoreViewHolder.itemView.isClickable = false

        if (uiModel.isDisabled) {
            // A disabled tile keeps only its title: the chevron stays still at 0 and there is no
            // click handler.
            return
        }

        // Chevron nudges left 4, right 8, back left 4 and rests at 0 pixels; each 1.2 s cycle
        // restarts forever, until the next bind of this holder cancels it.
        showMoreViewHolder.chevronAnimator = ValueAnimator.ofFloat(0f, -4f, 8f, -4f, 0f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 1200
            // The interpolator applies across the whole 1.2 s run, so the early keyframes pass
            // fastest and the final return to 0 is the slowest.
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                showMoreViewHolder.imageChevron.translationX = it.animatedValue as Float
            }
            start()
        }

        showMoreViewHolder.itemView.setOnClickListener {
            showMoreClickListener.invoke(uiModel, showMoreViewHolder.bindingAdapterPosition)
        }
    }

    inner class HomeShowMoreViewHolder(binding: IHomeShowMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        val showMoreTitle: TextView = binding.textViewTitle
        val imageChevron: ImageView = binding.imageViewChevron
        /**
         * Null while the tile is disabled or not yet bound.
         */
        var chevronAnimator: ValueAnimator? = null
    }

    private companion object {
        private const val ASPECT_RATIO = 2f
    }
}
