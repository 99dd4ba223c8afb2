/*
 * A list row with an experiment title and a spinner for choosing a variant. Spinner position 0 is
 * a "REMOTE" entry that maps to a null variant, and position i maps to allVariants[i - 1].
 * setExperiment stores the experiment, the variant and the variant array, fills the spinner and
 * selects the matching position. The change listener fires only when the user picks something
 * other than the stored variant, and the parent is expected to push the new pair back through
 * setExperiment. A selection that arrives before setExperiment fails on the unset experiment or
 * variant array.
 */
package com.zendemex.features.legacy.features.devtoggles.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.LinearLayoutCompat
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.isRemote
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.VExperimentToggleBinding
import com.zendemex.features.legacy.features.devtoggles.ui.screen.getExperimentName
import com.zendemex.androidapp.extension.makeClickable
import com.zendemex.androidapp.view.debug.SpinnerUiModel
import com.zendemex.androidapp.view.debug.StateSpinnerAdapter

class ExperimentToggleView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent attaches the layout's views directly to this row.
     */
    private val binding = VExperimentToggleBinding.inflate(LayoutInflater.from(context), this)

    private var experiment: Experiment<*>? = null
    private var variant: Variant? = null
    /**
     * Assigned in setExperiment and read by the spinner listener, which throws if a selection
     * arrives first.
     */
    private lateinit var allVariants: Array<out Variant>
    private val stateSpinnerAdapter = StateSpinnerAdapter(context)
    private var variantChangeListener: ((Pair<Experiment<*>, Variant?>) -> Unit)? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.spinnerState.apply {
            adapter = stateSpinnerAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position 0 is the remote entry, the variants follow it
                    val newVariant = when {
                        // For example, with variants [A, B], position 2 gives B and position 0
                        // gives null, meaning remote.
                        position > 0 -> allVariants[position - 1]
                        else -> null
                    }
                    // setSelection in setExperiment also triggers this callback, but variant has
                    // already been updated by then, so programmatic selections do not reach the
                    // listener. A user choice leaves variant unchanged here until the parent calls
                    // setExperiment again.
                    if (variant != newVariant) {
                        variantChangeListener?.invoke(experiment!! to newVariant)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }

        makeClickable()
        // A tap anywhere on the row opens the spinner's dropdown.
        setOnClickListener { binding.spinnerState.performClick() }
    }

    fun setExperiment(experimentViewModel: Pair<Experiment<*>, Variant?>) {
        val (newExperiment, newVariant) = experimentViewModel
        // Rebinding the same pair is skipped, so the adapter values and selection are not reset.
        if (newExperiment == experiment && newVariant == variant) return
        val variantsSpinnerItems = newExperiment.allVariants.map { mapExperimentToSpinnerUiModel(newExperiment, it) }
            .toMutableList()
            .apply { add(0, mapExperimentToSpinnerUiModel(newExperiment, null)) }
        // For example, variant B in [A, B] gives indexOf 1 + 1 = 2, and null gives 0. A variant
        // missing from the list gives -1 + 1 = 0, the remote entry.
        val newSelectedPosition = if (newVariant != null) newExperiment.allVariants.indexOf(newVariant) + 1 else 0
        // These fields are set before setSelection, so the selection callback compares against the
        // new variant.
        variant = newVariant
        experiment = newExperiment
        allVariants = newExperiment.allVariants
        binding.textViewExperimentTitle.text = experimentViewModel.getExperimentName()
        stateSpinnerAdapter.setValues(variantsSpinnerItems)
        // setSelection is called only when the position actually differs.
        binding.spinnerState.let {
            if (it.selectedItemPosition != newSelectedPosition) it
            else null
        }?.setSelection(newSelectedPosition)
    }

    private fun mapExperimentToSpinnerUiModel(experiment: Experiment<*>, experimentVariant: Variant?): SpinnerUiModel {
        val text = if (experimentVariant.isRemote) {
            "REMOTE"
        } else {
            // For the null entry, toString gives "null" unless isRemote matched first.
            experimentVariant.toString()
        }
        // Remote entries are neutral, the experiment's default variant is shown in the error
        // colour, and any other variant in the success colour.
        val textColor = when {
            text == "REMOTE" -> R.color.neutral_500
            experimentVariant == experiment.defaultVariant -> R.color.error_500
            else -> R.color.success_500
        }
        return SpinnerUiModel(text, textColor)
    }

    fun setVariantChangedListener(listener: (Pair<Experiment<*>, Variant?>) -> Unit) {
        variantChangeListener = listener
    }

    companion object
}
