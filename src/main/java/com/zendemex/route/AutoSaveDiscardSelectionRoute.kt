/*
 * Dialog route that passes the missing-course count, the plan size and two callbacks.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class AutoSaveDiscardSelectionRoute(
    val numberOfCoursesMissing: Int,
    val planSize: Int,
    val onDismiss: () -> Unit,
    val onSelectCourses: () -> Unit
) : Route
