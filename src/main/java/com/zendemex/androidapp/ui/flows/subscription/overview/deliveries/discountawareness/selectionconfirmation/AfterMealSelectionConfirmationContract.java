package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation;

import com.zendemex.legacy.presentation.MvpView;

public interface AfterMealSelectionConfirmationContract {
    /**
     * The order summary dialog takes its button titles as plain strings, separate from the UI model
     * passed to render.
     */
    public interface View extends MvpView {

        /**
         * Render the dialog using the provided UI model
         *
         * @param uiModel The UI model containing data to render
         */
        void render(AfterMealSelectionConfirmationUIModel uiModel);

        /**
         * Show the order summary dialog
         *
         * @param confirmButtonTitle    The confirm button title
         * @param cancelButtonTitle     The cancel button title
         * @param isEnabledCancelButton Whether the cancel button is enabled
         */
        void showOrderSummaryDialog(
            String confirmButtonTitle,
            String cancelButtonTitle,
            boolean isEnabledCancelButton
        );

        /**
         * Dismiss the dialog
         */
        void dismiss();
    }
}
