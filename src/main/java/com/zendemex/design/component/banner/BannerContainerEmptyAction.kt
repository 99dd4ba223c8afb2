/*
 * A stateless singleton callback that does nothing and returns Unit when invoked.
 */
package com.zendemex.design.component.banner

/**
 * [BannerContainer] empty function
 */
private object BannerContainerEmptyAction: () -> Unit {
  override fun invoke() {}
}
