package com.zendemex.food.recipetags.api.ui.model

/**
 * Every variant exposes all six visual fields, so renderers can read any of them without checking
 * the subtype; fields a variant does not use are fixed to null.
 */
sealed interface RecipeTagUiModel {
    val text: String?
    val iconId: Int?
    val textColor: String?
    val iconColor: String?
    val backgroundColor: String?
    val accessibility: String

    /**
     * Icon-only promoted tag whose icon may be absent, so accessibility may be the only content.
     */
    data class Promoted(
        override val iconId: Int?,
        override val accessibility: String,
    ) : RecipeTagUiModel {
        override val iconColor: String? = null
        override val text: String? = null
        override val textColor: String? = null
        override val backgroundColor: String? = null
    }

    /**
     * Represents a promoted tags UI model with background color.
     * @param text The text of the tag.
     * @param iconId The ID of the icon of the tag, null if tag doesn't need icon.
     * @param textColor The color of the text.
     * @param backgroundColor The color of the background, null in case of empty color - transparent background.
     * @param accessibility String used for accessibility.
     */
    data class PromotedWithText(
        override val iconId: Int?,
        override val text: String,
        override val textColor: String,
        override val backgroundColor: String?,
        override val accessibility: String,
    ) : RecipeTagUiModel {
        override val iconColor: String? = null
    }

    /**
     * Text is required, while text and background colors default to null.
     */
    data class Regular(
        override val text: String,
        override val textColor: String? = null,
        override val accessibility: String,
        override val backgroundColor: String? = null,
    ) : RecipeTagUiModel {
        override val iconId: Int? = null
        override val iconColor: String? = null
    }

    /**
     * Used if tag may have an icon and has text, text color and background color.
     *
     * @param iconId The ID of the icon of the tag.
     * @param iconColor The color of the icon, null if not set.
     * @param text String with text of the tag.
     * @param textColor String with color of the tag's text.
     * @param backgroundColor String with color of the tag's background.
     * @param accessibility String accessibility that is read by the screen reader to notify the user
     */
    data class Highlighted(
        override val iconId: Int?,
        override val iconColor: String? = null,
        override val text: String,
        override val textColor: String,
        override val accessibility: String,
        override val backgroundColor: String,
    ) : RecipeTagUiModel

    /**
     * Used if tag needs icon only.
     *
     * @param iconId The ID of the icon of the tag.
     * @param accessibility String accessibility that is read by the screen reader to notify the user
     */
    data class Icon(
        override val iconId: Int,
        override val accessibility: String,
    ) : RecipeTagUiModel {
        override val text: String? = null
        override val textColor: String? = null
        override val iconColor: String? = null
        override val backgroundColor: String? = null
    }

    /**
     * Icon and text are both required, and a null background color means a transparent background.
     */
    data class IconWithText(
        override val iconId: Int,
        override val text: String,
        override val accessibility: String,
        override val textColor: String,
        override val backgroundColor: String?,
    ) : RecipeTagUiModel {
        override val iconColor: String? = null
    }
}
