/*
 * Shows the survey's closing confirmation screen: the layout is inflated into this FrameLayout
 * once, and each render copies the model's message into it.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendemex.features.legacy.databinding.VPauseSurveyConfirmationBinding
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyUiModel

class PauseSurveyConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = VPauseSurveyConfirmationBinding.inflate(LayoutInflater.from(context), this, true)

    fun renderModel(model: PauseSurveyUiModel.Confirmation) {
        with(binding) {
            textViewText.text = model.text
        }
    }
}
