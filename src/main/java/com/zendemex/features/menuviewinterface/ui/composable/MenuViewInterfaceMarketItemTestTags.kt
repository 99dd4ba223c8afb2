/*
 * Holds the UI test tags for one market item, with the component tag keyed by list position.
 */
package com.zendemex.features.menuviewinterface.ui.composable

data class MenuViewInterfaceMarketItemTestTags(val position: Int = 0) {
    val component = "MVM_MARKET_ITEM_COMPONENT_$position"
    val MVM_MARKET_ITEM_TITLE = "MVM_MARKET_ITEM_TITLE"
}
