/*
 * Single static setter that assigns a StringProvider directly to a GiftAndDiscountActivity field,
 * without a null check.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts;

import com.zendemex.i18n.StringProvider;

public final class GiftAndDiscountActivity_MembersInjector {
    public static void injectStringProvider(GiftAndDiscountActivity giftAndDiscountActivity, StringProvider stringProvider) {
        giftAndDiscountActivity.stringProvider = stringProvider;
    }
}
