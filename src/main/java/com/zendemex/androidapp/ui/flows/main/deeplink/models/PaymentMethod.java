/*
 * One shared deep-link destination object; the private constructor keeps INSTANCE the only one.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models;

public final class PaymentMethod extends DeepLinkActivityDestination {
    public static final PaymentMethod INSTANCE = new PaymentMethod();

    private PaymentMethod() {
        super(null);
    }
}
