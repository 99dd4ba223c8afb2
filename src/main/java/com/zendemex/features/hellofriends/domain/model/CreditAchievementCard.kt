/*
 * Either wraps a credit achievement for display or marks that none is available.
 */
package com.zendemex.features.hellofriends.domain.model

sealed class CreditAchievementCard {
    data class Data(val creditAchievement: HelloShareCreditAchievement) : CreditAchievementCard()
    data object NoData : CreditAchievementCard()
}
