/*
 * Sets five dependencies on a SubscriptionsListFragment by writing its fields directly: presenter,
 * tracking helper, date-time utilities, product utilities and string provider. The methods are
 * static and independent, so they can run in any order, and a repeated call replaces the earlier
 * value. The target fields must stay visible to this package.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu;

import com.zendemex.androidapp.util.ProductUtil;
import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.i18n.StringProvider;

public final class SubscriptionsListFragment_MembersInjector {
    public static void injectPresenter(SubscriptionsListFragment instance, SubscriptionsListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectTrackingHelper(SubscriptionsListFragment instance, SubbscriptionListTrackingHelper trackingHelper) {
        instance.trackingHelper = trackingHelper;
    }

    public static void injectDateTimeUtils(SubscriptionsListFragment instance, DateTimeUtils dateTimeUtils) {
        instance.dateTimeUtils = dateTimeUtils;
    }

    public static void injectProductUtil(SubscriptionsListFragment instance, ProductUtil productUtil) {
        instance.productUtil = productUtil;
    }

    public static void injectStringProvider(SubscriptionsListFragment instance, StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
