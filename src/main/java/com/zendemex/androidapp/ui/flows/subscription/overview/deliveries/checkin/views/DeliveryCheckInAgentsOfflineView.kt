/*
 * Shows the agents-offline step of the delivery check-in. bind copies the title, description and
 * button text from an AgentsOffline model, and the button forwards each click to the callback
 * stored by setOnButtonClickListener.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zendemex.androidapp.databinding.VDeliveryCheckInAgentsOfflineBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInUiModel

class DeliveryCheckInAgentsOfflineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The layout is inflated with this view as its parent, so its children appear inside this
     * LinearLayout.
     */
    private val binding = VDeliveryCheckInAgentsOfflineBinding.inflate(LayoutInflater.from(context), this)
    private var onButtonClickListener: (() -> Unit)? = null

    fun bind(model: DeliveryCheckInUiModel.AgentsOffline) = with(binding) {
        textViewTitle.setText(model.title)
        textViewDescription.setText(model.description)
        buttonCta.setText(model.gotItButtonText)
        // The click lambda reads the field only when tapped, so the callback may be set before or
        // after bind; with none set, a click does nothing.
        buttonCta.setOnClickListener {
            onButtonClickListener?.invoke()
        }
    }

    fun setOnButtonClickListener(onButtonClickListener: () -> Unit) {
        this.onButtonClickListener = onButtonClickListener
    }
}
