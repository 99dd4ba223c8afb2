/*
 * Defines this feature's one command, which carries the Trigger that both the pre-save check and
 * the week id are taken from.
 */
package com.zendemex.features.browsebycategories.ui.feature.saveselection.model

import com.zendemex.core.food.presaveverification.trigger.Trigger
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand

sealed class SaveSelectionCommand : BrowseCommand {
    data class SaveSelectedMeals(val trigger: Trigger) : SaveSelectionCommand()
}
