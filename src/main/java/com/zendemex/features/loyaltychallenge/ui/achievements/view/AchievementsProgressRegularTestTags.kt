/*
 * Builds test tag strings for parts of a regular cell, each ending with the box number.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.view

object AchievementsProgressRegularTestTags {
    fun boxImage(index: Int) = "TAG_REGULAR_BOX_IMAGE_$index"

    fun checkMarkImage(index: Int) = "TAG_REGULAR_CHECK_IMAGE_$index"

    fun boxNumber(index: Int) = "TAG_REGULAR_BOX_NUMBER_$index"
}
