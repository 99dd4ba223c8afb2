/*
 * A singleton semantics lambda that adds no properties to the receiver it is given.
 */
package com.zendemex.design.component.banner

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * [LargePromoBanner] empty semantics block
 */
private object LargePromoBannerSemantics: (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
