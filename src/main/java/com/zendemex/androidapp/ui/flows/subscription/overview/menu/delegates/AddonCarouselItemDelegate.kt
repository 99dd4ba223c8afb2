/*
 * Renders one add-on category as a tile inside a horizontal carousel. The adapter picks this
 * delegate for AddOnCategoryUiModel items, onCreateViewHolder inflates the tile, and
 * onBindViewHolder hands the item to the holder. The holder sets the title, starts an image load
 * or shows a fallback drawable, and forwards clicks with the item's groupType to the listener
 * given at construction. boundImageUrl is the only state kept per holder: it lets load callbacks
 * that arrive after the holder was rebound to another item leave the current row's progress bar
 * alone.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.IAddonCarouselBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

/**
 * Add On Recycler View Item delegate
 */
class AddonCarouselItemDelegate(
    private val imageLoader: ImageLoader,
    private val clickListener: OnCarouselItemClickListener
) : AdapterDelegate {
    /**
     * The match is by type alone. AddonCategoryDelegate accepts the same type, so which one
     * renders an item depends on which delegate the adapter's manager holds.
     */
    override fun isForViewType(item: UiModel): Boolean {
        return item is AddOnCategoryUiModel
    }

    /**
     * Inflating against parent lets its layout params apply, while attachToParent false leaves
     * adding the view to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IAddonCarouselBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddonCarouselViewHolder(binding)
    }

    /**
     * Both casts assume the item passed isForViewType and the holder came from this delegate's
     * onCreateViewHolder; anything else throws ClassCastException.
     */
    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder
    ) = (holder as AddonCarouselViewHolder).onBind(item as AddOnCategoryUiModel)

    inner class AddonCarouselViewHolder(
        val binding: IAddonCarouselBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        // Written on every bind and read in the load callbacks. Example: a holder bound to URL A
        // is recycled and bound to B, then A's late onResourceReady sees B here, returns true, and
        // B's spinner stays visible.
        private var boundImageUrl: String? = null

        fun onBind(addOnCategoryUiModel: AddOnCategoryUiModel) {
            with(binding) {
                textViewCategory.text = addOnCategoryUiModel.title
                bindImage(addOnCategoryUiModel.imageUrl)
                // Replaced on every bind, so a recycled row reports the groupType of the item now
                // bound rather than the previous one.
                itemView.setOnClickListener {
                    clickListener.onAddonCarouselItemClicked(addOnCategoryUiModel.groupType)
                }
            }
        }

        private fun bindImage(imageUrl: String) {
            with(binding) {
                // Cleared first so a recycled row does not show the previous item's image while
                // the new one loads.
                imageViewImage.setImageDrawable(null)
                boundImageUrl = imageUrl

                if (imageUrl.isNotEmpty()) {
                    // With MATRIX and the default identity matrix the view does not rescale the
                    // drawable itself; cropping is requested from the loader through shouldCrop.
                    imageViewImage.scaleType = ImageView.ScaleType.MATRIX
                    progressBar.visibility = View.VISIBLE

                    imageLoader.loadImageByViewSize(
                        imageViewImage,
                        imageUrl,
                        BaseRecipeViewHolder::class.java.simpleName,
                        placeHolder = 0,
                        shouldCrop = true,
                        object : ImageLoader.ImageRequestListener {
                            // Returning false lets the image loader go on and set the result
                            // itself; a result for a URL the row no longer shows is dropped.
                            override fun onResourceReady(): Boolean {
                                if (boundImageUrl != imageUrl) return true
                                progressBar.visibility = View.GONE
                                return false
                            }

                            override fun onLoadFailed(ex: Exception?): Boolean {
                                // Failure follows the same rule as success: only a callback for
                                // the URL still bound hides the spinner.
                                if (boundImageUrl != imageUrl) return true
                                progressBar.visibility = View.GONE
                                return false
                            }
                        }
                    )
                } else {
                    // Resets state a previous bind may have left behind, the MATRIX scale type and
                    // a visible spinner, before showing the bundled ic_plate.
                    imageViewImage.scaleType = ImageView.ScaleType.FIT_CENTER
                    progressBar.visibility = View.GONE
                    imageViewImage.setImageResource(R.drawable.ic_plate)
                }
            }
        }
    }

    /**
     * Receives the tile's groupType string, not its position, so the host can act without knowing
     * the carousel's order.
     */
    interface OnCarouselItemClickListener {
        fun onAddonCarouselItemClicked(groupType: String)
    }
}
