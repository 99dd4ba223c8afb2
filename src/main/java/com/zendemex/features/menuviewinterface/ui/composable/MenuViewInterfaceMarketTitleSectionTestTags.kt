/*
 * Namespace object for the market title section's test tags; it declares no members.
 */
package com.zendemex.features.menuviewinterface.ui.composable

object MenuViewInterfaceMarketTitleSectionTestTags {
}
