/*
 * Declares an empty singleton for market carousel test tags, visible only within its module.
 */
package com.zendemex.features.menuviewinterface.ui.composable

internal object MenuViewInterfaceMarketCarouselTestTags
