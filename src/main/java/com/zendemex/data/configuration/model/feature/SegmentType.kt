/*
 * Each segment constant carries a string key, such as "greetingType", in its type property.
 */
package com.zendemex.data.configuration.model.feature

enum class SegmentType(val type: String) {
    GREETINGS("greetingType"),
    REACTIVATION_TYPE("reactivationType"),
    TOP_BANNER("topBannerType"),
    DELIVERIES("deliveriesType"),
    PROMOTIONAL_BANNERS("promotionalBannersType")
}
