/*
 * Shows a bundle banner as a card that inflates its layout into itself. It renders a
 * BundleBannerUiModel as close-button visibility, title text and a blue or grey image chosen by
 * the model's subtype, then makes itself visible. The private View extensions below look up child
 * views by id on each access and throw if the id is not found.
 */
package com.zendemex.androidapp.ui.flows.bundle

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BundleBannerUiModel


class BundleBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        // Fills the parent's width and wraps its content height; a parent or caller can still
        // replace these params later.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Adds the layout's views as children of this card, which is what lets the extension
        // properties below find them by id.
        inflate(context, R.layout.layout_bundle_banner, this)
    }

    fun showModel(modelBanner: BundleBannerUiModel) {
        showCloseBtn(modelBanner.isCloseBtnShown)
        setText(modelBanner.title)
        // FreeShippingUiModel gets the blue drawable and PremiumUiModel the grey one.
        when (modelBanner) {
            is BundleBannerUiModel.FreeShippingUiModel -> imageViewShippingBundle.setImageResource(R.drawable.banner_bundle_blue)
            is BundleBannerUiModel.PremiumUiModel -> imageViewShippingBundle.setImageResource(R.drawable.banner_bundle_grey)
        }
        // Visibility is changed in a posted runnable, so the banner turns visible on a later
        // main-thread pass, after the text, image and close button above are set.
        post {
            visibility = VISIBLE
        }
    }

    fun setText(text: String) {
        textViewShippingBundleBannerText.text = text
    }

    fun showCloseBtn(visible: Boolean) {
        imageViewShippingClose.visibility = if (visible) VISIBLE else GONE
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val android.view.View.imageViewShippingBundle: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageViewShippingBundle)!!
private val android.view.View.textViewShippingBundleBannerText: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textViewShippingBundleBannerText)!!
private val android.view.View.imageViewShippingClose: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageViewShippingClose)!!
