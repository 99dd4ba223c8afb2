/*
 * Binds one day option from the day grid into a button. The day name, day of month and month each
 * get their own text appearance and are stacked on three lines by the system line separator. The
 * button's enabled and selected states come from the model, and selection also swaps in a selected
 * background. A tap reports the bound model through the listener passed to onBindModel.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.IManageWeekChangeDayButtonBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayOptionModel

class ViewHolder(
    private val binding: IManageWeekChangeDayButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured at construction, before any bind changes it, so unselected binds can restore the
     * layout's own background.
     */
    private val defaultBackground = binding.button.background

    companion object {
        private val SYSTEM_SEPARATOR: String? = System.getProperty("line.separator")
    }

    fun onBindModel(
        changeDayModel: ChangeDayOptionModel,
        onOptionSelectedListener: (ChangeDayOptionModel) -> Unit
    ) {
        // Each part keeps its span through concat, so the three lines show in different sizes and
        // weights.
        val text = TextUtils.concat(
            createSpannableText(changeDayModel.shortDayWeekString, R.style.W700_20_112B29),
            SYSTEM_SEPARATOR,
            createSpannableText(changeDayModel.dayOfMonth, R.style.W700_18_112B29),
            SYSTEM_SEPARATOR,
            createSpannableText(changeDayModel.month, R.style.W500_13_112B29_36)
        )
        with(binding.button) {
            this.text = text
            isEnabled = changeDayModel.isEnabled
            isSelected = changeDayModel.isSelected
            // Selected background is set on selection and the layout's original background restored
            // otherwise, so a recycled holder does not keep it after deselection.
            if (isSelected) {
                setBackgroundResource(R.drawable.bg_button_selected)
            } else {
                background = defaultBackground
            }
            // Set again on every bind so a recycled holder reports the item it now shows rather
            // than an earlier one.
            setOnClickListener { onOptionSelectedListener.invoke(changeDayModel) }
        }
    }

    private fun createSpannableText(text: String, @StyleRes textAppearance: Int) = SpannableString(text).apply {
        val textAppearanceSpan = TextAppearanceSpan(binding.root.context, textAppearance)
        // The span covers the whole string, and its exclusive ends mean text added at either edge
        // would not take this appearance.
        setSpan(textAppearanceSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
