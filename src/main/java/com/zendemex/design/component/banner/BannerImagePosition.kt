package com.zendemex.design.component.banner

/**
 * Chosen per SmallBanner to place its image beside the content.
 */
enum class BannerImagePosition {
    START, // Image is placed before the banner's content
    END, // Image is placed after the banner's content
}
