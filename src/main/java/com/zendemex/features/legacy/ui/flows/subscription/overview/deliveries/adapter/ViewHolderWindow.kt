/*
 * Renders one ChangeDayWindowModel as a button. Its text is the model's text styled with
 * ChangeWindowButton, its selected state and background follow the model, and its view-level text
 * appearance depends on withLargePadding. A tap passes the bound model to the listener.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.IChangeDeliveryDayButtonBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayWindowModel

internal class ViewHolderWindow(private val binding: IChangeDeliveryDayButtonBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken at construction, before any bind applies the selected drawable, so it is the layout's
     * original background.
     */
    private val defaultBackground = binding.button.background

    fun onBindModel(model: ChangeDayWindowModel, onOptionSelectedListener: (ChangeDayWindowModel) -> Unit) {
        val formattedText = createSpannableText(model.text)
        val button = binding.button
        button.text = formattedText
        button.isSelected = model.isSelected
        // The selected state sets its own background; an unselected holder gets its original
        // background back.
        if (button.isSelected) {
            button.setBackgroundResource(R.drawable.edit_delivery_option_background_selected)
        } else {
            button.background = defaultBackground
        }

        // This sets the view's default text appearance. Attributes that the span from
        // createSpannableText also sets are taken from the span for the text it covers.
        if (model.withLargePadding) {
            binding.button.setTextAppearance(R.style.ChangeWindowButtonExtraPadding)
        } else {
            binding.button.setTextAppearance(R.style.ChangeWindowButton)
        }
        // The listener is replaced on each bind, so a recycled holder reports its latest model.
        button.setOnClickListener {
            onOptionSelectedListener(model)
        }
    }

    private fun createSpannableText(text: String): SpannableString {
        val context = itemView.context
        val result = SpannableString(text)

        // The span runs from 0 to the full text length; empty text yields a zero-length span.
        result.setSpan(
            TextAppearanceSpan(context, R.style.ChangeWindowButton),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return result
    }
}
