/*
 * Renders the show-more tile for HomeRecipeUiModel.ShowMore items, sized like a recipe card when
 * the holder is created. Each bind first clears what a previous item left on the recycled holder
 * (any running chevron animation, its offset and the tap handler), then, only for enabled items,
 * starts an endless chevron wiggle and wires taps to the listener with the current adapter
 * position.
 */
package com.zendemex.androidapp.ui.flows.home.adapter

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IHomeShowMoreBinding
import com.zendemex.androidapp.ui.flows.home.models.HomeRecipeUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class HomeSeeAllRecipesDelegate(val showMoreClickListener: (HomeRecipeUiModel.ShowMore, Int) -> Unit) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is HomeRecipeUiModel.ShowMore

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IHomeShowMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeShowMoreViewHolder(binding).apply {
            RecipeCardSizeHelper.updateSize(
                itemView,
                2f,
                RecipeCardSizeHelper.LayoutParamToUpdate.BOTH
            )
        }
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val uiModel = item as HomeRecipeUiModel.ShowMore
        val showMoreHolder = holder as HomeShowMoreViewHolder

        showMoreHolder.showMoreTitle.text = uiModel.showMoreTitle

        // Cancelling before dropping the reference matters: a running animator would otherwise
        // keep writing translationX into this reused chevron.
        showMoreHolder.chevronAnimator?.cancel()
        showMoreHolder.chevronAnimator = null
        showMoreHolder.imageChevron.translationX = 0f
        showMoreHolder.itemView.setOnClickListener(null)
        // Setting a click listener, even a null one, marks the view clickable, so clickability is
        // turned off explicitly to leave a disabled tile inert.
        showMoreHolder.itemView.isClickable = false

        // Do not bother, if it is disabled
        if (uiModel.isDisabled) return

        // Keyframes in pixels: over 1200 ms the chevron moves left 4, right to 8, back to -4 and
        // home to 0; starting and ending at 0 makes each restart seamless, and the interpolator
        // spans the whole cycle so each pass slows toward its end.
        showMoreHolder.chevronAnimator = ValueAnimator.ofFloat(0f, -4f, 8f, -4f, 0f).apply {
            // It never stops on its own; the holder keeps a reference so the next bind can end it.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 1200
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                // animatedValue is a Float because the animator was built with ofFloat.
                showMoreHolder.imageChevron.translationX = it.animatedValue as Float
            }
            start()
        }

        showMoreHolder.itemView.setOnClickListener {
            // adapterPosition is read at tap time, so it reflects moves since binding and can be
            // RecyclerView.NO_POSITION (-1) once the holder is detached from an item.
            showMoreClickListener.invoke(uiModel, showMoreHolder.adapterPosition)
        }
    }

    inner class HomeShowMoreViewHolder(binding: IHomeShowMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        val showMoreTitle: TextView = binding.textViewTitle
        val imageChevron: ImageView = binding.imageViewChevron
        /**
         * Held per holder so it survives until the next bind of this holder reaches the reset
         * step.
         */
        var chevronAnimator: ValueAnimator? = null
    }
}
