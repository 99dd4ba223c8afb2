/*
 * View contract whose one method opens an order-history web page given three strings.
 */
package com.zendemex.androidapp.ui.flows.main.settings.history;

public interface OrderHistoryView {
    void openOrderHistoryWebPage(String str, String str2, String str3);
}
