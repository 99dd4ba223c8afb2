package com.zendemex.data.configuration.model

/**
 * Possible banner layouts for either priorities or promotional banners.
 * Unrecognised type values map to [UNKNOWN].
 */
enum class BannerType(val type: String) {

    BIG("bigBanner"),
    SMALL("smallBanner"),
    COOKBOOK("disclosureBanner"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching is exact and case-sensitive; any value not listed, including an empty string,
         * falls back to UNKNOWN rather than failing.
         */
        fun from(type: String): BannerType = values().firstOrNull { it.type == type } ?: UNKNOWN
    }
}
