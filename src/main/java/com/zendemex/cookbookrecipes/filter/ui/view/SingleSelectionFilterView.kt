/*
 * A vertical layout wrapping a slider that picks one whole-number filter value. It reports each
 * change to a listener and keeps the slider's accessibility description in step. Call order
 * matters: setMin and setMax must come before setUnit, which reads the slider bounds for its end
 * labels, and setMax also moves the thumb to the maximum. update() pushes the first active filter
 * value back into the slider. The list and error callbacks do nothing here.
 */
package com.zendemex.cookbookrecipes.filter.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zendemex.cookbookrecipes.databinding.VSingleselectionFilterBinding
import com.zendemex.cookbookrecipes.filter.ui.model.MultiFilterSelectionItemUiModel
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel

class SingleSelectionFilterView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs), FilterInterface {
    /**
     * Stays null until setOnFilterDetailsViewListener runs; until then slider changes only refresh
     * the content description.
     */
    private var listener: OnUpdateFilterListener? = null
    /**
     * Template in which the placeholder is swapped for the current value, e.g. "Up to X min" with
     * placeholder "X" at value 30 becomes "Up to 30 min".
     */
    private var seekbarContentDescription: String = ""
    private var seekBarContentDescriptionPlaceholder: String = ""

    /**
     * Created on first use in init, with no locking, so it must be touched only from the UI
     * thread; passing this as parent attaches the inflated layout to this view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VSingleselectionFilterBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL

        // The third argument (whether the user made the change) is ignored, so any change that
        // reaches this listener is reported; the float is truncated, so 12.7 becomes 12.
        binding.seekbar.addOnChangeListener { _, value, _ ->
            listener?.onFilterUpdated(
                RecipeFilterUiModel(value = value.toInt()),
            )
            setSeekbarContentDescription()
        }
    }

    fun setMin(minimum: Int) {
        binding.seekbar.valueFrom = minimum.toFloat()
    }

    /**
     * Setting the value to the new maximum makes "no limit" the starting position.
     */
    fun setMax(maximum: Int) {
        binding.seekbar.valueTo = maximum.toFloat()
        // set initial configuration to be max
        binding.seekbar.value = binding.seekbar.valueTo
    }

    fun setStep(stepSize: Int) {
        binding.seekbar.stepSize = stepSize.toFloat()
    }

    fun setTitle(title: String) {
        binding.textViewTitle.text = title
    }

    fun setUnit(unit: String) {
        // Bounds are read at call time, e.g. min 0, max 60 and unit "min" give "0 min" and "60
        // min".
        binding.textViewMinValue.text = binding.seekbar.valueFrom.toInt().toString() + " " + unit
        binding.textViewMaxValue.text = binding.seekbar.valueTo.toInt().toString() + " " + unit
    }

    fun setSeekBarContentDescription(contentDescription: String, placeholder: String) {
        seekbarContentDescription = contentDescription
        seekBarContentDescriptionPlaceholder = placeholder
        setSeekbarContentDescription()
    }

    override fun setList(multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>) {
    }

    /**
     * Only the first entry of recipeFilterList counts; an empty list leaves the slider where it
     * is.
     */
    override fun update(selectedFilterList: ActiveRecipeFiltersUiModel) {
        val activeFilterMinPrepTime = selectedFilterList.recipeFilterList.firstOrNull()
        if (activeFilterMinPrepTime != null) {
            binding.seekbar.value = activeFilterMinPrepTime.value.toFloat()
        }
    }

    override fun onError() {
    }

    /**
     * The given listener type is assignable to OnUpdateFilterListener, so it is stored directly.
     */
    fun setOnFilterDetailsViewListener(onFilterDetailsViewListener: RecipesFilterDetailsView.OnFilterDetailsViewListener) {
        listener = onFilterDetailsViewListener
    }

    /**
     * Replaces every case-sensitive occurrence of the placeholder with the slider's current whole
     * value.
     */
    private fun setSeekbarContentDescription() {
        binding.seekbar.contentDescription = seekbarContentDescription
            .replace(
                seekBarContentDescriptionPlaceholder,
                binding.seekbar.value.toInt().toString(),
                false,
            )
    }
}
