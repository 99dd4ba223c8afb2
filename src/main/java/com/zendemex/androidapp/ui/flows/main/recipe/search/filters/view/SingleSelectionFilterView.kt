/*
 * Lets the user pick one numeric filter value with a Material slider. Each value change is
 * reported to the listener as a RecipeFilterUiModel, and the slider's accessibility description is
 * rebuilt with the new value. Callers should set min, max and step before setUnit, because setUnit
 * reads the current slider bounds to build its labels.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.slider.Slider
import com.zendemex.androidapp.databinding.VSingleselectionFilterBinding

class SingleSelectionFilterView : LinearLayout, FilterInterface, Slider.OnChangeListener {

    /**
     * Inflated into this layout on first access, which happens in the constructor.
     */
    private val binding: VSingleselectionFilterBinding by lazy(LazyThreadSafetyMode.NONE) {
        VSingleselectionFilterBinding.inflate(LayoutInflater.from(context), this)
    }

    private var listener: OnUpdateFilterListener? = null
    private var seekbarContentDescription: String = ""
    private var seekBarContentDescriptionPlaceholder: String = ""

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL

        binding.seekbar.addOnChangeListener(this)
    }

    fun setMin(minValue: Int) {
        binding.seekbar.valueFrom = minValue.toFloat()
    }

    fun setMax(maxValue: Int) {
        binding.seekbar.valueTo = maxValue.toFloat()
        // Moves the thumb to the maximum, which fires onValueChange and notifies the listener if
        // one is set.
        binding.seekbar.value = binding.seekbar.valueTo
    }

    fun setStep(step: Int) {
        binding.seekbar.stepSize = step.toFloat()
    }

    fun setTitle(title: String) {
        binding.textViewTitle.text = title
    }

    fun setUnit(unit: String) {
        // For example, bounds 0 to 120 with unit "min" give the labels "0 min" and "120 min".
        binding.textViewMinValue.text = "${binding.seekbar.valueFrom.toInt()} $unit"
        binding.textViewMaxValue.text = "${binding.seekbar.valueTo.toInt()} $unit"
    }

    fun setSeekBarContentDescription(contentDescription: String, placeholder: String) {
        this.seekbarContentDescription = contentDescription
        this.seekBarContentDescriptionPlaceholder = placeholder
        setSeekbarContentDescription()
    }

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // fromUser is ignored, so changes made from code, such as by update or setMax, are also
        // reported.
        listener?.onFilterUpdated(RecipeFilterUiModel(value = value.toInt()))
        setSeekbarContentDescription()
    }

    override fun update(selectedFilterList: ActiveRecipeFiltersUiModel) {
        // For single selection, we expect to have only one selected item
        selectedFilterList.recipeFilterList.firstOrNull()?.let {
            // Any items after the first are ignored.
            binding.seekbar.value = it.value.toFloat()
        }
    }

    fun setOnFilterDetailsViewListener(onFilterDetailsViewListener: RecipesFilterDetailsView.OnFilterDetailsViewListener) {
        this.listener = onFilterDetailsViewListener
    }

    override fun onError() {
        // do nothing
    }

    override fun setList(multiFilterSelectionItemUiModelList: List<MultiFilterSelectionItemUiModel>) {
        // do nothing
    }

    private fun setSeekbarContentDescription() {
        // For example, the description "Up to X min" with placeholder "X" at value 30 becomes "Up
        // to 30 min"; the match is case-sensitive.
        binding.seekbar.contentDescription =
            seekbarContentDescription.replace(seekBarContentDescriptionPlaceholder, binding.seekbar.value.toInt().toString(), false)
    }
}
