/*
 * Lists the two shop purchase checkout kinds, DEFAULT and SEASONAL.
 */
package com.zendemex.androidapp.ui.flows.main.shop.purchase;

public enum ShopPurchaseCheckoutType {
    DEFAULT, SEASONAL;
}
