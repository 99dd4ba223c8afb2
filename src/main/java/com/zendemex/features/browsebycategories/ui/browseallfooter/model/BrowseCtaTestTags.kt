/*
 * Holds the footer button's test tag, ending with the given suffix.
 */
package com.zendemex.features.browsebycategories.ui.browseallfooter.model

class BrowseCtaTestTags(suffix: String = "") {
    val button = "TAG_BROWSE_CTA_FOOTER_BUTTON$suffix"
}
