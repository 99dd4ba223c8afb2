/*
 * Declares a single callback through which a host receives a see-coming-week click.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery;

public interface NoDeliveryContract {
    public interface MyDeliveriesListener {
      void onSeeComingWeekClick();
    }
}
