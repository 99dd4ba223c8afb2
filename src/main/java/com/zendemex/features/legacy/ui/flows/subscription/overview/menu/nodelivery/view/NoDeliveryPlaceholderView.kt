/*
 * Shows a centred, vertical placeholder whose title, top icon, description and button text all
 * come from the NoDeliveryUiModel passed to bind. The button's click handler is attached once in
 * init and calls whatever listener setCtaClickListener stored last. Because of that, the listener
 * can be set before or after bind, and clicks do nothing until one is set.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.VNoDeliveryPlaceholderViewBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryUiModel.Icon
import kotlin.LazyThreadSafetyMode

/**
 * View that represents a no delivery placeholder with a title, description and a call to action.
 */
class NoDeliveryPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The first access happens in init, so the layout is inflated during construction. It inflates
     * with this view as the root, so its children are added directly to this LinearLayout. NONE
     * skips locking, so the first access must not race across threads.
     */
    private val binding: VNoDeliveryPlaceholderViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        VNoDeliveryPlaceholderViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private var onCtaClickListener: (() -> Unit)? = null

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        orientation = VERTICAL
        gravity = Gravity.CENTER
        isFocusable = true

        binding.buttonCta.setOnClickListener {
            onCtaClickListener?.invoke()
        }
    }

    fun bind(model: NoDeliveryUiModel) {
        binding.textViewTitle.text = model.title
        // Puts the icon above the title text as its top compound drawable; the zeros leave the
        // start, end and bottom drawables empty.
        binding.textViewTitle
            .setCompoundDrawablesWithIntrinsicBounds(
                0,
                getDrawableResourceByIcon(model.icon),
                0,
                0
            )

        binding.textViewDescription.text = model.description
        binding.buttonCta.text = model.ctaText
    }

    fun setCtaClickListener(onCtaClickListener: () -> Unit) {
        this.onCtaClickListener = onCtaClickListener
    }

    /**
     * The when is an expression over the Icon enum and must be exhaustive, so a new Icon value
     * will not compile until it is mapped to a drawable here.
     */
    private fun getDrawableResourceByIcon(icon: Icon): Int =
        when (icon) {
            Icon.CALENDAR_HAND -> R.drawable.ic_calendar_hand
            Icon.BOX_WITH_HEARTS -> R.drawable.ic_box_with_hearts
        }
}
