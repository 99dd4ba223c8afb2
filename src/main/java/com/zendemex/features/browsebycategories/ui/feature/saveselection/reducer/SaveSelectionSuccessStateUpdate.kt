package com.zendemex.features.browsebycategories.ui.feature.saveselection.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionInternalEvent
import com.zendemex.route.BrowseByCategoriesRoute

/**
 * On a successful save, sets mealChoiceDone and the MealChoiceDone result for the saved week and
 * subscription, and clears showProgress.
 */
internal class SaveSelectionSuccessStateUpdate(
    private val event: SaveSelectionInternalEvent.SaveSelectionResult.Success
) : Function1<BrowseState, BrowseState> {
  public override fun invoke(browseState: BrowseState): BrowseState = browseState.copy(mealChoiceDone =
      true, result = BrowseByCategoriesRoute.BrowseCategoryResult.MealChoiceDone(event.weekId.id,
      event.weekId.subscriptionId), showProgress = false)
}
