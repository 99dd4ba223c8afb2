package com.zendemex.features.browsebycategories.ui.feature.saveselection.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionInternalEvent

/**
 * On a failed save, shows the event's feedback bar and clears showProgress so the user can try again;
 * the selection itself is left as it was.
 */
internal class SaveSelectionErrorStateUpdate(
    private val event: SaveSelectionInternalEvent.SaveSelectionResult.Error
) : Function1<BrowseState, BrowseState> {
  public override fun invoke(browseState: BrowseState): BrowseState = browseState.copy(feedbackBarUiModel =
      event.feedbackBarUiModel, showProgress = false)
}
