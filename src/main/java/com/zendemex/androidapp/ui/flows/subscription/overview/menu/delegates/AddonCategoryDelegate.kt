/*
 * Renders an add-on category as a card with a title, item count, image and arrow, coloured from
 * the item's style. The click listener is attached once in onCreateViewHolder and reports the
 * holder's adapter position rather than item data, so the listener maps the position back to its
 * own list. onBind sets the texts, then calls bindImage, then bindColors. The order matters
 * because bindColors sets the image scale type from the style after bindImage may have set
 * FIT_CENTER for the fallback drawable, so the style's scale type is always the one that remains.
 * The holder keeps no fields of its own; everything comes from the bound model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.IAddonCategoryBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition

/**
 * Add On Recycler View Item delegate
 */
class AddonCategoryDelegate(
    val onAddonCategoryClickListener: OnAddonCategoryClickListener,
    private val imageLoader: ImageLoader,
) : AdapterDelegate {
    /**
     * The same type is accepted by AddonCarouselItemDelegate; the adapter's manager decides which
     * of the two renders it.
     */
    override fun isForViewType(item: UiModel): Boolean {
        return item is AddOnCategoryUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IAddonCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Set once per holder rather than per bind. The position is read when the click happens,
        // so the listener stays correct after the holder is recycled.
        return AddonCategoryViewHolder(binding).apply {
            itemView.setOnClickListener {
                // The listener only receives what withSafeAdapterPosition passes on: an index,
                // never the model.
                withSafeAdapterPosition(this) { position ->
                    onAddonCategoryClickListener.onAddonCategorySelected(position)
                }
            }
        }
    }

    /**
     * The casts assume the item passed isForViewType and the holder was created by this delegate;
     * otherwise ClassCastException.
     */
    override fun onBindViewHolder(
        item: UiModel,
        holder: RecyclerView.ViewHolder
    ) = (holder as AddonCategoryViewHolder).onBind(item as AddOnCategoryUiModel)

    inner class AddonCategoryViewHolder(
        val binding: IAddonCategoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(addOnCategoryUiModel: AddOnCategoryUiModel) {
            with(binding) {

                textViewCategory.text = addOnCategoryUiModel.title
                // totalItems goes to the view as it is, with no formatting here.
                textViewQuantity.text = addOnCategoryUiModel.totalItems
                bindImage(
                    addOnCategoryUiModel.imageUrl,
                    addOnCategoryUiModel.style.imageBackgroundColor
                )
                // Runs after bindImage so that the style's scale type overrides the FIT_CENTER set
                // there for an empty URL.
                bindColors(addOnCategoryUiModel.style)
            }
        }

        // Each style value is resolved through the color extension on itemView.resources. The
        // arrow is tinted with the title colour, so it always matches the title text.
        private fun bindColors(addonCategoryUiStyle: AddOnCategoryUiModel.AddonCategoryStyle) {
            with(binding) {
                with(itemView.resources) {
                    textViewCategory.setTextColor(color(addonCategoryUiStyle.titleTextColor))
                    textViewQuantity.setTextColor(color(addonCategoryUiStyle.quantityTextColor))
                    cardViewRecipe.setCardBackgroundColor(color(addonCategoryUiStyle.cardBackgroundColor))
                    imageViewArrowIcon.setColorFilter(color(addonCategoryUiStyle.titleTextColor))
                    imageViewImage.scaleType = addonCategoryUiStyle.imageViewScaleType
                }
            }
        }

        private fun bindImage(imageUrl: String, imageBackgroundColor: Int) {
            with(binding) {
                // The style's background is set before the image, so it fills the image area while
                // loading, after a failure, or behind transparent parts of the image.
                imageViewImage.setBackgroundColor(itemView.resources.color(imageBackgroundColor))
                imageViewImage.setImageDrawable(null)

                // An empty URL skips the loader and shows the bundled ic_plate instead.
                if (imageUrl.isNotEmpty()) {
                    progressBar.visibility = View.VISIBLE

                    imageLoader.loadImageByViewSize(
                        imageViewImage,
                        imageUrl,
                        BaseRecipeViewHolder::class.java.simpleName,
                        placeHolder = 0,
                        shouldCrop = true,
                        object : ImageLoader.ImageRequestListener {
                            // Returning false leaves setting the loaded image to the loader; this
                            // callback only hides the spinner.
                            override fun onResourceReady(): Boolean {
                                progressBar.visibility = View.GONE
                                return false
                            }

                            override fun onLoadFailed(ex: Exception?): Boolean {
                                progressBar.visibility = View.GONE
                                return false
                            }
                        }
                    )
                } else {
                    imageViewImage.scaleType = ImageView.ScaleType.FIT_CENTER
                    imageViewImage.setImageResource(R.drawable.ic_plate)
                }
            }
        }
    }

    /**
     * groupPosition is the adapter position at click time and counts every row the adapter shows,
     * including rows from other delegates.
     */
    interface OnAddonCategoryClickListener {
        fun onAddonCategorySelected(groupPosition: Int)
    }
}
