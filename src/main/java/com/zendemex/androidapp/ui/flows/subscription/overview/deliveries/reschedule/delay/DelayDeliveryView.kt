/*
 * A FrameLayout for the delay dialog that shows the texts from a DelayDialogUiModel and routes the
 * cancel and confirm buttons to the two callbacks. The caller can toggle a progress view
 * separately from rendering.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.delay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.zendemex.androidapp.databinding.VDelayDeliveryBinding
import com.zendemex.di.Injectable

class DelayDeliveryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Injectable {

    private val binding = VDelayDeliveryBinding.inflate(LayoutInflater.from(context), this, true)

    internal fun renderModel(
        model: DelayDialogUiModel,
        closeListener: () -> Unit,
        nextListener: () -> Unit
    ) {
        binding.textViewTitle.text = model.title
        // The subtitle is parsed as HTML so that tags, such as the bold dates from
        // DelayUiModelMapper, render as formatting instead of literal text.
        binding.textViewDescription.text = HtmlCompat.fromHtml(model.subTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.buttonConfirmReschedule.text = model.positiveButtonText
        binding.buttonCancelReschedule.text = model.closeButtonText
        // Both buttons are made visible on every render, whatever their state was in the layout or
        // after earlier calls.
        binding.buttonConfirmReschedule.visibility = VISIBLE
        binding.buttonCancelReschedule.visibility = VISIBLE
        binding.buttonCancelReschedule.setOnClickListener { closeListener() }
        binding.buttonConfirmReschedule.setOnClickListener { nextListener() }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
     */
    internal fun showProgress(show: Boolean) {
        binding.progressView.visibility = if (show) VISIBLE else GONE
    }
}
