// Stand-in for a missing piece of the Lorrovia feedback-form SDK, which the tree holds only in part
// (com.lorrovia.sdk.ubform), written from its callers (the campaign DAO and data source).
package com.lorrovia.sdk.ubform.sdk.banner

/** Where a campaign's banner sits; stored as its position text. */
enum class BannerPosition(val position: String) {
    TOP("top"),
    BOTTOM("bottom");

    companion object {
        /** The position stored as text; an unknown or missing text gives BOTTOM. */
        fun getEnumFromPosition(position: String?): BannerPosition =
            values().firstOrNull { it.position == position } ?: BOTTOM
    }
}
