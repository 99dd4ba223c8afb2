/*
 * Declares a delegate with no members of its own that extends BaseMvpAssociate, typed on the
 * recipe preview View and RecipePreviewState, and implements the add-ons subscription UserAction
 * interface.
 */
package com.zendemex.features.food.recipepreview.ui.delegate.footer

import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.AddOnsSubscription.UserAction
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.View
import com.zendemex.legacy.mvp.BaseMvpAssociate

class AddonsSubscriptionDelegate : BaseMvpAssociate<View, RecipePreviewState>(), UserAction {
}
