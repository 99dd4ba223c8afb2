/*
 * Declares a settings view that can go back, show a message, open list screens and ask the user
 * for confirmation.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.legacy.presentation.MvpView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SubscriptionSettingsContract {
    public interface View extends MvpView {

        void goBack();

        void showMessage(String message);

        void openSettingsSubscriptionsListScreen();

        void openSettingsListScreen(String subscriptionId);

        /**
         * The yes and no reactions are handed to the view as Kotlin Function0 lambdas returning
         * Unit, so the presenter's follow-up lives inside them.
         */
        void showConfirmationDialog(
                                String title,
                                String message,
                                Function0<Unit> onYesSelected,
                                Function0<Unit> onNoSelected
                            );
    }
}
