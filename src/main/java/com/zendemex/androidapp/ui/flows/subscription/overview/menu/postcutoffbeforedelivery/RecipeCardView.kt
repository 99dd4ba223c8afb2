/*
 * Renders one recipe as a themed Material card. bind copies a RecipeCardUiModel onto views
 * inflated from view_recipe_card, starting an image load or showing a placeholder, while
 * bindEditable separately sets the green stroke and the image alpha. Callers may append a favorite
 * view and footers, and nothing here removes them. Views are found by id through the private
 * extension properties at the end, so the layout must be inflated in init before any bind or add
 * call. The isImageRequestCurrent flag is shared between bindImage and the request listener to
 * decide whether a finished load may touch the image.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditableWeekUiModel
import com.zendemex.androidapp.view.RecipeFavoriteView
import com.zendemex.androidapp.view.RecipeLabelView
import com.zendemex.base.presentation.model.UrlPresentation

class RecipeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(ContextThemeWrapper(context, R.style.Theme_ZendeMex_Card), attrs, defStyleAttr) {

    init {
        // Full width and content height; a parent that adds the card with its own layout params
        // replaces these.
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Inflates the card's children into this view, and every view accessor at the end of the
        // file depends on this having run.
        inflate(context, R.layout.view_recipe_card, this)
        // getDimension returns pixels as a float, the unit the radius property takes.
        radius = context.resources.getDimension(R.dimen.recipe_card_corners)
    }

    // False once the card has been rebound to an empty URL, so a pending load's result is dropped.
    private var isImageRequestCurrent = false

    private val imageRequestListener =
        object : ImageLoader.ImageRequestListener {
            // Returning false leaves the image loader free to set the loaded image on the view
            // itself. This listener hides the spinner and drops results the card no longer wants.
            override fun onResourceReady(): Boolean {
                progressBar.visibility = View.GONE
                return !isImageRequestCurrent
            }

            override fun onLoadFailed(e: Exception?): Boolean {
                progressBar.visibility = View.GONE
                return !isImageRequestCurrent
            }
        }

    /**
     * Touches neither stroke nor image alpha, so a reused card keeps those from its last
     * bindEditable call until that is called again.
     */
    fun bind(model: RecipeCardUiModel, imageLoader: ImageLoader) {
        bindImage(imageLoader, model.imageUrl)
        bindTitle(model.title, model.subtitle)
        bindLabels(model)
        bindContentDescription(model.baseCardAccessibility)
    }

    fun bindEditable(model: EditableWeekUiModel) {
        bindStroke(model.showGreenStroke)
        bindImageAlpha(model.imageAlpha)
    }

    /**
     * Each call appends another child, and the wrapper is never hidden again in this class.
     */
    fun addRecipeView(recipeFavoriteView: RecipeFavoriteView) {
        layoutFavoriteWrapper.visibility = View.VISIBLE
        layoutFavoriteWrapper.addView(recipeFavoriteView)
    }

    /**
     * Appends to the content layout. With padding on, only left and right are replaced by the
     * card's horizontal padding dimension, and the view's own top and bottom padding are kept.
     */
    fun addFooter(view: View, withPadding: Boolean = true) {
        if (withPadding) {
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.recipeCard_padding_horizontal)
            view.setPadding(
                horizontalPadding,
                view.paddingTop,
                horizontalPadding,
                view.paddingBottom
            )
        }
        content.addView(view)
    }

    fun bindStroke(showGreenStroke: Boolean) {
        if (showGreenStroke) showGreenStroke() else hideGreenStroke()
    }

    private fun bindImage(imageLoader: ImageLoader, urlPresentation: UrlPresentation) {
        // Clears the previous drawable first, so a reused card does not show the last recipe while
        // the new image loads.
        imageViewImage.setImageDrawable(null)

        val imageUrl = urlPresentation.getOrEmpty()
        if (imageUrl.isNotEmpty()) {
            imageViewImage.scaleType = ImageView.ScaleType.CENTER_CROP
            // Marked current before the load starts, so the listener does not drop this request's
            // result.
            isImageRequestCurrent = true
            progressBar.visibility = View.VISIBLE
            imageLoader.loadImageByViewSize(
                imageViewImage,
                imageUrl,
                RecipeCardView::class.java.simpleName,
                loadingImage = 0,
                crossFade = true,
                listener = imageRequestListener
            )
        } else {
            // FIT_CENTER keeps the placeholder whole instead of cropping it the way the photo is
            // cropped.
            imageViewImage.scaleType = ImageView.ScaleType.FIT_CENTER
            isImageRequestCurrent = false
            progressBar.visibility = View.GONE
            imageViewImage.setImageResource(R.drawable.bg_recipe_card_placeholder)
        }
    }

    private fun bindTitle(title: String, description: String) {
        textViewTitle.text = title
        textViewSubtitle.text = description
        // GONE rather than INVISIBLE, so an empty subtitle leaves no blank row.
        textViewSubtitle.visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun bindLabels(recipeCardUiModel: RecipeCardUiModel) {
        viewLabels.bind(recipeCardUiModel.labels)
    }

    private fun bindContentDescription(baseCardAccessibility: String) {
        contentDescription = baseCardAccessibility
    }

    private fun showGreenStroke() {
        setStrokeColor(resources.color(R.color.green))
        setStrokeWidth(resources.getDimensionPixelSize(R.dimen.recipe_card_stroke_width))
        // Both stroke states zero the content padding, so padding set elsewhere on the card does
        // not survive a stroke change.
        setContentPadding(0, 0, 0, 0)
    }

    private fun hideGreenStroke() {
        setStrokeWidth(0)
        setContentPadding(0, 0, 0, 0)
    }

    private fun bindImageAlpha(alpha: Float) {
        // Only the image fades; title, subtitle and labels keep full opacity.
        imageViewImage.alpha = alpha
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val android.view.View.content: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.content)!!
/**
 * Each access runs findViewById again with no caching, and the !! throws if the id is absent from
 * the inflated layout.
 */
private val android.view.View.imageViewImage: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageViewImage)!!
private val android.view.View.layoutFavoriteWrapper: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.layoutFavoriteWrapper)!!
private val android.view.View.progressBar: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.progressBar)!!
private val android.view.View.textViewSubtitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textViewSubtitle)!!
private val android.view.View.textViewTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textViewTitle)!!
private val android.view.View.viewLabels: com.zendemex.androidapp.view.RecipeLabelView get() = findViewById<com.zendemex.androidapp.view.RecipeLabelView>(R.id.viewLabels)!!
