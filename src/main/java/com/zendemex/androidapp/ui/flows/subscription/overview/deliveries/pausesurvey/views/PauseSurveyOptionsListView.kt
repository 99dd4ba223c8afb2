/*
 * Custom FrameLayout that inflates the pause-survey list layout into itself and fills it from a
 * PauseSurveyUiModel.OptionsList. The rows go to PauseSurveyOptionsAdapter, and the texts go to
 * the header and the buttons. Row taps and back-button taps are forwarded to nullable callback
 * properties. These are read at click time, so they can be assigned before or after renderModel.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.databinding.VPauseSurveyListBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyOptionUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyUiModel
import com.zendemex.sharedui.view.SpaceItemDecoration

class PauseSurveyOptionsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The lambda looks up onOptionClick on each tap instead of capturing it, so a callback set
     * later still receives clicks. While it is null, taps are dropped.
     */
    private val pauseSurveyOptionsAdapter = PauseSurveyOptionsAdapter(context) { onOptionClick?.invoke(it) }
    private val binding = VPauseSurveyListBinding.inflate(LayoutInflater.from(context), this, true)

    var onOptionClick: ((PauseSurveyOptionUiModel) -> Unit)? = null

    var onBackButtonClick: (() -> Unit)? = null

    init {
        binding.recyclerViewPauseSurvey.adapter = pauseSurveyOptionsAdapter
        binding.recyclerViewPauseSurvey.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewPauseSurvey.addItemDecoration(SpaceItemDecoration(0))
    }

    fun renderModel(model: PauseSurveyUiModel.OptionsList) {
        pauseSurveyOptionsAdapter.setList(model.list)

        binding.viewPauseSurveyHeader.textViewTitlePauseSurvey.setText(model.title)
        binding.viewPauseSurveyHeader.textViewSubtitlePauseSurvey.setText(model.description)
        binding.bottomButtons.isVisible = model.bottomButtonsVisibility
        binding.buttonBackPauseSurvey.setText(model.backButton)
        binding.buttonSelectPauseSurvey.setText(model.selectButton)
        // Every render starts with the select button disabled, whatever its earlier state was.
        binding.buttonSelectPauseSurvey.isEnabled = false
        binding.buttonBackPauseSurvey.setOnClickListener { onBackButtonClick?.invoke() }
    }
}
