/*
 * Implemented by a screen that can open the order history page.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.history

interface OrderHistoryView {
    fun openOrderHistoryWebPage(url: String, accessToken: String, title: String)
}
