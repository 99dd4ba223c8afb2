/*
 * Gives a RescheduleDeliveryFragment its presenter by assigning the field directly, replacing any
 * value already there.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule;

public final class RescheduleDeliveryFragment_MembersInjector {

    public static void injectPresenter(RescheduleDeliveryFragment instance, RescheduleDeliveryDayPresenter presenter) {
        instance.presenter = presenter;
    }
}
