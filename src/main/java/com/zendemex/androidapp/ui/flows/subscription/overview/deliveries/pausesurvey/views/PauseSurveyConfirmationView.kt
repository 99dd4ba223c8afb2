/*
 * A FrameLayout that inflates the confirmation layout into itself when constructed and shows the
 * text of a Confirmation model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zendemex.androidapp.databinding.VPauseSurveyConfirmationBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyUiModel

class PauseSurveyConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true adds the layout as a child of this view during
     * construction, so the binding is ready before renderModel runs.
     */
    private val binding: VPauseSurveyConfirmationBinding =
        VPauseSurveyConfirmationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the shown text, so the view can be rendered again with a new model.
     */
    fun renderModel(model: PauseSurveyUiModel.Confirmation) {
        binding.textViewText.text = model.text
    }
}
