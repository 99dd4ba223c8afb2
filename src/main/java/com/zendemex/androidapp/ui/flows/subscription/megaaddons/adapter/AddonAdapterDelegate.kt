/*
 * Renders add-on recipe items as large cards in a RecyclerView built from adapter delegates.
 * isForViewType claims only AddonUiModel.AddonRecipe items, onCreateViewHolder inflates the card
 * layout, and onBindViewHolder casts both holder and item before calling AddonViewHolder.onBind.
 * onBind fills the text, labels, footers, image, click listeners and background from the model.
 * The card's clicks and footer buttons go to the constructor's callbacks, each run inside
 * withSafeAdapterPosition.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.IMegaAddonBigCardBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition

class AddonAdapterDelegate(
    private val imageLoader: ImageLoader,
    private val onShowDetailsClickListener: (AddonUiModel.AddonRecipe, Int) -> Unit,
    private val onIncreaseClickListener: (AddonUiModel.AddonRecipe) -> Unit,
    private val onAddClickListener: (AddonUiModel.AddonRecipe) -> Unit,
    private val onDecreaseClickListener: (AddonUiModel.AddonRecipe) -> Unit
) : AdapterDelegate {

    /**
     * Only recipe items are claimed, so the casts in onBindViewHolder hold only if the adapter
     * routes items through this check.
     */
    override fun isForViewType(item: UiModel) = item is AddonUiModel.AddonRecipe

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IMegaAddonBigCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddonViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as AddonViewHolder).onBind(item as AddonUiModel.AddonRecipe)
    }

    /**
     * Declared inner so that its listeners can reach the outer delegate's callbacks and image
     * loader.
     */
    inner class AddonViewHolder(
        val binding: IMegaAddonBigCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: AddonUiModel.AddonRecipe) {
            binding.bigAddonCard.textViewTitle.text = model.title
            binding.bigAddonCard.textViewHeadline.text = model.subtitle

            binding.bigAddonCard.viewLabelsSms.bind(model.recipeLabelUiModel)
            // The add-meal footer is bound here, but bindActionButton runs next and sets which
            // footer is finally visible.
            bindAddMealAndModularityFooterLayout(model)
            bindActionButton(model)
            bindImage(model.imageUrl, model.imageAlpha)

            bindListeners(model)
            updateCardView(model.backgroundColor)
        }

        /**
         * Each bind sets new listeners, so a recycled holder's closures capture the recipe it now
         * shows, not the one it showed before.
         */
        private fun bindListeners(recipe: AddonUiModel.AddonRecipe) {
            itemView.setOnClickListener {
                withSafeAdapterPosition {
                    // The details callback is the only one that also receives the holder's adapter
                    // position.
                    onShowDetailsClickListener.invoke(recipe, adapterPosition)
                }
            }

            binding.bigAddonCard.viewQuantityAndModularityFooter.setOnQuantityDecreasedListener {
                withSafeAdapterPosition {
                    onDecreaseClickListener.invoke(recipe)
                }
            }

            binding.bigAddonCard.viewQuantityAndModularityFooter.setOnQuantityIncreasedListener {
                withSafeAdapterPosition {
                    onIncreaseClickListener.invoke(recipe)
                }
            }

            binding.bigAddonCard.addMealFooterView.setOnAddClickListener {
                withSafeAdapterPosition {
                    onAddClickListener.invoke(recipe)
                }
            }
        }

        /**
         * Content padding is set to zero in both the selected and unselected cases, so a recycled
         * card keeps the same inner layout either way.
         */
        private fun setCardAsSelected() {
            binding.bigAddonCard.cardViewRecipe.apply {
                strokeColor = itemView.resources.color(R.color.hf_cloudy_green)
                strokeWidth = itemView.resources.getDimensionPixelSize(R.dimen.card_stroke_width)
                setContentPadding(0, 0, 0, 0)
            }
        }

        private fun setCardAsUnselected() {
            binding.bigAddonCard.cardViewRecipe.apply {
                // A stroke width of 0 clears any outline left on a recycled holder by an earlier
                // selected item.
                strokeWidth = 0
                setContentPadding(0, 0, 0, 0)
            }
        }

        /**
         * Both footers are hidden first so a recycled card shows no footer from its last item. At
         * most one is then shown.
         */
        private fun bindActionButton(recipe: AddonUiModel.AddonRecipe) {
            binding.bigAddonCard.viewQuantityAndModularityFooter.visibility = View.GONE
            binding.bigAddonCard.addMealFooterView.visibility = View.GONE

            if (recipe.isSelected) setCardAsSelected() else setCardAsUnselected()

            // Selected shows the quantity footer. Unselected and not skipped shows the add-meal
            // footer. Skipped and unselected matches no branch, so both footers stay hidden.
            when {
                recipe.isSelected -> bindQuantityAndModularityFooter(recipe)
                !recipe.isSkippedWeek && !recipe.isSelected -> bindAddMealAndModularityFooterLayout(recipe)
            }
        }

        private fun bindAddMealAndModularityFooterLayout(recipe: AddonUiModel.AddonRecipe) {
            binding.bigAddonCard.addMealFooterView.visibility = View.VISIBLE
            binding.bigAddonCard.addMealFooterView.bind(recipe.addMealAndModularityFooterUiModel)
        }

        private fun bindQuantityAndModularityFooter(recipe: AddonUiModel.AddonRecipe) {
            binding.bigAddonCard.viewQuantityAndModularityFooter.visibility = View.VISIBLE
            binding.bigAddonCard.viewQuantityAndModularityFooter.bind(recipe.quantityAndModularityFooterUiModel)
        }

        /**
         * Clearing the drawable first keeps a recycled card from showing its previous image while
         * the new one loads.
         */
        private fun bindImage(imageUrl: String, alpha: Float) {
            binding.bigAddonCard.imageViewImage.setImageDrawable(null)
            if (imageUrl.isNotEmpty()) {
                binding.bigAddonCard.imageViewImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.bigAddonCard.progressBar.visibility = View.VISIBLE
                // The progress bar is shown before the request, and both onResourceReady and
                // onLoadFailed hide it again.
                imageLoader.loadImageByViewSize(
                    binding.bigAddonCard.imageViewImage,
                    imageUrl,
                    AddonViewHolder::class.java.simpleName,
                    0,
                    true,
                    object : ImageLoader.ImageRequestListener {
                        override fun onResourceReady(): Boolean {
                            binding.bigAddonCard.progressBar.visibility = View.GONE
                            return false
                        }

                        override fun onLoadFailed(e: Exception?): Boolean {
                            binding.bigAddonCard.progressBar.visibility = View.GONE
                            return false
                        }
                    }
                )
            } else {
                // An empty URL skips loading and shows a fixed fallback drawable with FIT_CENTER
                // instead of CENTER_CROP.
                binding.bigAddonCard.imageViewImage.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.bigAddonCard.imageViewImage.setImageResource(R.drawable.ic_menu_answer_no)
            }
            // Alpha is set after both branches, so the fallback drawable and the loaded image get
            // the same transparency.
            binding.bigAddonCard.imageViewImage.alpha = alpha
        }

        private fun updateCardView(backgroundColor: Int) {
            binding.bigAddonCard.cardViewRecipe.radius =
                itemView.resources.getDimension(R.dimen.bs_top_corner_radius)
            // backgroundColor goes through resources.color, so the model supplies a resource id
            // rather than a color value.
            itemView.setBackgroundColor(itemView.resources.color(backgroundColor))
            val spacing = itemView.resources.getDimensionPixelSize(R.dimen.half_horizontal_spacing)
            // Top padding keeps its existing value. Left, right and bottom are set to
            // half_horizontal_spacing.
            itemView.setPadding(spacing, itemView.paddingTop, spacing, spacing)
        }
    }
}
