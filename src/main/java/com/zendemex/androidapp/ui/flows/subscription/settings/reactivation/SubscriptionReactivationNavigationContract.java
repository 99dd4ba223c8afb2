/*
 * Declares a view whose only method switches to web reactivation.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation;

import com.zendemex.legacy.presentation.MvpView;

public interface SubscriptionReactivationNavigationContract {
    public interface View extends MvpView {
      void showWebReactivation();
    }
}
