package com.zendemex.design.component.feedbackbar

/**
 * Interface representing styles for a feedback bar, including background and content colors.
 */
public interface FeedbackBarStyle {
    /**
     * The background color of the feedback bar.
     */
    public val backgroundColor: Int

    /**
     * The color of the content within the feedback bar.
     */
    public val contentColor: Int
}
