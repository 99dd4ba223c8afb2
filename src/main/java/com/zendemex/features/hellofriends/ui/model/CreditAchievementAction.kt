/*
 * The two button actions on a card, where each subtype overrides buttonTitle, so the base type
 * reads the title passed in.
 */
package com.zendemex.features.hellofriends.ui.model

sealed class CreditAchievementAction(open val buttonTitle: String) {
    data class SendDiscount(override val buttonTitle: String) : CreditAchievementAction(buttonTitle = buttonTitle)
    data class RemindFriend(override val buttonTitle: String) : CreditAchievementAction(buttonTitle = buttonTitle)

}
