/*
 * Names banner kinds for analytics, each paired with its reported label text.
 */
package com.zendemex.food.analytics

enum class BannerType(val label: String) {
    BELOW_MINIMUM("below minimum")
}
