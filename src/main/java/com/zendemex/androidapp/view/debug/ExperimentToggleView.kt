/*
 * A debug row that shows one experiment's name and a spinner for choosing its variant.
 * setExperiment rebuilds the spinner entries, with a leading entry for no variant and then one
 * entry per item of allVariants, and selects the current one. A user selection is mapped back to a
 * variant and, if it differs from the stored one, reported to the listener set through
 * setVariantChangedListener. setExperiment must run before any selection is handled, because the
 * handler reads allVariants and experiment.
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
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.isRemote
import com.zendemex.androidapp.extension.makeClickable

class ExperimentToggleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    /**
     * Kept in the same order as the spinner entries after the reserved first slot, so spinner
     * position p maps to allVariants[p - 1].
     */
    private lateinit var allVariants: Array<out Variant>
    private val binding = VExperimentToggleBinding.inflate(LayoutInflater.from(context), this)
    private val stateSpinnerAdapter = StateSpinnerAdapter(context)
    private var experiment: Experiment<out Variant>? = null
    private var variant: Variant? = null

    private var variantChangeListener: ((state: Pair<Experiment<out Variant>, Variant?>) -> Unit)? =
        null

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
                    id: Long,
                ) {
                    // Position 0 is the reserved no-variant entry; for example, position 3 picks
                    // allVariants[2].
                    val newVariant = if (position > 0) {
                        allVariants[position - RESERVED_INDEX]
                    } else {
                        null
                    }

                    // Comparing with the stored variant filters out the selection event that
                    // setExperiment's own setSelection causes for the already-current value.
                    if (variant != newVariant) {
                        variantChangeListener?.invoke(experiment!! to newVariant)
                    }
                }
            }
        }
        makeClickable()
        // A click anywhere on the row opens the spinner's dropdown.
        setOnClickListener {
            binding.spinnerState.performClick()
        }
    }

    fun setExperiment(experimentViewModel: Pair<Experiment<out Variant>, Variant?>) {
        val (experiment, variant) = experimentViewModel
        // Skips the rebuild when the same experiment and variant arrive again.
        if (experiment != this.experiment || variant != this.variant) {
            // Splits the class name into words at each capital letter
            val experimentName =
                experiment.javaClass.simpleName.replace("Experiment", "")
                    .split("(?<!^)(?=[A-Z])".toRegex()).joinToString(" ")

            // Starting with the null entry lines the indices up with RESERVED_INDEX; for example,
            // variants [A, B] give entries [none, A, B].
            val stateValues = experiment.allVariants.fold(
                initial = listOf(
                    mapExperimentToSpinnerUiModel(experiment, null)
                )
            ) { list, item ->
                list + mapExperimentToSpinnerUiModel(experiment, item)
            }

            // A variant that is not in the list gives indexOfFirst -1, and adding 1 gives 0, which
            // is the no-variant entry.
            val selectedIndex = variant?.let { variant ->
                experiment.allVariants.indexOfFirst { it == variant } + RESERVED_INDEX
            } ?: 0

            this.variant = variant
            this.experiment = experiment
            this.allVariants = experiment.allVariants

            binding.textViewExperimentTitle.text = experimentName
            this.stateSpinnerAdapter.setValues(stateValues)
            // setSelection is called only when the spinner sits elsewhere, which avoids a
            // redundant selection event.
            binding.spinnerState.takeIf { it.selectedItemPosition != selectedIndex }
                ?.setSelection(selectedIndex)
        }
    }

    private fun mapExperimentToSpinnerUiModel(
        experiment: Experiment<out Variant>,
        variant: Variant?,
    ): SpinnerUiModel {
        val variantName = if (variant.isRemote()) {
            REMOTE
        } else {
            variant.toString()
        }
        // The remote case is checked first, so a remote default variant gets the remote colour,
        // and the default variant is told apart from the other variants.
        val background = when {
            variantName == REMOTE -> 2131099982
            variant == experiment.defaultVariant -> 2131099970
            else -> 2131100022
        }
        return SpinnerUiModel(variantName, background)
    }

    fun setVariantChangedListener(listener: (state: Pair<Experiment<out Variant>, Variant?>) -> Unit) {
        variantChangeListener = listener
    }

    companion object {
        const val REMOTE = "REMOTE"
        /**
         * The number of spinner slots placed before the first variant.
         */
        const val RESERVED_INDEX = 1
    }
}
