/*
 * Two-state flag telling whether the reward scheme is shown or hidden.
 */
package com.zendemex.features.hellofriends.domain.model

sealed class RewardSchemeVisibility {
    object Show : RewardSchemeVisibility()
    object Hide : RewardSchemeVisibility()
}
