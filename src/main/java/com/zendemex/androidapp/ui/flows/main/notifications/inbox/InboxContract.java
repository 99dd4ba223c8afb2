/*
 * Declares the view for a notifications inbox: it sets the toolbar name and controls the badges on
 * the title and on the bottom navigation.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.inbox;

import com.zendemex.legacy.presentation.MvpView;

public interface InboxContract {
    public interface View extends MvpView {
        void setUpToolbar(String name);

        void showTitleNotificationBadge();

        void hideTitleNotificationBadge();

        void showBottomNavigationBadge(boolean show);
    }
}
