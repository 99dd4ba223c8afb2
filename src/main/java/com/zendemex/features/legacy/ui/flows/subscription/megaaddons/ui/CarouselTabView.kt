/*
 * Renders one anchor-bar category as a tab: its layout is inflated into this view on construction,
 * and bind then fills the title, line limit, tag badge and image from an AddonUiModel category.
 * bind can be called again on the same view, because every branch resets the image and the
 * visibility of both badge views. getTextView, imageView and cardView expose inner views to
 * callers.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.design.component.card.ZestCardView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.IAddonCarouselAnchorBinding
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel

class CarouselTabView
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : FrameLayout(context, attrs) {
        // Inflated with attachToParent set to true, so the layout's root becomes this
        // FrameLayout's child as soon as the view is constructed.
        private val binding = IAddonCarouselAnchorBinding.inflate(LayoutInflater.from(context), this, true)

        fun bind(
            model: AddonUiModel.AnchorBarCategory,
            imageLoader: ImageLoader
        ) {
            binding.addonCategoryTextView.text = model.title
            binding.addonCategoryTextView.maxLines = model.titleMaxLines
            bindTag(model.tag)
            bindImage(model.image, imageLoader)
        }

        private fun bindTag(tag: AddonUiModel.AnchorBarCategory.Tag) {
            when (tag) {
                is AddonUiModel.AnchorBarCategory.Tag.Promo -> {
                    binding.newTagTextView.visibility = GONE
                    binding.promoPercentImageView.visibility = VISIBLE
                }
                is AddonUiModel.AnchorBarCategory.Tag.New -> {
                    binding.promoPercentImageView.visibility = GONE
                    // Text is set only for New; the other tags leave the previous text in place
                    // but hide the view.
                    binding.newTagTextView.text = tag.text
                    binding.newTagTextView.visibility = VISIBLE
                }
                // None hides both views; Promo and New show their own view and hide the other.
                AddonUiModel.AnchorBarCategory.Tag.None -> {
                    binding.newTagTextView.visibility = GONE
                    binding.promoPercentImageView.visibility = GONE
                }
            }
        }

        private fun bindImage(
            imageUrl: String,
            imageLoader: ImageLoader
        ) {
            // Cleared first so a reused view does not keep the previous category's drawable before
            // loading starts.
            binding.addonCategoryImageView.setImageDrawable(null)
            if (imageUrl.isNotEmpty()) {
                // MATRIX scaling is used for loaded images and FIT_CENTER for the placeholder
                // fallback; both branches set it, so a reused view never keeps a stale scale type.
                binding.addonCategoryImageView.scaleType = ImageView.ScaleType.MATRIX
                // Loaded as a circle with a fixed width of 1440, using the class's simple name as
                // the screen name and the placeholder drawable.
                imageLoader.loadImageWithSpecificSize(
                    imageView = binding.addonCategoryImageView,
                    imageUri = imageUrl,
                    screenName = this.javaClass.simpleName,
                    placeholder = R.drawable.placeholder,
                    isCircle = true,
                    width = 1440
                )
            } else {
                binding.addonCategoryImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.addonCategoryImageView.setImageResource(R.drawable.placeholder)
            }
        }

        fun getTextView(): TextView = binding.addonCategoryTextView

        val imageView: ImageView
            get() = binding.addonCategoryImageView

        val cardView: ZestCardView
            get() = binding.cardViewTab
    }
