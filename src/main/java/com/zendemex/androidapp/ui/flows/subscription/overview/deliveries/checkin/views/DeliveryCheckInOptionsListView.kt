/*
 * A scrolling view that shows a check-in title above a vertical list of options and passes option
 * taps to the listener set through setOnOptionClickListener. bind pushes a Main model's options
 * into the adapter and sets the title from the same model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.databinding.VDeliveryCheckInBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOptionUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInUiModel

class DeliveryCheckInOptionsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * The adapter callback reads this when a tap happens, so a listener set after construction
     * still takes effect. Taps made before any listener is set are ignored.
     */
    private var onOptionClickListener: ((model: DeliveryCheckInOptionUiModel) -> Unit)? = null
    private val binding = VDeliveryCheckInBinding.inflate(LayoutInflater.from(context), this)
    private val deliveryCheckInOptionsAdapter = DeliveryCheckInOptionsAdapter {
        onOptionClickListener?.invoke(it)
    }

    /**
     * This block runs after the binding and adapter above are initialised, because Kotlin runs
     * property initialisers and init blocks in declaration order. Moving it above them would read
     * uninitialised fields.
     */
    init {
        with(binding.recyclerViewDeliveryCheckIn) {
            adapter = deliveryCheckInOptionsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun bind(model: DeliveryCheckInUiModel.Main) {
        deliveryCheckInOptionsAdapter.setList(model.options)
        binding.textViewDeliveryCheckInTitle.setText(model.title)
    }

    fun setOnOptionClickListener(onOptionClickListener: (model: DeliveryCheckInOptionUiModel) -> Unit) {
        this.onOptionClickListener = onOptionClickListener
    }
}
