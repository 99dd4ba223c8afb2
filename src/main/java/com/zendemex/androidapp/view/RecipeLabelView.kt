/*
 * Shows a single recipe label that RecipeCardLabelFactory builds from a RecipeLabelUiModel's text
 * and colours, or hides itself for any other model, including the default EmptyUiModel.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.RecipeLabelUiModel
import com.zendemex.base.presentation.model.UiModel

class RecipeLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.v_recipe_label, this)
    }

    fun bind(model: UiModel = UiModel.EmptyUiModel) {
        // Clears the children from earlier binds and the layout inflated in init, so at most the
        // one generated label remains afterwards, and a hidden view is left empty.
        removeAllViews()
        if (model is RecipeLabelUiModel) {
            isVisible = true
            addView(getRecipeLabelView(model))
        } else {
            isGone = true
        }
    }

    private fun getRecipeLabelView(model: RecipeLabelUiModel): View {
        val label = model.label
        val backgroundColor = model.backgroundColor
        val foregroundColor = model.foregroundColor
        return RecipeCardLabelFactory.generateBasicLabel(this, label, backgroundColor, foregroundColor)
    }
}
