/*
 * A singleton semantics block that leaves the supplied receiver unchanged, setting no semantics
 * properties.
 */
package com.zendemex.design.component.banner

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * [SmallPromoBanner] empty semantics block
 */
private object SmallPromoBannerSemantics: (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(p: SemanticsPropertyReceiver) {}
}
