/*
 * A horizontal, vertically centred row that inflates view_recipe_card_info into itself and renders
 * a RecipeCardInfoUiModel. bind hides the whole row for a model equal to EMPTY. For any other
 * model it binds the preparation time and the tags, and each part hides its own views when its
 * data is empty.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeTagUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipePropertyHighlightUiModel
import com.zendemex.androidapp.view.RecipeTagsView

class RecipeCardMenuInfoView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        inflate(context, R.layout.view_recipe_card_info, this)
    }

    fun bind(model: RecipeCardInfoUiModel) {
        // Returning early leaves the child views holding whatever a previous bind set, because
        // only the row's own visibility changes.
        if (model == RecipeCardInfoUiModel.EMPTY) {
            visibility = GONE
            return
        }
        // Visibility is set back to VISIBLE on every non-empty bind, since an earlier EMPTY bind
        // may have left the row GONE.
        visibility = VISIBLE
        bindPreparationTime(model.preparationTimeModel)
        bindTags(model.recipeTagUiModelList)
    }

    private fun bindPreparationTime(model: RecipePropertyHighlightUiModel) {
        val isVisible = model.text.isNotEmpty()
        findViewById<TextView>(R.id.textViewPreparationTime).text = model.text
        findViewById<TextView>(R.id.textViewPreparationTime).isVisible = isVisible
        // The icon goes on the left side, sized by its intrinsic bounds. A resource id of 0 leaves
        // a side without a drawable.
        findViewById<TextView>(R.id.textViewPreparationTime).setCompoundDrawablesWithIntrinsicBounds(
            model.icon,
            0,
            0,
            0
        )
    }

    private fun bindTags(list: List<RecipeTagUiModel>) {
        // The tags view and its divider share one visibility flag, so an empty list hides both,
        // while bind still receives the empty list.
        val isVisible = list.isNotEmpty()
        findViewById<RecipeTagsView>(R.id.viewRecipeTags).isVisible = isVisible
        findViewById<RecipeTagsView>(R.id.viewRecipeTags).bind(list)
        findViewById<View>(R.id.viewDividerTags).isVisible = isVisible
    }
}
