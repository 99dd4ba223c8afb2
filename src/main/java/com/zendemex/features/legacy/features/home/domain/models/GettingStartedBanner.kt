/*
 * Two-state flag for whether the getting-started banner is shown.
 */
package com.zendemex.features.legacy.features.home.domain.models

enum class GettingStartedBanner {
    VISIBLE,
    NONE
}
