/*
 * Shows a panel for picking a new delivery day and time window, with cancel and next buttons and
 * an optional price. Each call to renderModel rewrites every text and icon, fills a four-column
 * grid with the day options, and fills a second grid with the windows, sized by how many there
 * are. Taps on the buttons and grid items go out through the four nullable callback properties,
 * which the owner sets after construction; a null callback makes the tap do nothing. showProgress
 * and hideProgress toggle a progress view independently of rendering.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VChangeDayTimeBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayOptionModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayWindowModel
import com.zendemex.sharedui.view.SpaceItemDecoration

class ChangeDeliveryDateTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onCancelButtonClick: (() -> Unit)? = null
    var onNextButtonClick: (() -> Unit)? = null
    var onDateOptionSelected: ((ChangeDayOptionModel) -> Unit)? = null
    var onWindowOptionSelected: ((ChangeDayWindowModel) -> Unit)? = null

    /**
     * Inflated with attachToParent true, so the layout's root becomes this FrameLayout's child
     * before the init block below runs.
     */
    private val binding = VChangeDayTimeBinding.inflate(LayoutInflater.from(context), this, true)
    private val changeDayOptionsAdapter: ChangeDayOptionsAdapter
    private val changeDayWindowsAdapter: ChangeDayWindowsAdapter

    init {
        binding.buttonCancel.setOnClickListener { onCancelButtonClick?.invoke() }
        binding.buttonNext.setOnClickListener { onNextButtonClick?.invoke() }

        binding.recyclerViewChangeDay.apply {
            // Day options always use four columns, while the three columns set for windows last
            // only until the first renderModel replaces that layout manager.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(SpaceItemDecoration(0))
        }
        binding.recyclerViewTimeWindows.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(SpaceItemDecoration(0))
        }
        // The lambdas read the callback property when an item is tapped, not now, so callbacks
        // assigned after construction still receive selections.
        changeDayOptionsAdapter = ChangeDayOptionsAdapter(context) { onDateOptionSelected?.invoke(it) }
        changeDayWindowsAdapter = ChangeDayWindowsAdapter(context) { onWindowOptionSelected?.invoke(it) }
    }

    private fun getTextWithBoldDateTime(deliveryDaysTitle: String, dateMonthTitle: String): SpannedString {
        val builder = SpannableStringBuilder()
        builder.append("$deliveryDaysTitle ")
        // Bold starts after the title and its trailing space: a four-character title gives a
        // builder length of 5, so the bold span runs from index 5 to the end of the subtitle.
        val boldStart = builder.length
        builder.append(dateMonthTitle)
        builder.setSpan(StyleSpan(Typeface.BOLD), boldStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return SpannedString(builder)
    }

    private fun showPrice(price: String) {
        // Flag 0 selects legacy HTML parsing with no image getter or tag handler, so the price
        // string may carry simple markup such as bold tags.
        binding.textViewPrice.text = HtmlCompat.fromHtml(price, 0, null, null)
        binding.textViewPrice.visibility = VISIBLE
    }

    fun showProgress() {
        binding.progressView.show()
    }

    fun hideProgress() {
        binding.progressView.hide()
    }

    fun renderModel(model: ChangeDeliveryDateTimeUiModel) {
        // An empty subtitle leaves the title plain, with no bold part.
        if (model.subTitleDate.isEmpty()) {
            binding.textViewChangeDay.text = model.deliveryDaysTitle

        } else {
            binding.textViewChangeDay.text = getTextWithBoldDateTime(model.deliveryDaysTitle, model.subTitleDate)

        }

        // The arrow goes in the left drawable slot; passing all zeros clears any icon left by a
        // previous render.
        if (model.showIcon) {
            binding.textViewChangeDay.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_arrow_down_circle, 0, 0, 0
            )
        } else {
            binding.textViewChangeDay.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }

        binding.textViewDeliveryWindows.text = model.windowsTitle
        binding.buttonCancel.text = model.cancelButtonText
        binding.buttonNext.text = model.nextButtonText
        binding.buttonNext.visibility = VISIBLE
        binding.textViewPrice.text = model.priceText
        // Only a non-blank price makes the view visible again, after an earlier render may have
        // hidden it.
        if (model.priceText.isBlank()) hidePrice() else showPrice(model.priceText)

        showOptions(model.daysOptions)
        showDeliveryWindows(model.timeWindows)
    }

    private fun showOptions(options: List<ChangeDayOptionModel>) {
        changeDayOptionsAdapter.setList(options)
        binding.recyclerViewChangeDay.adapter = changeDayOptionsAdapter
    }

    private fun showDeliveryWindows(timeWindows: List<ChangeDayWindowModel>) {
        // Fewer than two windows hide both the windows heading and the grid.
        if (timeWindows.isNotEmpty() && timeWindows.size >= 2) {
            binding.textViewDeliveryWindows.visibility = VISIBLE
            // Two or three windows get one column each, so they fill a single row; four or more
            // use two columns, so five windows lay out as rows of two, two and one.
            val spanCount = if (timeWindows.size <= 3) timeWindows.size else 2
            binding.recyclerViewTimeWindows.layoutManager = GridLayoutManager(context, spanCount)
            changeDayWindowsAdapter.setList(timeWindows)
            binding.recyclerViewTimeWindows.visibility = VISIBLE
            binding.recyclerViewTimeWindows.adapter = changeDayWindowsAdapter
        } else {
            binding.textViewDeliveryWindows.visibility = GONE
            hideWindows()
        }
    }

    private fun hideWindows() {
        binding.textViewDeliveryWindows.visibility = GONE
        binding.recyclerViewTimeWindows.visibility = GONE
    }

    private fun hidePrice() {
        // INVISIBLE rather than GONE keeps the price's space reserved, so nothing around it
        // shifts.
        binding.textViewPrice.visibility = INVISIBLE
    }
}
