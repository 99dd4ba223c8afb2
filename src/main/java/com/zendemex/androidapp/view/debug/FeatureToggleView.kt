/*
 * A debug row that shows a feature's title and a spinner of its toggle states, reusing the
 * experiment toggle layout and StateSpinnerAdapter. bind sets the title, replaces the spinner
 * entries with the model's states and selects the model's index. When the user picks a position
 * other than the stored one, the FeatureToggleState at that position is passed to the listener.
 */
package com.zendemex.androidapp.view.debug

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.zendemex.androidapp.databinding.VExperimentToggleBinding
import com.zendemex.features.legacy.features.devtoggles.ui.model.FeatureUiModel
import com.zendemex.features.legacy.features.devtoggles.ui.model.StateUiModel
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.androidapp.extension.makeClickable

class FeatureToggleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    private val binding = VExperimentToggleBinding.inflate(LayoutInflater.from(context), this)
    private val stateSpinnerAdapter = StateSpinnerAdapter(context)
    private var currentPosition = 0
    /**
     * Kept in the same order as the spinner entries, so a selected position indexes straight into
     * this list.
     */
    private var currentStates: List<StateUiModel> = emptyList()
    private var stateChangeListener: ((state: FeatureToggleState) -> Unit)? = null

    init {
        layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.spinnerState.apply {
            adapter = stateSpinnerAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // currentPosition only changes in bind, so the selection event caused by
                    // setSelection there never reaches the listener.
                    if (currentPosition != position) {
                        stateChangeListener?.invoke(currentStates[position].state)
                    }
                }

            }
        }
        makeClickable()
        setOnClickListener {
            binding.spinnerState.performClick()
        }
    }

    fun bind(model: FeatureUiModel) {
        setTitle(model.title)
        // States are set before the selection, so setSelection indexes into the new entries.
        setStates(model.states)
        setSelectedState(model.selectedStateIndex)
    }

    fun setStateChangeListener(stateChangeListener: ((state: FeatureToggleState) -> Unit)?) {
        this.stateChangeListener = stateChangeListener
    }

    private fun setTitle(title: String) {
        binding.textViewExperimentTitle.text = title
    }

    private fun setStates(currentStates: List<StateUiModel>) {
        this.currentStates = currentStates
        // Each entry shows the state's name with the state's colour id as its background.
        stateSpinnerAdapter.setValues(
            currentStates.map { state ->
                SpinnerUiModel(
                    state.state.name,
                    state.colorId,
                )
            }
        )
    }

    private fun setSelectedState(currentPosition: Int) {
        if (this.currentPosition != currentPosition) {
            this.currentPosition = currentPosition
        }
        // setSelection is called only when the spinner is elsewhere, which avoids a redundant
        // selection event.
        binding.spinnerState
            .takeIf { it.selectedItemPosition != currentPosition }
            ?.setSelection(currentPosition)
    }

}
