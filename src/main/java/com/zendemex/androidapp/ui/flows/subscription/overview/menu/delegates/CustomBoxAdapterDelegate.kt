/*
 * Binds a custom box item in a RecyclerView list. The delegate claims CustomBoxUiModel items,
 * inflates item_custom_box_layout into a CustomBoxViewHolder and hands the holder the model on
 * bind. The holder sets the title and draws a green stroke around the card when the model asks for
 * it. It loads the box image through ImageLoader while a progress bar shows, or falls back to a
 * default drawable when there is no image. Views are found through the LayoutContainer extension
 * properties at the end of the file.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.CustomBoxUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

import kotlinx.android.extensions.LayoutContainer

class CustomBoxAdapterDelegate(
    private val imageLoader: ImageLoader
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is CustomBoxUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CustomBoxViewHolder(parent.inflate(R.layout.item_custom_box_layout), imageLoader)

    /**
     * The casts hold only if the adapter routes items here after isForViewType matched; any other
     * holder or model throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as CustomBoxViewHolder).onBind(item as CustomBoxUiModel)
    }

    class CustomBoxViewHolder(
        override val containerView: View,
        private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun onBind(model: CustomBoxUiModel) {
            bindImage(model)
            textViewBoxTitle.text = model.title
            // Both branches reset stroke and padding, so a recycled holder does not keep the
            // previous item's green line.
            if (model.isShowGreenLine) {
                cardViewCustomBox.strokeColor = itemView.resources.color(R.color.green_primary)
                cardViewCustomBox.strokeWidth = itemView.resources.getDimensionPixelSize(R.dimen.size_4)
                cardViewCustomBox.setContentPadding(0, 0, 0, 0)
            } else {
                cardViewCustomBox.strokeWidth = 0
                cardViewCustomBox.setContentPadding(0, 0, 0, 0)
            }
        }

        private fun bindImage(model: CustomBoxUiModel) {
            // Clears the drawable first so that a recycled holder does not show the previous
            // item's image while the new one loads.
            imageViewBoxImage.setImageDrawable(null)
            // A null image string and an empty one both take the default-drawable branch.
            if (model.image?.isNotEmpty() == true) {
                imageViewBoxImage.scaleType = ImageView.ScaleType.CENTER_CROP
                progressBarCustomBoxImageLoading.visibility = View.VISIBLE
                imageLoader.loadImageByViewSize(
                    imageViewBoxImage,
                    model.image,
                    CustomBoxViewHolder::class.java.simpleName,
                    0,
                    true,
                    object : ImageLoader.ImageRequestListener {
                        // Both callbacks hide the progress bar, so it goes away whether the load
                        // succeeds or fails.
                        override fun onResourceReady(): Boolean {
                            progressBarCustomBoxImageLoading.visibility = View.GONE
                            return false
                        }

                        override fun onLoadFailed(e: Exception?): Boolean {
                            progressBarCustomBoxImageLoading.visibility = View.GONE
                            return false
                        }
                    }
                )
            } else {
                imageViewBoxImage.scaleType = ImageView.ScaleType.FIT_CENTER
                imageViewBoxImage.setImageResource(R.drawable.my_box_default)
            }
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.cardViewCustomBox: com.google.android.material.card.MaterialCardView get() = containerView!!.findViewById<com.google.android.material.card.MaterialCardView>(R.id.cardViewCustomBox)!!
/**
 * Like the getter above, this one and those below look up the view on every access and throw
 * through !! when the container or the view is missing.
 */
private val kotlinx.android.extensions.LayoutContainer.imageViewBoxImage: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(R.id.imageViewBoxImage)!!
private val kotlinx.android.extensions.LayoutContainer.progressBarCustomBoxImageLoading: android.view.View get() = containerView!!.findViewById<android.view.View>(R.id.progressBarCustomBoxImageLoading)!!
private val kotlinx.android.extensions.LayoutContainer.textViewBoxTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewBoxTitle)!!
