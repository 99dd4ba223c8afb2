/*
 * Shows one recipe as a material card. bind fills the image, title, optional subtitle, label row
 * and content description from a RecipeCardUiModel, and loads the picture through the given
 * ImageLoader. Callers can also put a favorite view into its wrapper, append footer views below
 * the content, and toggle a selection border with showSelected. addRecipeView and addFooter add a
 * child on every call, so calling them again on the same card stacks more views.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import com.zendemex.androidapp.databinding.VRecipeCardBaseBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.view.RecipeFavoriteView
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.androidapp.presentation.extensions.color

class RecipeCardView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 2131952253
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this card as parent, so the inflated views become the card's
     * children and are reachable through binding.
     */
    private val binding = VRecipeCardBaseBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        radius = context.resources.getDimension(2131165277)
    }

    fun bind(model: RecipeCardUiModel, imageLoader: ImageLoader) {
        bindImage(imageLoader, model.imageUrl)

        bindTitle(model.title, model.subtitle)

        bindLabels(model)

        bindContentDescription(model.baseCardAccessibility)
    }

    fun showSelected(selected: Boolean) {
        setContentPadding(0, 0, 0, 0)
        strokeColor = resources.color(2131100030)
        // A width of 0 hides the border while its color stays set, so unselecting only needs the
        // width to change.
        strokeWidth = if (selected) resources.getDimensionPixelSize(2131165309) else 0
    }

    fun addRecipeView(recipeFavoriteView: RecipeFavoriteView) {
        binding.layoutFavoriteWrapper.visibility = View.VISIBLE
        binding.layoutFavoriteWrapper.addView(recipeFavoriteView)
    }

    fun addFooter(view: View, addPadding: Boolean = true) {
        if (addPadding) {
            val horizontalPadding = resources.getDimensionPixelSize(2131165351)
            // Only left and right are replaced with the fixed horizontal padding; the view's own
            // top and bottom padding are kept.
            view.setPadding(horizontalPadding, view.paddingTop, horizontalPadding, view.paddingBottom)
        }

        binding.content.addView(view)
    }

    private fun bindImage(imageLoader: ImageLoader, imageUrl: UrlPresentation) {
        // Clearing first keeps a card that is bound again from showing the previous picture while
        // the new one loads or the placeholder is set.
        binding.imageViewImage.setImageDrawable(null)
        val url = imageUrl.orEmpty

        // An empty URL skips loading. The placeholder is fitted instead of cropped, and the
        // spinner is hidden because no listener callback will follow.
        if (url.isNotEmpty()) {
            binding.imageViewImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.progressBar.visibility = View.VISIBLE
            val tag = RecipeCardView::class.java.simpleName
            val imageView = binding.imageViewImage
            imageLoader.loadImageByViewSize(imageView, url, tag, 0, true, imageRequestListener)
        } else {
            binding.imageViewImage.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.progressBar.visibility = View.GONE
            binding.imageViewImage.setImageResource(2131231408)
        }
    }

    private fun bindTitle(title: String, subtitle: String) {
        binding.textViewTitle.text = title
        binding.textViewSubtitle.text = subtitle
        // Only an empty subtitle is hidden; a subtitle made of spaces stays visible.
        binding.textViewSubtitle.visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun bindLabels(recipeCard: RecipeCardUiModel) {
        binding.viewLabels.bind(recipeCard.label)
    }

    private fun bindContentDescription(contentDescription: String) {
        setContentDescription(contentDescription)
    }

    /**
     * Each card has one listener, reused by every load. Whichever callback fires hides the spinner
     * that bindImage showed, so it does not stay up after a failed load.
     */
    private val imageRequestListener = object : ImageLoader.ImageRequestListener {
        override fun onResourceReady(): Boolean {
            binding.progressBar.visibility = View.GONE

            return false
        }

        override fun onLoadFailed(e: Exception): Boolean {
            binding.progressBar.visibility = View.GONE

            return false
        }
    }
}
