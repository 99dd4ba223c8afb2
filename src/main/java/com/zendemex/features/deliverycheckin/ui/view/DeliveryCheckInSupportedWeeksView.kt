/*
 * Shows a title, a note, a horizontal row of week buttons and a call-to-action button that reports
 * the selected delivery date id. bind sets the texts, installs the button's click handler and then
 * builds a new SupportedWeeksAdapter for the weeks. The handler reads the adapter field when it is
 * clicked, so it always uses the adapter from the latest bind. The selection itself lives in that
 * adapter.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.deliverycheckin.databinding.VDeliveryCheckInSupportedWeeksBinding
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel
import com.zendemex.features.deliverycheckin.ui.model.SupportedWeekModel

class DeliveryCheckInSupportedWeeksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private val binding: VDeliveryCheckInSupportedWeeksBinding
    /**
     * Assigned in showSupportedWeeks. The button handler reads it, and that handler is installed
     * in the same bind call that assigns it, before any click can run.
     */
    private lateinit var supportedWeeksAdapter: SupportedWeeksAdapter

    /**
     * Null until setOnButtonClickListener is called, and then button taps do nothing.
     */
    private var onButtonClickListener: ((deliveryDateId: String) -> Unit)? = null

    init {
        binding = VDeliveryCheckInSupportedWeeksBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bind(deliveryCheckInSupportedWeeksMainViewUiModel: DeliveryCheckInUiModel.SupportedWeeks.Main) {
        binding.textViewTitle.setText(deliveryCheckInSupportedWeeksMainViewUiModel.title)
        binding.textViewNote.setText(deliveryCheckInSupportedWeeksMainViewUiModel.note)
        binding.buttonCta.apply {
            text = deliveryCheckInSupportedWeeksMainViewUiModel.buttonText
            setOnClickListener {
                // The adapter preselects the last week when its id is non-null. With weeks "a" and
                // "b", the button reports "b" until the user taps "a".
                val firstSelectedDeliveryDateId = supportedWeeksAdapter.selectedDeliveryDateId
                // With no selected date, the click is ignored.
                if (firstSelectedDeliveryDateId != null) {
                    onButtonClickListener?.invoke(firstSelectedDeliveryDateId)
                }
            }
        }

        showSupportedWeeks(deliveryCheckInSupportedWeeksMainViewUiModel.supportedWeekModels)
    }

    private fun showSupportedWeeks(supportedWeeks: List<SupportedWeekModel>) {
        // A new adapter is made on each bind, so the selection starts again from the new list's
        // default instead of carrying over.
        val supportedWeeksAdapter = SupportedWeeksAdapter(context).apply {
            setList(supportedWeeks)
        }
        this.supportedWeeksAdapter = supportedWeeksAdapter
        binding.recyclerViewSupportedWeeks.apply {
            // Horizontal and not reversed.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = supportedWeeksAdapter
            // Made visible only once an adapter with weeks is attached.
            visibility = View.VISIBLE
        }
    }

    fun setOnButtonClickListener(onButtonClickListener: (deliveryDateId: String) -> Unit) {
        this.onButtonClickListener = onButtonClickListener
    }
}
