package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow;

import com.zendemex.base.presentation.model.UiModel;
import com.zendemex.domain.subscription.repository.model.CustomerAddress;
import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public interface DeliveryWindowContract {
    /**
     * Delivery window view; besides the base view and progress contracts, it also switches touch on
     * and off while work is running.
     */
    public interface View extends MvpView, ProgressLoad {

        /**
         * Initialize different views
         */
        void initDeliveryWindowsList();

        /**
         * Show any view while no delivery option is available
         */
        void showNoDeliveryOptionAvailable();

        /**
         * Update the data to delivery window list
         * @param data
         */
        void showDeliveryWindows(@NotNull List<? extends UiModel> data);

        /**
         * Show error view
         * @param throwable
         */
        void showError(@NotNull Throwable throwable);

        /**
         * Show a confirmation dialog before submit the selected data
         * @param message
         * @param deliveryDate
         */
        void showConfirmationDialog(@NotNull String message, @NotNull String deliveryDate, @NotNull Function0<Unit> positiveCallback, @NotNull Function0<Unit> negativeCallback);

        /**
         * Disable touch interaction with screen while something happens
         */
        void disableTouch();

        /**
         * Enable touch interaction with screen
         */
        void enableTouch();

        /**
         * Go back to previous screen
         * @param deliveryDate
         * @param deliveryWindow
         * @param customerAddress
         */
        void goBack(@NotNull String deliveryDate, @NotNull String deliveryWindow, @NotNull CustomerAddress customerAddress);
    }
}
