package com.zendemex.design.component.banner

/**
 * Configuration for visibility of different elements within the banner content.
 */
data class BannerContentVisibility(
    val isImageVisible: Boolean = true,
    val isTitleVisible: Boolean = true,
    val isMessageVisible: Boolean = true,
)
