package com.zendemex.design.component.banner

/**
 * A sealed class representing the different types of banners available in the design system.
 *
 * It encapsulates the specific configurations for each banner style.
 *
 * ## Available Types
 * - [TopBanner]: A banner typically anchored at the top of the screen, with a close icon configuration.
 * - [SmallBanner]: A more compact banner used for concise messages.
 * - [LargeBanner]: A prominent banner designed for more impactful or informational messages.
 */
sealed class BannerType {
    /**
     * Defines the configuration for a banner displayed at the top of the screen.
     *
     * @param imageType The type of image to display.
     * @param closeIconConfiguration The configuration for the close icon.
     * @param contentVisibility Configuration for the visibility of elements like title and message.
     */
    data class TopBanner(
        val imageType: TopBannerImageType,
        val closeIconConfiguration: CloseIconConfiguration,
        val contentVisibility: BannerContentVisibility,
        val buttonConfiguration: ButtonConfiguration? = null,
    ) : BannerType()

    /**
     * Defines the configuration for a compact, small banner.
     *
     * @param imagePosition The position of the image within the banner, either at the start or at the end.
     */
    data class SmallBanner(
        val imagePosition: BannerImagePosition,
    ) : BannerType()

    /**
     * Defines the configuration for a large, prominent banner.
     *
     * @param contentVisibility Configuration for visibility of elements.
     */
    data class LargeBanner(
        val contentVisibility: BannerContentVisibility,
        val buttonConfiguration: ButtonConfiguration? = null,
    ) : BannerType()
}
