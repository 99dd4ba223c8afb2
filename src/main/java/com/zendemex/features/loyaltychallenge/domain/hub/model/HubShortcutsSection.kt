/*
 * Wraps one flag that tells whether the hub's shortcuts section is available.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

data class HubShortcutsSection(
    val available: Boolean,
)
