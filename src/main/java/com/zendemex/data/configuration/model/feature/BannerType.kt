/*
 * Banner kinds, each tied to the type string used in configuration.
 */
package com.zendemex.data.configuration.model.feature

enum class BannerType(val type: String) {
  BIG("bigBanner"),
  SMALL("smallBanner"),
  TOP_BANNER("topBanner"),
  COOKBOOK("disclosureBanner"),
  UNKNOWN("unknown"),
  ;

  companion object {
    /**
     * Case-sensitive exact match: "bigBanner" gives BIG, "BigBanner" gives UNKNOWN.
     */
    fun from(type: String): BannerType = entries.firstOrNull { it.type == type } ?: UNKNOWN
  }
}
