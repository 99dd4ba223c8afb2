package com.zendemex.design.component.banner

/**
 * [TopBanner] empty callback
 */
private object TopBannerEmptyAction: () -> Unit {
  /**
   * Deliberately does nothing; a shared singleton lambda for absent callbacks.
   */
  override fun invoke() {}
}
