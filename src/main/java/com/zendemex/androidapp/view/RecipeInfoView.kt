/*
 * Shows up to four recipe properties as labelled PropertyTextView children with icons, laid out by
 * a flow helper in the inflated layout. bind either hides the whole view for the EMPTY model or
 * fills each child from its RecipeInfoLabelModel. Any child whose model is NOT_AVAILABLE is
 * hidden, and the flow's rows are then sized from how many children ended up visible. The
 * per-property setters must all run before the row count is worked out, because that step only
 * reads the children's visibility.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zendemex.androidapp.databinding.VRecipeInfoBinding
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info.RecipeInfoLabelModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info.RecipeInfoUiModel
import kotlin.LazyThreadSafetyMode

class RecipeInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Set before anything is inflated, so the view fills its parent's width and grows to fit
        // its content when it is added from code.
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * Inflated into this view on first access, which happens only in bind after the EMPTY check,
     * so a view that is only ever bound to EMPTY inflates nothing. The NONE mode skips
     * synchronization, so that first access must not race between threads.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VRecipeInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bind(model: RecipeInfoUiModel) {
        // EMPTY returns before touching any child or the flow, so they stay as the previous bind
        // left them.
        if (model == RecipeInfoUiModel.EMPTY) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        setThermomixPrepTime(model.thermomixPrepTimeProperty)
        setPreparationTime(model.preparationTimeProperty)
        setCalories(model.caloriesProperty)
        setDifficultyLevel(model.difficultyLevelProperty)

        updateFlowMaxElements()
    }

    private fun setPreparationTime(infoLabelModel: RecipeInfoLabelModel) {
        // An available property sets its child back to visible, so a property hidden by one bind
        // shows again on later binds.
        if (infoLabelModel == RecipeInfoLabelModel.NOT_AVAILABLE) {
            hidePreparationTime()
        } else {
            val propertyTextViewPreparationTime = binding.propertyTextViewPreparationTime
            setInfoLabelToPropertyTextView(infoLabelModel, propertyTextViewPreparationTime)
        }
    }

    private fun setThermomixPrepTime(infoLabelModel: RecipeInfoLabelModel) {
        if (infoLabelModel == RecipeInfoLabelModel.NOT_AVAILABLE) {
            hideThermomixPrepTime()
        } else {
            val propertyTextViewThermomixPrepTime = binding.propertyTextViewThermomixPrepTime
            setInfoLabelToPropertyTextView(infoLabelModel, propertyTextViewThermomixPrepTime)
        }
    }

    private fun setCalories(infoLabelModel: RecipeInfoLabelModel) {
        if (infoLabelModel == RecipeInfoLabelModel.NOT_AVAILABLE) {
            hideCalories()
        } else {
            val propertyTextViewCalories = binding.propertyTextViewCalories
            setInfoLabelToPropertyTextView(infoLabelModel, propertyTextViewCalories)
        }
    }

    private fun setDifficultyLevel(infoLabelModel: RecipeInfoLabelModel) {
        if (infoLabelModel == RecipeInfoLabelModel.NOT_AVAILABLE) {
            hideDifficultyLevel()
        } else {
            val propertyTextViewDifficultyLevel = binding.propertyTextViewDifficultyLevel
            setInfoLabelToPropertyTextView(infoLabelModel, propertyTextViewDifficultyLevel)
        }
    }

    private fun setInfoLabelToPropertyTextView(
        infoLabelModel: RecipeInfoLabelModel,
        propertyTextView: PropertyTextView
    ) {
        // Label, value and icon are all overwritten on each bind, so nothing from an earlier model
        // carries over to a shown child.
        propertyTextView.label = infoLabelModel.label
        propertyTextView.value = infoLabelModel.value
        propertyTextView.icon = infoLabelModel.icon
        propertyTextView.visibility = View.VISIBLE
    }

    private fun hideThermomixPrepTime() {
        binding.propertyTextViewThermomixPrepTime.visibility = View.GONE
    }

    private fun hidePreparationTime() {
        binding.propertyTextViewPreparationTime.visibility = View.GONE
    }

    private fun hideCalories() {
        binding.propertyTextViewCalories.visibility = View.GONE
    }

    private fun hideDifficultyLevel() {
        binding.propertyTextViewDifficultyLevel.visibility = View.GONE
    }

    private fun updateFlowMaxElements() {
        val textViews = arrayOf(
            binding.propertyTextViewPreparationTime,
            binding.propertyTextViewThermomixPrepTime,
            binding.propertyTextViewCalories,
            binding.propertyTextViewDifficultyLevel
        )

        // isVisible is true only when the child's own visibility is View.VISIBLE, so children the
        // setters set to GONE are not counted.
        val visibleTextViewsCount = textViews.sumBy { view -> if (view.isVisible) 1 else 0 }
        // With all properties visible, wrap them two per row
        val maxElements = if (visibleTextViewsCount != textViews.size) {
            // Otherwise one row holds every visible child: with three visible the limit is 3, with
            // one it is 1, and with none it is 0.
            visibleTextViewsCount
        } else {
            2
        }
        binding.flow.setMaxElementsWrap(maxElements)
    }
}
