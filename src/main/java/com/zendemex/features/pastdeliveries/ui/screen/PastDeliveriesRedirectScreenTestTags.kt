/*
 * Groups the test tags for a redirect screen's image, title and call-to-action button.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.design.component.button.ButtonTestTags

/**
 * Every field has a default, so a no-argument instance carries the standard tags.
 */
data class PastDeliveriesRedirectScreenTestTags(
    val image: String = "TAG_PAST_DELIVERIES_REDIRECT_IMAGE",
    val title: String = "TAG_PAST_DELIVERIES_REDIRECT_TITLE",
    val callToAction: ButtonTestTags = ButtonTestTags(
        root = "TAG_PAST_DELIVERIES_REDIRECT_CALL_TO_ACTION_COMPONENT",
        text = "TAG_PAST_DELIVERIES_REDIRECT_CALL_TO_ACTION_TEXT"
    )
)
