package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

/**
 * Holds five callbacks, so the route is not serializable and equality depends on the lambda
 * instances.
 */
data class EditableOrderSummaryBottomSheetDialogRoute(
    val launcherStep: EditableOrderSummaryLauncherStep,
    val weekId: String,
    val subscriptionId: String,
    val onAddCourseClicked: () -> Unit,
    val onAddAddonsClicked: () -> Unit,
    val onOpenBrowseByCategories: () -> Unit = {},
    val clickOnCTAButton: () -> Unit,
    val onDiscardChanges: () -> Unit = {},
) : Route
