/*
 * HomeIntents case carrying only a String week id, with no week index.
 */
package com.zendemex.features.legacy.features.home.ui.models

data class OpenHmtRescheduleFlow(
    val weekId: String,
) : HomeIntents()
