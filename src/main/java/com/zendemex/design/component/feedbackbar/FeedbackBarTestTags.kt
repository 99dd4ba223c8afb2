package com.zendemex.design.component.feedbackbar

/**
 * Data class representing test tags for different elements of the FeedbackBar.
 *
 * @property messageTestTag Test tag for the message component of the FeedbackBar.
 * @property buttonTestTag Test tag for the button component within the FeedbackBar.
 * @property leadingIconTestTag Test tag for the leading icon component within the FeedbackBar.
 * @property closeIconTestTag Test tag for the close icon component within the FeedbackBar.
 */
data class FeedbackBarTestTags(
    val messageTestTag: String = "TAG_MESSAGE_FEEDBACKBAR",
    val buttonTestTag: String = "TAG_BUTTON_FEEDBACKBAR",
    val leadingIconTestTag: String = "TAG_ICON_FEEDBACKBAR",
    val closeIconTestTag: String = "TAG_CLOSE_ICON_FEEDBACKBAR"
) {
    /**
     * Empty companion object so that extensions can be declared on FeedbackBarTestTags.Companion,
     * adding named tag sets, while instances still use the defaults unless a caller overrides a
     * single tag.
     */
    companion object
}
