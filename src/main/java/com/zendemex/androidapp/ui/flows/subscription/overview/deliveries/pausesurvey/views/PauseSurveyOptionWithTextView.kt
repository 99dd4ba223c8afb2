/*
 * A FrameLayout that shows one survey option with a free-text field, inflating its layout into
 * itself when constructed. The parent assigns onBackButtonClick and onSendButtonClick, and
 * renderModel fills the header, labels, button texts, tinted image and hint from an
 * OptionWithFreeText model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.zendemex.androidapp.databinding.VPauseSurveyOptionWithTextBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyUiModel

class PauseSurveyOptionWithTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = VPauseSurveyOptionWithTextBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Read at click time, so it can be assigned or replaced after construction. While it is null,
     * back taps do nothing.
     */
    var onBackButtonClick: (() -> Unit)? = null

    /**
     * Receives the edit field's current text. While it is null, send taps do nothing.
     */
    var onSendButtonClick: ((String) -> Unit)? = null

    init {
        binding.buttonBack.setOnClickListener { onBackButtonClick?.invoke() }
    }

    fun renderModel(model: PauseSurveyUiModel.OptionWithFreeText) {
        // Reads the text when send is tapped, not at render time, so it holds what the user typed.
        // An empty field sends an empty string.
        binding.buttonSend.setOnClickListener {
            onSendButtonClick?.invoke(binding.editText.text.toString())
        }

        binding.viewPauseSurveyHeader.textViewTitlePauseSurvey.setText(model.title)
        binding.viewPauseSurveyHeader.textViewSubtitlePauseSurvey.setText(model.description)
        binding.textViewOptionLabel.setText(model.optionText)
        binding.buttonBack.setText(model.backButtonText)
        binding.buttonSend.setText(model.sendButtonText)
        // A resourceId of zero means no image; the view's drawable is then cleared.
        if (model.resourceId != 0) {
            // mutate stops this drawable from sharing state with other users of the same resource,
            // so the tint below affects only this view.
            binding.imageViewOption.setImageDrawable(
                ContextCompat.getDrawable(context, model.resourceId)?.mutate()
            )
            DrawableCompat.setTint(
                binding.imageViewOption.drawable,
                ContextCompat.getColor(context, 2131100030)
            )
        } else {
            binding.imageViewOption.setImageDrawable(null)
        }
        binding.editText.hint = model.editTextHint
    }
}
