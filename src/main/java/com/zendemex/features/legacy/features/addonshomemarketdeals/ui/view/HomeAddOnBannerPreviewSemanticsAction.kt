/*
 * Declares a private, empty semantics lambda receiving a SemanticsPropertyReceiver.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.ui.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val HomeAddOnBannerPreviewSemanticsAction: (SemanticsPropertyReceiver).() -> Unit = {}
