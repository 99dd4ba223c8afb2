package com.zendemex.features.menuviewinterface.ui.composable

/**
 * Test tags object passed to MenuViewInterfaceShopTheMarketItem components.
 */
object MenuViewInterfaceShopTheMarketItemTestTags
