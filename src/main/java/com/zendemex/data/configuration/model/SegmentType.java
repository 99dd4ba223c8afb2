package com.zendemex.data.configuration.model;

/**
 * this enum includes a list of segment types which indicate the parts of the app that are acting as a message board (e.g.: greetings)
 */
public enum SegmentType {
    /**
     * Each constant carries the key string used to look up its segment; getType returns it.
     */
    GREETINGS("greetingType"),
    TOP_BANNER("topBannerType"),
    DELIVERIES("deliveriesType"),
    PROMOTIONAL_BANNERS("promotionalBannersType");

    /**
     * Renaming these strings changes the lookup key, not just a label.
     */
    private final String type;

    SegmentType(final String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
