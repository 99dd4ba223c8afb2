/*
 * Default test tag strings for the banner root, close button and call-to-action button.
 */
package com.zendemex.design.component.banner

data class ZestBannerTestTags(
  val root: String = "TAG_BANNER_COMPONENT",
  val closeIconButton: String = "TAG_CLOSE_BANNER",
  val ctaButton: String = "TAG_CTA_BUTTON",
)
