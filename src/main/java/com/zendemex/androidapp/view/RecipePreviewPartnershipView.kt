/*
 * Shows a partnership card with a title, a description, an optional logo, and optional additional
 * text and a link rendered from HTML. bind hides the whole view for any model that is not a
 * PartnershipUiModel. Otherwise it fills every child and only then makes the view visible. The
 * binding comes from the layout inflated into this view in init, so it is ready before the first
 * bind.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VRecipePreviewPartnershipBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.PartnershipUiModel
import com.zendemex.base.presentation.model.UiModel

class RecipePreviewPartnershipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: VRecipePreviewPartnershipBinding

    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        inflate(context, R.layout.v_recipe_preview_partnership, this)
        binding = VRecipePreviewPartnershipBinding.bind(this)
    }

    fun bind(model: UiModel, imageLoader: ImageLoader) {
        // Returning here leaves the texts and image from any earlier bind in place; they are only
        // hidden along with the view.
        if (model !is PartnershipUiModel) {
            isGone = true
            return
        }

        with(binding) {
            textPartnershipTitle.text = model.title
            textPartnershipDescription.text = model.description
            bindImage(model, imageLoader)
            bindAdditionalInfo(model)
        }

        isVisible = true
    }

    private fun bindImage(model: PartnershipUiModel, imageLoader: ImageLoader) {
        with(binding.imagePartnershipLogo) {
            isVisible = model.showImage
            contentDescription = model.imageAccessibility
        }
        // The load is requested whether or not showImage hides the logo, and the class's simple
        // name is passed as the loader's third argument.
        imageLoader.loadImageByViewSize(binding.imagePartnershipLogo, model.image, RecipePreviewPartnershipView::class.java.simpleName)
    }

    private fun bindAdditionalInfo(model: PartnershipUiModel) {
        with(binding.textPartnershipAdditionalText) {
            isVisible = model.showAdditionalText
            // A null image getter and tag handler mean img tags and unknown tags get no custom
            // handling, and the text is set even while the view is hidden.
            text = HtmlCompat.fromHtml(model.additionalText, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        }
        with(binding.textPartnershipAdditionalLink) {
            isVisible = model.showAdditionalLink
            text = HtmlCompat.fromHtml(model.additionalLink, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        }
    }
}
