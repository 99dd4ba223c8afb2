/*
 * Custom view that inflates the day and time-window picker into itself and forwards clicks to
 * replaceable callbacks. Buttons and adapters are wired once, to closures that read the callback
 * fields at click time, which is what lets the setters swap listeners after construction.
 * renderModel fills the texts, the day grid and, when there is a real choice, the time-window
 * grid. showProgress and hideProgress only toggle the progress view.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.zendemex.features.legacy.databinding.VChangeDayTimeBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.adapter.ChangeDayOptionsAdapter
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.adapter.ChangeDayWindowsAdapter
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayOptionModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayWindowModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDeliveryDateTimeUiModel

/**
 * Day and time-window picker with cancel and next buttons, shared by the change-delivery-date
 * screens. The callbacks may be set or replaced at any time; a null callback ignores the action.
 */
class ChangeDeliveryDateTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onCancelButtonClick: (() -> Unit)? = null
    private var onNextButtonClick: (() -> Unit)? = null
    private var onDateOptionSelected: ((ChangeDayOptionModel) -> Unit)? = null
    private var onWindowOptionSelected: ((ChangeDayWindowModel) -> Unit)? = null

    /**
     * Inflated with attach set to true, so the layout's root children become children of this
     * FrameLayout.
     */
    private val binding = VChangeDayTimeBinding.inflate(LayoutInflater.from(context), this, true)
    private val changeDayOptionsAdapter = ChangeDayOptionsAdapter(context) { onDateOptionSelected?.invoke(it) }
    private val changeDayWindowsAdapter = ChangeDayWindowsAdapter(context) { onWindowOptionSelected?.invoke(it) }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the binding and adapter properties. If it were placed above them, it would read
     * them before they are assigned.
     */
    init {
        binding.buttonCancel.setOnClickListener { onCancelButtonClick?.invoke() }
        binding.buttonNext.setOnClickListener { onNextButtonClick?.invoke() }
        // Day options are laid out four per row.
        binding.recyclerViewChangeDay.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerViewChangeDay.adapter = changeDayOptionsAdapter
        binding.recyclerViewTimeWindows.adapter = changeDayWindowsAdapter
    }

    fun setOnCancelButtonClick(listener: (() -> Unit)?) {
        onCancelButtonClick = listener
    }

    fun setOnNextButtonClick(listener: (() -> Unit)?) {
        onNextButtonClick = listener
    }

    fun setOnDateOptionSelected(listener: ((ChangeDayOptionModel) -> Unit)?) {
        onDateOptionSelected = listener
    }

    fun setOnWindowOptionSelected(listener: ((ChangeDayWindowModel) -> Unit)?) {
        onWindowOptionSelected = listener
    }

    fun showProgress() {
        binding.progressView.show()
    }

    fun hideProgress() {
        binding.progressView.hide()
    }

    fun renderModel(model: ChangeDeliveryDateTimeUiModel) {
        // An empty subtitle drops the joining space. For example, title "Deliver on" with an empty
        // subtitle shows "Deliver on" rather than "Deliver on ".
        binding.textViewChangeDay.text =
            if (model.subTitleDate.isEmpty()) model.deliveryDaysTitle
            else "${model.deliveryDaysTitle} ${model.subTitleDate}"
        binding.textViewDeliveryWindows.text = model.windowsTitle
        binding.buttonCancel.text = model.cancelButtonText
        binding.buttonNext.text = model.nextButtonText

        // A blank price hides the view with INVISIBLE, so it keeps its space in the layout.
        // Otherwise the price text is parsed as HTML in legacy mode.
        if (model.priceText.isBlank()) {
            binding.textViewPrice.visibility = INVISIBLE
        } else {
            binding.textViewPrice.text = HtmlCompat.fromHtml(model.priceText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.textViewPrice.visibility = VISIBLE
        }

        changeDayOptionsAdapter.setList(model.daysOptions)

        // A single window leaves nothing to choose, so the section shows from two windows on.
        val showWindows = model.timeWindows.size >= 2
        binding.textViewDeliveryWindows.visibility = if (showWindows) VISIBLE else GONE
        binding.recyclerViewTimeWindows.visibility = if (showWindows) VISIBLE else GONE
        // With fewer than two windows, the window adapter is not updated and keeps its previous
        // list, only hidden.
        if (showWindows) {
            // Column count: two or three windows get one column each, and four or more get two.
            // For example, 3 windows give a single row of 3, while 5 windows give a 2-column grid
            // of three rows.
            binding.recyclerViewTimeWindows.layoutManager =
                GridLayoutManager(context, if (model.timeWindows.size <= 3) model.timeWindows.size else 2)
            changeDayWindowsAdapter.setList(model.timeWindows)
        }
    }
}
