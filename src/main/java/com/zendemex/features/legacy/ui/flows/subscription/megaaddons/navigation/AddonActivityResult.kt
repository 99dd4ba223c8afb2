/*
 * Lists the outcomes an addons result can carry back to its caller.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation

enum class AddonActivityResult {
    NoSelection,
    SelectionHasChanges,
    SelectionSaved,
    WeekUnskipped,
    AddCourseClicked,
    DiscardSelection
}
