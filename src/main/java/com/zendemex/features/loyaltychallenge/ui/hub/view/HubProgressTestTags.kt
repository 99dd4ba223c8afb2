/*
 * Builds test-tag strings for the progress boxes by appending the box index to a fixed prefix, so
 * a composable and its test must pass the same index to match.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.view

object HubProgressTestTags {

    object Reward {
        fun rewardImage(index: Int): String = "TAG_HUB_REWARD_BOX_IMAGE_$index"

        fun icon(index: Int): String = "TAG_HUB_REWARD_BOX_ICON_$index"

        fun boxNumber(index: Int): String = "TAG_HUB_REWARD_BOX_NUMBER_$index"

        fun statusText(index: Int): String = "TAG_HUB_REWARD_BOX_STATUS_TEXT_$index"
    }

    /**
     * Box tags use REGULAR_BOX where Reward uses REWARD_BOX, so index 2 yields distinct tags such
     * as TAG_HUB_REGULAR_BOX_ICON_2 and TAG_HUB_REWARD_BOX_ICON_2.
     */
    object Box {
        fun boxImage(index: Int): String = "TAG_HUB_REGULAR_BOX_IMAGE_$index"

        fun icon(index: Int): String = "TAG_HUB_REGULAR_BOX_ICON_$index"

        fun boxNumber(index: Int): String = "TAG_HUB_REGULAR_BOX_NUMBER_$index"
    }
}
