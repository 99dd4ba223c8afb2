package com.zendemex.features.browsebycategories.ui.feature.saveselection.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState

/**
 * Raises the flag that opens the box downgrade confirmation; showProgress is left as it is.
 */
internal object ShowBoxDowngradeConfirmationStateUpdate : Function1<BrowseState, BrowseState> {
  public override fun invoke(browseState: BrowseState): BrowseState =
      browseState.copy(shouldShowBoxDowngradeConfirmation = true)
}
