/*
 * Stored toggle state; UniversalToggle consults the version checker only for REMOTE.
 */
package com.zendemex.experimentation

enum class FeatureToggleState {
    REMOTE,
    ENABLED,
    DISABLED
}
