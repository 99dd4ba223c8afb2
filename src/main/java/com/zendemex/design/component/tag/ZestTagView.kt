package com.zendemex.design.component.tag

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * The models of the [ZestTag] component: what a tag shows ([UiModel]) and the test tags of its
 * parts ([TestTags]).
 */
object ZestTagView {

    /**
     * A tag as mapped from the app's models. Colors are ARGB ints; a background of 0 means the tag
     * has no background.
     *
     * @property backgroundColor Background color of the tag.
     * @property icon Leading icon; [IconUiModel.EMPTY] shows none.
     * @property coloredText Text of the tag and its color; null for an icon-only tag.
     * @property testTags Test tags of the tag's parts.
     */
    data class UiModel(
        @ColorInt val backgroundColor: Int,
        val icon: IconUiModel = IconUiModel.EMPTY,
        val coloredText: ColoredTextUiModel? = null,
        val testTags: TestTags = TestTags(),
    ) {
        /**
         * Leading icon of the tag. A null color keeps the icon's own colors.
         */
        data class IconUiModel(
            @DrawableRes val iconId: Int,
            @ColorInt val iconColor: Int? = null,
            val accessibilityIconName: String? = null,
        ) {
            companion object {
                /**
                 * Icon id 0 is treated as no icon by [ZestTag].
                 */
                val EMPTY = IconUiModel(iconId = 0)
            }
        }

        /**
         * Text of the tag with its color and an optional spoken alternative.
         */
        data class ColoredTextUiModel(
            val text: String,
            @ColorInt val color: Int,
            val accessibilityText: String? = null,
        )
    }

    /**
     * Contains the test tags used by the [ZestTag] component.
     *
     * These test tags are meant to be used in testing environments to easily identify
     * and interact with the corresponding UI elements within the Zest Tag component.
     *
     */
    data class TestTags(
        /**
         * Test tag for the whole Zest Tag component.
         */
        val rootTestTag: String = "TAG_COMPONENT",
        /**
         * Test tag for the Leading Icon of the Zest Tag component.
         */
        val iconTestTag: String = "TAG_ICON",
        /**
         * Test tag for the Label of the Zest Tag component.
         */
        val textTestTag: String = "TAG_TEXT",
    )
}
