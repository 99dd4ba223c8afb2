/*
 * Assigns a presenter and a deep-link intent factory directly into a CancellationWebFragment's
 * fields, one static setter each, with no null check, so a repeated call overwrites the field.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.web;

import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory;

public final class CancellationWebFragment_MembersInjector {
    public static void injectPresenter(CancellationWebFragment instance, CancellationWebPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDeepLinksIntentFactory(CancellationWebFragment instance, DeepLinksIntentFactory deepLinksIntentFactory) {
        instance.deepLinksIntentFactory = deepLinksIntentFactory;
    }
}
