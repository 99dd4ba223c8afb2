/*
 * Gathers the state of every card on the screen into one value, one field per card. The freebie
 * and hello-share history cards share the same type, so their fields are told apart only by name.
 */
package com.zendemex.features.hellofriends.ui.model

data class HelloFriendsComponentsUiModel(
    val freebie: HelloFriendsCardUiModel,
    val helloShareCard: HelloShareCardUiModel,
    val freebieHistory: InviteHistoryCardUiModel,
    val helloShareHistory: InviteHistoryCardUiModel,
    val creditAchievement: CreditAchievementCardUiModel,
    val rewardProgression: HelloFriendsRewardProgressionCardUiModel,
) {
    companion object {
        /**
         * Built from each card type's own EMPTY value, so a change to any of those changes this
         * starting state too.
         */
        val EMPTY =
            HelloFriendsComponentsUiModel(
                freebie = HelloFriendsCardUiModel.EMPTY,
                helloShareCard = HelloShareCardUiModel.EMPTY,
                freebieHistory = InviteHistoryCardUiModel.EMPTY,
                helloShareHistory = InviteHistoryCardUiModel.EMPTY,
                creditAchievement = CreditAchievementCardUiModel.EMPTY,
                rewardProgression = HelloFriendsRewardProgressionCardUiModel.EMPTY,
            )
    }
}
