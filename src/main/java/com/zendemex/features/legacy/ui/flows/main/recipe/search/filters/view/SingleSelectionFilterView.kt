/*
 * Vertical layout around a slider for a single numeric filter. Each slider change is sent to the
 * listener as a RecipeFilterUiModel holding the integer value, and the slider's content
 * description is rebuilt. Call setMin and setMax before setUnit, because setUnit reads both bounds
 * and setMax moves the thumb to the maximum. The multi-selection and error hooks of
 * FilterInterface do nothing here.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.zendemex.androidapp.databinding.VSingleselectionFilterBinding

internal class SingleSelectionFilterView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), FilterInterface {

    private var listener: OnUpdateFilterListener? = null
    /**
     * The binding is inflated into this layout the first time it is used, which is inside init.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VSingleselectionFilterBinding.inflate(LayoutInflater.from(context), this)
    }

    private var seekbarContentDescription = ""
    private var seekBarContentDescriptionPlaceholder = ""

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        orientation = VERTICAL

        // The float value is cut to an Int, so 45.0 is reported as 45.
        binding.seekbar.addOnChangeListener { _, value, _ ->
            listener?.onFilterUpdated(
                RecipeFilterUiModel(
                    value = value.toInt()
                )
            )
            setSeekbarContentDescription()
        }
    }

    fun setMin(min: Int) {
        binding.seekbar.valueFrom = min.toFloat()
    }

    fun setMax(max: Int) {
        binding.seekbar.valueTo = max.toFloat()
        // Moves the thumb to the new maximum. Once a listener is set, this also reports the
        // maximum as a filter update.
        binding.seekbar.value = binding.seekbar.valueTo
    }

    fun setStep(step: Int) {
        binding.seekbar.stepSize = step.toFloat()
    }

    fun setTitle(title: String) {
        binding.textViewTitle.text = title
    }

    fun setUnit(unit: String) {
        // For a 0–120 range with unit "min", the labels read "0 min" and "120 min".
        binding.textViewMinValue.text = "${binding.seekbar.valueFrom.toInt()} $unit"
        binding.textViewMaxValue.text = "${binding.seekbar.valueTo.toInt()} $unit"
    }

    fun setSeekBarContentDescription(contentDescription: String, placeholder: String) {
        seekbarContentDescription = contentDescription
        seekBarContentDescriptionPlaceholder = placeholder
        setSeekbarContentDescription()
    }

    override fun update(selectedFilterList: ActiveRecipeFiltersUiModel) {
        // Only the first filter is used. An empty list leaves the slider where it was.
        val defaultFilter = selectedFilterList.recipeFilterList.firstOrNull()
        defaultFilter?.let {
            binding.seekbar.value = defaultFilter.value.toFloat()
        }
    }

    fun setOnFilterDetailsViewListener(onFilterDetailsViewListener: RecipesFilterDetailsView.OnFilterDetailsViewListener) {
        this.listener = onFilterDetailsViewListener
    }

    override fun setList(multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>) {
        // Do nothing
    }

    override fun onError() {
        //Do nothing
    }

    private fun setSeekbarContentDescription() {
        // Swaps the placeholder for the current value. For example, description "Up to X min" with
        // placeholder "X" at value 30 becomes "Up to 30 min".
        binding.seekbar.contentDescription = seekbarContentDescription.replace(
            seekBarContentDescriptionPlaceholder,
            binding.seekbar.value.toInt().toString()
        )
    }
}
