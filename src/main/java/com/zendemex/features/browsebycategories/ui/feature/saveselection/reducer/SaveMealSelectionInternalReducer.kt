/*
 * Maps internal save-selection outcomes to browse-state changes. A success or error result becomes
 * a copy built from that event's data, and a verification result raises the flag for the downgrade
 * confirmation or age verification. Each change is passed to state as a function of the previous
 * state rather than as a finished state.
 */
package com.zendemex.features.browsebycategories.ui.feature.saveselection.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionCommand
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

class SaveMealSelectionInternalReducer :
    BrowseCategoryReducerComponent<SaveSelectionInternalEvent, BrowseState, SaveSelectionCommand> {
  public override fun reduce(
      event: SaveSelectionInternalEvent,
      currentState: () -> BrowseState,
      state: (Function1<BrowseState, BrowseState>) -> Unit,
      commands: (Function1<OperationsBuilder<SaveSelectionCommand>, Unit>) -> Unit,
  ) {
    // Each of the four branches passes one update to state and nothing to commands. Success and
    // error clear showProgress, while both verification branches leave it set, so progress stays
    // shown while the prompt is open.
    when (event) {
      is SaveSelectionInternalEvent.SaveSelectionResult.Success ->
        state(SaveSelectionSuccessStateUpdate(event))
      is SaveSelectionInternalEvent.SaveSelectionResult.Error ->
        state(SaveSelectionErrorStateUpdate(event))
      is SaveSelectionInternalEvent.VerificationResult.ShowBoxDowngradeConfirmation ->
        state(ShowBoxDowngradeConfirmationStateUpdate)
      is SaveSelectionInternalEvent.VerificationResult.ShowAgeVerification ->
        state(ShowAgeVerificationStateUpdate)
    }
  }
}
