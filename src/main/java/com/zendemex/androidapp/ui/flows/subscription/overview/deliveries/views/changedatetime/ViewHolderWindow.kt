package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.IManageWeekChangeDayButtonBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayWindowModel

/**
 * Binds one time-window option using the same button layout as the day options.
 */
class ViewHolderWindow(
    private val binding: IManageWeekChangeDayButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val defaultBackground = binding.button.background

    fun onBindModel(
        model: ChangeDayWindowModel,
        onOptionSelectedListener: (ChangeDayWindowModel) -> Unit
    ) {
        val text = createSpannableText(model.text)
        with(binding.button) {
            this.text = text
            isSelected = model.isSelected
            // The layout's default background is restored when a recycled holder
            // is rebound unselected.
            if (isSelected) {
                setBackgroundResource(R.drawable.bg_button_selected)
            } else {
                background = defaultBackground
            }
            // This changes the button's base text appearance; the span set from
            // createSpannableText still styles the text itself. A normal window gets the span's
            // appearance back, so a recycled holder does not keep the extra padding.
            if (model.withLargePadding){
                binding.button.setTextAppearance(context, R.style.W500_12_112B29_60)
            } else {
                binding.button.setTextAppearance(context, R.style.W500_14_112B29_70)
            }
            setOnClickListener { onOptionSelectedListener.invoke(model) }
        }
    }

    private fun createSpannableText(text: String) = SpannableString(text).apply {
        val textAppearanceSpan = TextAppearanceSpan(itemView.context, R.style.W500_14_112B29_70)
        // Span covers the full window text with a fixed appearance.
        setSpan(textAppearanceSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
