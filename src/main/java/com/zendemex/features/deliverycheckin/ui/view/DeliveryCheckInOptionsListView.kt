/*
 * A scrolling container that inflates the check-in layout into itself, gives its RecyclerView the
 * options adapter and fills the list and title from a DeliveryCheckInUiModel.Main. A tap goes from
 * the adapter row to the lambda built in init. That lambda forwards it to whatever listener
 * setOnOptionClickListener last stored, so the listener may be set before or after bind.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.features.deliverycheckin.databinding.VDeliveryCheckInBinding
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInOptionUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel

internal class DeliveryCheckInOptionsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : NestedScrollView(context, attrs, defStyle) {

    private val deliveryCheckInOptionsAdapter: DeliveryCheckInOptionsAdapter
    private val binding: VDeliveryCheckInBinding

    /**
     * Stays null until setOnOptionClickListener is called, and taps made before then are dropped.
     */
    private var onOptionClickListener: ((option: DeliveryCheckInOptionUiModel) -> Unit)? = null

    init {
        deliveryCheckInOptionsAdapter = DeliveryCheckInOptionsAdapter { option ->
            onOptionClickListener?.invoke(option)
        }

        // Passing this as the parent attaches the inflated layout as a child of this
        // NestedScrollView.
        binding = VDeliveryCheckInBinding.inflate(LayoutInflater.from(context), this)

        binding.recyclerViewDeliveryCheckIn.apply {
            adapter = deliveryCheckInOptionsAdapter
            // Uses a vertical layout that is not reversed.
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun bind(deliveryCheckInMainViewUiModel: DeliveryCheckInUiModel.Main) {
        // Replaces all options and redraws every row.
        deliveryCheckInOptionsAdapter.setList(deliveryCheckInMainViewUiModel.options)
        binding.textViewDeliveryCheckInTitle.setText(deliveryCheckInMainViewUiModel.title)
    }

    fun setOnOptionClickListener(onOptionClickListener: (option: DeliveryCheckInOptionUiModel) -> Unit) {
        this.onOptionClickListener = onOptionClickListener
    }
}
