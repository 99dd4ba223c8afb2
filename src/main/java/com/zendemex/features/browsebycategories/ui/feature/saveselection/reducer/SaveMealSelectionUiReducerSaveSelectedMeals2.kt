/*
 * Command block that, when invoked on an OperationsBuilder, emits one SaveSelectedMeals command
 * carrying the given pre-save verification trigger.
 */
package com.zendemex.features.browsebycategories.ui.feature.saveselection.reducer

import com.zendemex.core.food.presaveverification.trigger.Trigger
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionCommand
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

internal class SaveMealSelectionUiReducerSaveSelectedMeals2(
    private val trigger: Trigger
) : Function1<OperationsBuilder<SaveSelectionCommand>, Unit> {
  public override fun invoke(operations: OperationsBuilder<SaveSelectionCommand>): Unit {
    // The trigger is forwarded as received; no state is read or changed here.
    with(operations) {
      +SaveSelectionCommand.SaveSelectedMeals(trigger)
    }
  }
}
