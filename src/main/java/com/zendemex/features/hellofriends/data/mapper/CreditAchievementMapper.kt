/*
 * Converts the raw credit achievement response into the domain CreditAchievement. It copies
 * pending credit, achieved credit and resendable invites one-to-one, with no defaults or
 * validation.
 */
package com.zendemex.features.hellofriends.data.mapper

import com.zendemex.features.hellofriends.data.model.CreditAchievementRaw
import com.zendemex.features.hellofriends.domain.model.CreditAchievement

class CreditAchievementMapper {
    fun toDomain(creditAchievementRaw: CreditAchievementRaw): CreditAchievement =
        with(creditAchievementRaw) {
            CreditAchievement(
                pendingCredit = pendingCredit,
                achievedCredit = achievedCredit,
                resendableInvites = resendableInvites
            )
        }
}
