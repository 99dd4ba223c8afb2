/*
 * Draws one recipe tag as a rounded, centred row holding an optional icon and optional one-line
 * text, styled with colour strings from RecipeTagUiModel. RecipeTag builds the root modifier, then
 * calls Icon, Separator and Text in that order. Each of those checks hasIcon or hasText and draws
 * nothing when its part is absent. Every colour goes through getColor, which parses the string,
 * logs any failure with the component name and returns a default for that component.
 */
package com.zendemex.food.recipetags.api.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipetags.api.ui.model.RecipeTagUiModel

import timber.log.Timber

@Composable
internal fun RecipeTag(
    uiModel: RecipeTagUiModel,
    index: Int,
    modifier: Modifier = Modifier,
) {
    // The modifier order matters: background comes before padding, so the fill also covers the
    // horizontal padding, and heightIn sets only a minimum height. The test tag gets the tag's
    // index appended, and the row's content description is the accessibility string.
    val tagModifier =
        modifier
            .testTag(TEST_TAG_ROOT_PREFIX + index)
            .semantics { contentDescription = uiModel.accessibility }
            .background(
                color = getColor(uiModel.accessibility, COMPONENT_TAG_BACKGROUND_COLOR, uiModel.backgroundColor, ZestColor.Functional.transparent),
                shape = RoundedCornerShape(ZestCornerRadius.full),
            )
            .heightIn(ZestSpacing.medium_2)
            .padding(horizontal = uiModel.tagHorizontalPadding())
    Row(
        modifier = tagModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // These calls go to the private overloads below that take a RecipeTagUiModel, and those
        // call the Material Icon and Text.
        Icon(uiModel, index)
        Separator(uiModel)
        Text(uiModel, index)
    }
}

@Composable
private fun Icon(
    uiModel: RecipeTagUiModel,
    index: Int,
) {
    if (uiModel.hasIcon()) {
        val modifier = Modifier.testTag(TEST_TAG_ICON_PREFIX + index)
        // This !! cannot fail, because hasIcon() above has already ruled out null.
        val iconId = uiModel.iconId!!
        // contentDescription is null here because the root row already exposes
        // uiModel.accessibility as the tag's description.
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = modifier,
            tint =
                getColor(
                    uiModel.accessibility,
                    COMPONENT_ICON_TINT_COLOR,
                    uiModel.iconColor,
                    Color.Unspecified,
                ),
        )
    }
}

@Composable
private fun Separator(uiModel: RecipeTagUiModel) {
    // The gap appears only when both parts are present, so a tag with only an icon or only text
    // has no stray spacing.
    if (uiModel.hasIcon() && uiModel.hasText()) {
        Spacer(Modifier.size(ZestSpacing.extraExtraSmall))
    }
}

@Composable
private fun Text(
    uiModel: RecipeTagUiModel,
    index: Int,
) {
    if (uiModel.hasText()) {
        val modifier = Modifier.testTag(TEST_TAG_TEXT_PREFIX + index)
        // This !! is guarded by hasText(), which excludes null and empty strings.
        val text = uiModel.text!!
        val typography = ZestTextStyle.bodySmallRegular
        // The text is capped at one line and ends with an ellipsis, so long text is truncated
        // instead of wrapping and making the tag taller.
        Text(
            text,
            modifier = modifier,
            color = getColor(uiModel.accessibility, COMPONENT_TAG_TEXT_COLOR, uiModel.textColor, ZestColor.Functional.neutral700),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography,
        )
    }
}

// Falls back to defaultColor when color can't be parsed.
private fun getColor(
    tagName: String?,
    colorSource: String?,
    color: String?,
    defaultColor: Color,
): Color =
    if (color == null) defaultColor else runCatching { Color(android.graphics.Color.parseColor(color)) }.getOrElse {
        // For example, "#12" makes parseColor throw, runCatching catches it, and the caller gets
        // defaultColor. The log names the accessibility string and which component's colour
        // failed.
        Timber.e("Issue parsing color for tag: [tag = \"$tagName\", color: \"$color\"], component: \"$colorSource\"]")
        defaultColor
    }

/**
 * With no background colour the tag gets no horizontal padding; otherwise it gets extraSmall on
 * each side.
 */
@Composable
private fun RecipeTagUiModel.tagHorizontalPadding(): Dp =
    if (backgroundColor == null) ZestSpacing.none else ZestSpacing.extraSmall

// An icon id of -1 counts as no icon.
private fun RecipeTagUiModel.hasIcon(): Boolean = iconId != null && iconId != -1

/**
 * A null text and an empty string both count as no text.
 */
private fun RecipeTagUiModel.hasText(): Boolean = !text.isNullOrEmpty()

/**
 * Each prefix ends with a space before the index is appended, so the icon of the third tag is
 * tagged "recipe_tag_icon_test_tag 2".
 */
private const val TEST_TAG_ICON_PREFIX = "recipe_tag_icon_test_tag "
private const val TEST_TAG_TEXT_PREFIX = "recipe_tag_text_test_tag "
private const val TEST_TAG_ROOT_PREFIX = "recipe_tag_component_test_tag "

/**
 * These names are used only in getColor's error log to identify which colour failed to parse.
 */
private const val COMPONENT_ICON_TINT_COLOR = "IconTint"
private const val COMPONENT_TAG_BACKGROUND_COLOR = "TagBackgroundColor"
private const val COMPONENT_TAG_TEXT_COLOR = "TagTextColor"
