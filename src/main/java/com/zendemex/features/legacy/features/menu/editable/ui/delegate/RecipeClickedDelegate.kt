/*
 * Opens the recipe preview when a recipe on the editable menu is clicked. The preview gets the
 * recipe id, the week, a MENU source, and whether the week's delivery date is still editable as
 * judged with DateTimeUtils.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.isEditable
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.RecipePreviewParams
import com.zendemex.route.RecipePreviewFragmentRoute

class RecipeClickedDelegate(
    private val dateTimeUtils: DateTimeUtils,
) : BaseEditableMenuAssociate(), MyMenuContract.Recipe.Listener {
    override fun onRecipeClick(recipeId: String) {
        val state = state
        view?.openRecipePreview(
            RecipePreviewParams(
                recipeId = recipeId,
                weekId = state.weekId,
                isDeliveryEditable = state
                    .getMenuInfoOrThrow()
                    .deliveryDate
                    .isEditable(dateTimeUtils),
                source = RecipePreviewFragmentRoute.Source.MENU
            )
        )
    }
}
