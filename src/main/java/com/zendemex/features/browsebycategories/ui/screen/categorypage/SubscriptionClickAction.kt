/*
 * Forwards a recipe card's subscription click to the fragment's subscriptionActionListener,
 * tagging it as coming from the parent category screen.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

internal class SubscriptionClickAction(
    private val fragment: ParentCategoryFragment
) : (EditableRecipeUiModel) -> Unit {
    override fun invoke(model: EditableRecipeUiModel) {
        // Origin.ParentCategory is fixed here, whichever recipe model is passed in.
        fragment.subscriptionActionListener.onSubscriptionClickListener(
            model = model,
            screen = Origin.ParentCategory
        )
    }
}
