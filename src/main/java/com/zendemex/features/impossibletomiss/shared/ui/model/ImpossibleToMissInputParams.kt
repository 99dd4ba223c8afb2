package com.zendemex.features.impossibletomiss.shared.ui.model

/**
 * Input parameters for the Impossible To Miss flow.
 *
 * @property entryPoint The entry point from which the flow was initiated.
 * @property subscriptionId The subscription ID.
 * @property weekId The week ID.
 * @property selectedNegativeOption The pre-selected negative option ID (e.g., "OTHER"). Defaults to "OTHER".
 */
data class ImpossibleToMissInputParams(
    val entryPoint: String,
    val subscriptionId: String,
    val weekId: String,
    val selectedNegativeOption: String = "OTHER",
)
