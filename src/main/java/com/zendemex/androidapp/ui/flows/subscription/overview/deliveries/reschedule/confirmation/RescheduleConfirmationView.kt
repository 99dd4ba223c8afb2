/*
 * A FrameLayout that inflates its own confirmation layout and fills it from a
 * RescheduleConfirmationUiModel. The caller builds the model and passes a callback, which the
 * single button invokes.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendemex.androidapp.databinding.VRescheduleConfirmationBinding
import com.zendemex.di.Injectable

class RescheduleConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Injectable {

    /**
     * Attaches the inflated layout as a child of this view during construction, so renderModel can
     * be called as soon as the view exists.
     */
    private val binding = VRescheduleConfirmationBinding.inflate(LayoutInflater.from(context), this, true)

    internal fun renderModel(rescheduleConfirmationUiModel: RescheduleConfirmationUiModel, closeListener: () -> Unit) {
        binding.textViewRescheduleConfirmationTitle.text = rescheduleConfirmationUiModel.title
        binding.textViewRescheduleConfirmationDescription.text = rescheduleConfirmationUiModel.description
        binding.buttonRescheduleConfirmationCta.text = rescheduleConfirmationUiModel.positiveButtonText
        // Each call replaces the previous listener, so only the most recent closeListener fires.
        binding.buttonRescheduleConfirmationCta.setOnClickListener { closeListener() }
        binding.imageViewRescheduleConfirmation.setImageResource(rescheduleConfirmationUiModel.iconRes)
    }
}
