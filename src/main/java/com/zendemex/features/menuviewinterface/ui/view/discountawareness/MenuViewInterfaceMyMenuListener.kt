/*
 * Callback contract that reports, through action, whether market carousels are enabled.
 */
package com.zendemex.features.menuviewinterface.ui.view.discountawareness

interface MenuViewInterfaceMyMenuListener {
    fun onIsMarketCarouselEnabled(action: (isCarouselsEnabled: Boolean) -> Unit)
}
