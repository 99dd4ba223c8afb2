/*
 * HomeIntents case carrying only a String week id, with no week index.
 */
package com.zendemex.features.legacy.features.home.ui.models

data class OpenDemandSteeringBottomSheet(
    val weekId: String,
) : HomeIntents()
