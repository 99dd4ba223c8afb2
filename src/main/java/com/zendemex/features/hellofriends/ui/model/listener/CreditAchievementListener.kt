/*
 * Bundles the callbacks a credit achievement view invokes for icon, tooltip and button events, so
 * handlers are supplied from outside.
 */
package com.zendemex.features.hellofriends.ui.model.listener

import com.zendemex.features.hellofriends.ui.model.CreditAchievementAction

/**
 * As a data class, two instances compare equal only when every held lambda compares equal.
 */
data class CreditAchievementListener(
    val onCreditAchievementActionIconClicked: (targetKey: String) -> Unit,
    val onCreditAchievementTooltipAction: () -> Unit,
    val onCreditAchievementTooltipDismissed: () -> Unit,
    val onCreditAchievementPrimaryClick: (CreditAchievementAction, targetKey: String) -> Unit,
    val onCreditAchievementSecondaryClick: (CreditAchievementAction) -> Unit,
)
