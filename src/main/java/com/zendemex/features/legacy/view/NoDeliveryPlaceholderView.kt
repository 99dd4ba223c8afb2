/*
 * Shows a vertically centred placeholder with a title, an icon drawn above the title, a
 * description and a call-to-action button, all filled from a NoDeliveryUiModel. The layout is
 * inflated into the view during construction. bind copies the model's fields onto it and can be
 * called again to replace them. A button click invokes the listener last given to
 * setCtaClickListener.
 */
package com.zendemex.features.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.VNoDeliveryPlaceholderViewBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.NoDeliveryUiModel

class NoDeliveryPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this view as its parent; the init block reads it, so inflation
     * happens during construction.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VNoDeliveryPlaceholderViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private var onCtaClickListener: (() -> Unit)? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isFocusable = true

        // The listener is read when the click happens, so it can be set after construction; with
        // none set a click does nothing.
        binding.buttonCta.setOnClickListener {
            onCtaClickListener?.invoke()
        }
    }

    fun bind(model: NoDeliveryUiModel) {
        binding.textViewTitle.text = model.title

        // The resource goes in the top slot only, so the icon sits above the title text; the zeros
        // leave the other slots empty.
        binding.textViewTitle.setCompoundDrawablesWithIntrinsicBounds(
            0,
            getDrawableResourceByIcon(model.icon),
            0,
            0
        )

        binding.textViewDescription.text = model.description

        binding.buttonCta.text = model.ctaText
    }

    fun setCtaClickListener(listener: () -> Unit) {
        onCtaClickListener = listener
    }

    @DrawableRes
    private fun getDrawableResourceByIcon(icon: NoDeliveryUiModel.Icon): Int {
        // With no else branch this when must cover every Icon value, so a new value needs a
        // drawable mapping here.
        return when (icon) {
            NoDeliveryUiModel.Icon.CALENDAR_HAND -> R.drawable.ic_calendar_hand
            NoDeliveryUiModel.Icon.BOX_WITH_HEARTS -> R.drawable.ic_box_with_hearts
        }
    }
}
