/*
 * Shows the confirmation screen of the check-in flow. bind fills in the title, description and
 * button text from a Success model and wires the button to the listener set through
 * setOnButtonClickListener.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zendemex.androidapp.databinding.VDeliveryCheckInSuccessBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInUiModel

class DeliveryCheckInSuccessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onButtonClickListener: (() -> Unit)? = null
    private val binding = VDeliveryCheckInSuccessBinding.inflate(LayoutInflater.from(context), this)

    fun bind(model: DeliveryCheckInUiModel.Success) {
        binding.textViewTitle.setText(model.title)
        binding.textViewDescription.setText(model.description)
        with(binding.buttonCta) {
            setText(model.buttonText)
            // The listener is looked up when the button is pressed, so it may be set before or
            // after bind. Until bind runs, the button has no click handler at all.
            setOnClickListener { onButtonClickListener?.invoke() }
        }
    }

    fun setOnButtonClickListener(onButtonClickListener: () -> Unit) {
        this.onButtonClickListener = onButtonClickListener
    }
}
