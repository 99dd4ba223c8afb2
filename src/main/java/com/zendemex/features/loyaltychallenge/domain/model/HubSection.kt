/*
 * Enumerates four hub sections: header, progress, rewards and FAQ.
 */
package com.zendemex.features.loyaltychallenge.domain.model

enum class HubSection {
    HEADER,
    PROGRESS,
    REWARDS,
    FAQ,
}
