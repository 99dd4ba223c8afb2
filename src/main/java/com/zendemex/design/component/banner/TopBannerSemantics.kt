/*
 * A singleton semantics block that sets nothing on the receiver when invoked.
 */
package com.zendemex.design.component.banner

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * [TopBanner] empty semantics block
 */
private object TopBannerSemantics: (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(p: SemanticsPropertyReceiver) {}
}
