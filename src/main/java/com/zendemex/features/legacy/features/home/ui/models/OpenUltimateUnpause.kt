/*
 * HomeIntents case pairing a String week id with a String subscription id.
 */
package com.zendemex.features.legacy.features.home.ui.models

data class OpenUltimateUnpause(
    val weekId: String,
    val subscriptionId: String,
) : HomeIntents()
