/*
 * Builds per-card test tags for the rewards section, each a fixed prefix followed by the reward
 * index; rewardIndex 3 gives TAG_HUB_REWARD_CARD_TITLE_3.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.view

object HubRewardsSectionTestTags {

    object RewardCards {

        fun content(rewardIndex: Int): String = "TAG_HUB_REWARD_CARD_CONTENT_$rewardIndex"

        fun status(rewardIndex: Int): String = "TAG_HUB_REWARD_CARD_STATUS_$rewardIndex"

        fun title(rewardIndex: Int): String = "TAG_HUB_REWARD_CARD_TITLE_$rewardIndex"

        fun subTitle(rewardIndex: Int): String = "TAG_HUB_REWARD_CARD_SUBTITLE_$rewardIndex"

        fun image(rewardIndex: Int): String = "TAG_HUB_REWARD_CARD_IMAGE_$rewardIndex"

        /**
         * The info text and icon get separate tags, so a test can check each one alone on the same
         * card.
         */
        fun additionalInfoText(rewardIndex: Int): String = "TAG_HUB_REWARD_CARD_ADDITIONAL_INFO_TEXT_$rewardIndex"

        fun additionalInfoIcon(rewardIndex: Int): String = "TAG_HUB_REWARD_CARD_ADDITIONAL_INFO_ICON_$rewardIndex"

        /**
         * The produced tag contains BUTTON_TEXT, so index 0 yields
         * TAG_HUB_REWARD_CARD_BUTTON_TEXT_0, and tests must search for that exact string.
         */
        fun button(rewardIndex: Int): String = "TAG_HUB_REWARD_CARD_BUTTON_TEXT_$rewardIndex"
    }
}
