/*
 * Shows the free-text step of the pause survey: a header, the chosen option's label and icon, a
 * text box with a hint, and back and send buttons. Callers set the two callback properties, and
 * the view forwards back clicks and send clicks, along with the typed text, through them.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.VPauseSurveyOptionWithTextBinding
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyUiModel

class PauseSurveyOptionWithTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var onBackButtonClick: (() -> Unit)? = null
    var onSendButtonClick: ((String) -> Unit)? = null
    private val binding = VPauseSurveyOptionWithTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // onBackButtonClick is read at click time, so the callback can be assigned after
        // construction.
        binding.buttonBackFromOption.setOnClickListener {
            onBackButtonClick?.invoke()
        }
    }

    fun renderModel(model: PauseSurveyUiModel.OptionWithFreeText) {
        // The typed text is read when the button is pressed, not when the model is rendered.
        binding.buttonSend.setOnClickListener {
            onSendButtonClick?.invoke(binding.editText.text.toString())
        }
        with(binding) {
            viewPauseSurveyHeader.textViewTitlePauseSurvey.text = model.title
            viewPauseSurveyHeader.textViewSubtitlePauseSurvey.text = model.description
            textViewOptionLabel.text = model.optionText
            buttonBackFromOption.text = model.backButtonText
            buttonSend.text = model.sendButtonText

            // A resource id of 0 means no icon, so the image is cleared. Otherwise the drawable is
            // mutated before tinting, so the tint does not carry over to other drawables loaded
            // from the same resource.
            if (model.resourceId != 0) {
                imageViewOption.setImageDrawable(ContextCompat.getDrawable(context, model.resourceId)?.mutate())
                DrawableCompat.setTint(
                    imageViewOption.drawable,
                    ContextCompat.getColor(context, R.color.primary_600)
                )
            } else {
                imageViewOption.setImageDrawable(null)
            }
            editText.hint = model.editTextHint
        }
    }
}
