/*
 * Shows a pause-survey step as a list of selectable options, with a header, back and select
 * buttons, and a bottom-button area that can be hidden. The adapter fills a vertical RecyclerView
 * and passes option taps up through onOptionClick. renderModel copies an OptionsList model into
 * the list, the texts and the visibility of the bottom buttons, and leaves the select button
 * disabled.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.features.legacy.databinding.VPauseSurveyListBinding
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyOptionUiModel
import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyUiModel
import com.zendemex.sharedui.view.SpaceItemDecoration

class PauseSurveyOptionsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The lambda reads onOptionClick at tap time, not at construction, so a callback assigned
     * later still receives taps; while it is null, taps are ignored.
     */
    private val pauseSurveyOptionsAdapter =
        PauseSurveyOptionsAdapter(this.context) { option -> onOptionClick?.invoke(option) }
    /**
     * attachToRoot is true, so the inflated views become children of this FrameLayout.
     */
    private val binding = VPauseSurveyListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after both property initializers above, so the adapter and the binding already exist
     * here.
     */
    init {
        binding.recyclerViewPauseSurvey.apply {
            adapter = pauseSurveyOptionsAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(0))
        }
    }

    fun renderModel(model: PauseSurveyUiModel.OptionsList) {
        pauseSurveyOptionsAdapter.setList(model.list)
        binding.viewPauseSurveyHeader.textViewTitlePauseSurvey.setText(model.title)
        binding.viewPauseSurveyHeader.textViewSubtitlePauseSurvey.setText(model.description)
        binding.bottomButtons.visibility =
            if (model.bottomButtonsVisibility) View.VISIBLE else View.GONE
        binding.buttonBackPauseSurvey.setText(model.backButton)
        binding.buttonSelectPauseSurvey.setText(model.selectButton)
        // Each render disables the select button again, whatever state it had before.
        binding.buttonSelectPauseSurvey.isEnabled = false

        // Setting the listener replaces the one from an earlier render, so repeated renders never
        // stack handlers.
        binding.buttonBackPauseSurvey.setOnClickListener {
            onBackButtonClick?.invoke()
        }
    }

    var onOptionClick: ((PauseSurveyOptionUiModel) -> Unit)? = null
    var onBackButtonClick: (() -> Unit)? = null
}
