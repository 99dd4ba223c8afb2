/*
 * Renders one ChangeDayOptionModel as a three-line button showing the short weekday, the day of
 * month and the month. Each part gets its own text appearance, and the parts are joined by the
 * system line separator. The enabled state, the selected state and the tap listener all come from
 * the model on every bind.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan

import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.IChangeDeliveryDayButtonBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayOptionModel

internal class ViewHolder(private val binding: IChangeDeliveryDayButtonBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read at construction, before any bind can apply the selected drawable, so it holds the
     * layout's own background.
     */
    private val defaultBackground = binding.button.background

    companion object {
        /**
         * Read once for the class. It is what puts the three parts on separate lines.
         */
        private val SYSTEM_SEPARATOR = System.getProperty("line.separator")
    }

    fun onBindModel(
        changeDayModel: ChangeDayOptionModel,
        onOptionSelectedListener: (ChangeDayOptionModel) -> Unit
    ) {
        val formattedShortDayWeekText = createSpannableText(changeDayModel.shortDayWeekString, R.style.OptionStyle1)
        val formattedDayWeekNumberText = createSpannableText(changeDayModel.dayOfMonth, R.style.OptionStyle2)
        val formattedMonthText = createSpannableText(changeDayModel.month, R.style.OptionStyle3)

        // For parts A, B and C the result is A, separator, B, separator, C. Each part keeps its
        // own span, so the three lines can differ in size or colour.
        val buttonText = TextUtils.concat(
            formattedShortDayWeekText,
            SYSTEM_SEPARATOR,
            formattedDayWeekNumberText,
            SYSTEM_SEPARATOR,
            formattedMonthText
        )
        val button = binding.button
        button.text = buttonText
        button.isEnabled = changeDayModel.isEnabled
        button.isSelected = changeDayModel.isSelected
        // The selected state sets its own background; an unselected rebind of a recycled holder
        // restores the button's original background.
        if (button.isSelected) {
            button.setBackgroundResource(R.drawable.edit_delivery_option_background_selected)
        } else {
            button.background = defaultBackground
        }
        // The listener is replaced on every bind, so a recycled holder reports the model it was
        // bound to most recently.
        button.setOnClickListener {
            onOptionSelectedListener(changeDayModel)
        }
    }

    private fun createSpannableText(text: String, @StyleRes textStyle: Int): SpannableString {
        val context = binding.root.context
        val result = SpannableString(text)

        // The span covers the whole string; an empty string gets a zero-length span and shows
        // nothing.
        result.setSpan(TextAppearanceSpan(context, textStyle), 0, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }
}
