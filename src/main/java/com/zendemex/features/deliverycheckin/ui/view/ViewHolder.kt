/*
 * Renders one week button as three lines: short weekday, day of month and month. Each line has its
 * own text appearance, and the lines are joined with the system line separator. The holder sets
 * the button's selected state and passes the bound model to the adapter's callback when tapped.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.databinding.IDeliveryCheckInSupportedWeekButtonBinding
import com.zendemex.features.deliverycheckin.ui.model.SupportedWeekModel

internal class ViewHolder(
    private val binding: IDeliveryCheckInSupportedWeekButtonBinding,
    private val onWeekSelectedListener: (model: SupportedWeekModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The platform line separator is read once for all holders.
         */
        private val SYSTEM_SEPARATOR = System.getProperty("line.separator")
    }

    fun onBindModel(supportedWeekModel: SupportedWeekModel) {
        val firstLineSpan = createSpannableText(supportedWeekModel.shortDayWeekString, R.style.OptionStyle1)
        val dayOfMonthSpan = createSpannableText(supportedWeekModel.dayOfMonth, R.style.OptionStyle2)
        val monthSpan = createSpannableText(supportedWeekModel.month, R.style.OptionStyle3)

        // concat keeps each part's span, so the three lines keep their separate styles.
        val weekSpan = TextUtils.concat(firstLineSpan, SYSTEM_SEPARATOR, dayOfMonthSpan, SYSTEM_SEPARATOR, monthSpan)

        binding.button.apply {
            text = weekSpan
            // Sets the button's selected state from the model's isSelected value.
            isSelected = supportedWeekModel.isSelected
            setOnClickListener {
                // Passes the model captured at this bind. Rebinding after a selection installs a
                // new listener with the updated model.
                onWeekSelectedListener.invoke(supportedWeekModel)
            }
        }
    }

    /**
     * The span covers the whole text, from 0 to length. The root view provides the context that
     * resolves the style.
     */
    private fun createSpannableText(text: String?, @StyleRes style: Int): SpannableString {
        return binding.root.run {
            SpannableString(text).apply {
                setSpan(
                    TextAppearanceSpan(context, style),
                    0,
                    length,
                    SpannableString.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
        }
    }
}
