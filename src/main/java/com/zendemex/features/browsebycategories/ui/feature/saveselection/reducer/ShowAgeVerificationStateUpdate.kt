package com.zendemex.features.browsebycategories.ui.feature.saveselection.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState

/**
 * Raises the flag that opens age verification; showProgress is left as it is.
 */
internal object ShowAgeVerificationStateUpdate : Function1<BrowseState, BrowseState> {
  public override fun invoke(browseState: BrowseState): BrowseState =
      browseState.copy(shouldShowAgeVerification = true)
}
