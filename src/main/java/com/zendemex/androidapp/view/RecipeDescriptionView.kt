/*
 * Shows an HTML recipe description capped at the text view's layout-defined maxLines. Once the
 * view is laid out, it either offers a See More link or shows the whole text with an optional
 * translate link. Tapping the description or See More expands the text and switches to the
 * translate link. Clicks on that link go to the listener set through setOnTranslateClickListener.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnLayout
import com.zendemex.androidapp.databinding.VRecipeDescriptionBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.description.RecipeDescriptionUiModel

/**
 * A view used for displaying the description in the preview page.
 */
class RecipeDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater = LayoutInflater.from(context)
        VRecipeDescriptionBinding.inflate(inflater, this)
    }

    private var listener: (() -> Unit)? = null

    /**
     * Read on first access, which is inside the first bind before maxLines is changed, so it keeps
     * the layout's original limit for later binds to restore.
     */
    private val collapsedMaxLines by lazy(LazyThreadSafetyMode.NONE) {
        binding.textViewDescription.maxLines
    }

    /** Set a listener to listen for the [binding.textViewTranslateDescription] view's click event*/
    fun setOnTranslateClickListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    /** Bind data to the view */
    fun bind(model: RecipeDescriptionUiModel) {
        // Restores the collapsed limit, since an earlier bind or expansion may have set maxLines
        // to Int.MAX_VALUE.
        binding.textViewDescription.maxLines = collapsedMaxLines
        bindDescription(model)
        // lineCount depends on a completed layout, so the check waits until the text view has
        // been laid out with the new text.
        binding.textViewDescription.doOnLayout {
            // Reaching the limit counts as overflowing: with a limit of 3, a text on exactly 3
            // lines gets See More, while one on 2 lines is expanded at once.
            if (binding.textViewDescription.lineCount >= binding.textViewDescription.maxLines) {
                bindSeeMore(model)
            } else {
                binding.textViewDescription.maxLines = Int.MAX_VALUE
                bindTranslateDescription(model)
            }
        }
    }

    private fun bindDescription(model: RecipeDescriptionUiModel) {
        // Parses the markup in legacy mode (flag 0), so tags such as bold become styled spans
        // rather than literal text.
        binding.textViewDescription.text = HtmlCompat.fromHtml(model.description, 0, null, null)
        binding.textViewDescription.contentDescription = model.accessibilityDescription
    }

    private fun bindSeeMore(model: RecipeDescriptionUiModel) {
        binding.textViewSeeMore.visibility = View.VISIBLE
        // The translate link stays hidden while the text is collapsed and appears only after
        // expansion.
        binding.textViewTranslateDescription.visibility = View.GONE

        binding.textViewSeeMore.text = model.seeMoreText
        binding.textViewDescription.setOnClickListener { expandDescriptionText(model) }
        binding.textViewSeeMore.setOnClickListener { expandDescriptionText(model) }
    }

    private fun bindTranslateDescription(model: RecipeDescriptionUiModel) {
        binding.textViewTranslateDescription.text = model.translateText
        binding.textViewTranslateDescription.visibility = if (model.showTranslate) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The lambda reads listener when clicked, so a listener set after bind is still called.
        binding.textViewTranslateDescription.setOnClickListener { listener?.invoke() }
    }

    private fun expandDescriptionText(model: RecipeDescriptionUiModel) {
        // Hide the See More text view
        binding.textViewSeeMore.visibility = View.GONE
        binding.textViewDescription.maxLines = Int.MAX_VALUE
        bindTranslateDescription(model)
    }
}
