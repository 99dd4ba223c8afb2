/*
 * Static setters that assign a screen-name tracker and a presenter to the fields of an
 * InboxFragment, one field per method, with no checks.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.inbox;

import com.zendemex.tracking.ScreenNameTracker;

public final class InboxFragment_MembersInjector {
    public static void injectTrackingHelper(InboxFragment inboxFragment, ScreenNameTracker screenNameTracker) {
        inboxFragment.trackingHelper = screenNameTracker;
    }

    public static void injectPresenter(InboxFragment inboxFragment, InboxPresenter inboxPresenter) {
        inboxFragment.presenter = inboxPresenter;
    }
}
