/*
 * Shows the begin-chat step of the delivery check-in, with a maybe-later button and a begin-chat
 * button. bind copies the texts from a BeginChat model and wires each button to its own stored
 * callback. setOnButtonClickListeners sets both callbacks in one call, so they are always replaced
 * together.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zendemex.androidapp.databinding.VDeliveryCheckInBeginChatBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInUiModel

class DeliveryCheckInBeginChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private val binding = VDeliveryCheckInBeginChatBinding.inflate(LayoutInflater.from(context), this)
    private var onMaybeLaterButtonClickListener: (() -> Unit)? = null
    private var onBeginChatButtonClickListener: (() -> Unit)? = null

    /**
     * Each click lambda looks up its callback only when tapped. Calling bind before
     * setOnButtonClickListeners still routes clicks once the callbacks are set, and an unset
     * callback makes the click a no-op.
     */
    fun bind(model: DeliveryCheckInUiModel.BeginChat) = with(binding) {
        textViewTitle.setText(model.title)
        textViewDescription.setText(model.description)
        buttonMaybeLater.setText(model.maybeLaterButtonText)
        buttonMaybeLater.setOnClickListener {
            onMaybeLaterButtonClickListener?.invoke()
        }
        buttonBeginChat.setText(model.beginChatButtonText)
        buttonBeginChat.setOnClickListener {
            onBeginChatButtonClickListener?.invoke()
        }
    }

    fun setOnButtonClickListeners(
        onMaybeLaterButtonClickListener: () -> Unit,
        onBeginChatButtonClickListener: () -> Unit,
    ) {
        this.onMaybeLaterButtonClickListener = onMaybeLaterButtonClickListener
        this.onBeginChatButtonClickListener = onBeginChatButtonClickListener
    }
}
