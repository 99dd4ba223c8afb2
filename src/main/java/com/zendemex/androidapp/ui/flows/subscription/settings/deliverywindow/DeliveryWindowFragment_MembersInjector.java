/*
 * Writes a presenter, an ErrorHandleUtils and a StringProvider directly into a
 * DeliveryWindowFragment's fields through three independent static setters; they can run in any
 * order, nothing is checked for null, and a second call simply overwrites the field.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow;

import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.i18n.StringProvider;

public final class DeliveryWindowFragment_MembersInjector {
    public static void injectPresenter(DeliveryWindowFragment instance, DeliveryWindowPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectErrorHandleUtils(DeliveryWindowFragment instance,
            ErrorHandleUtils errorHandleUtils) {
        instance.errorHandleUtils = errorHandleUtils;
    }

    public static void injectStringProvider(DeliveryWindowFragment instance,
            StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
