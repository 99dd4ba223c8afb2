/*
 * Enumerates two section versions, legacy and improved, with no extra data.
 */
package com.zendemex.features.loyaltychallenge.domain.model

enum class HubSectionVersion {
    LEGACY,
    IMPROVED,
}
