/*
 * Builds test tag strings by appending the box number to a fixed prefix, e.g. boxImage(3) gives
 * TAG_REWARD_BOX_IMAGE_3.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.view

object AchievementsProgressRewardTestTags {

    fun boxImage(index: Int): String {
        return "TAG_REWARD_BOX_IMAGE_$index"
    }

    fun rewardText(index: Int): String {
        return "TAG_REWARD_TEXT_$index"
    }

    fun statusText(index: Int): String {
        return "TAG_REWARD_STATUS_TEXT_$index"
    }

    fun boxNumber(index: Int): String {
        return "TAG_REWARD_BOX_NUMBER_$index"
    }
}
