/*
 * Converts a raw delivery-date status into the domain's no-delivery status. Null and every raw
 * value other than PAUSED or DONATED become INVALID, so callers always get a non-null result.
 */
package com.zendemex.androidapp.domain.subscription.menu.noDelivery;

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw;
import com.zendemex.androidapp.domain.subscription.menu.noDelivery.model.NoDeliveryStatus;

public final class NoDeliveryStatusMapper {

    public NoDeliveryStatus apply(final DeliveryDateRaw.StatusRaw status) {
        // This guard is needed because a switch on a null enum throws NullPointerException.
        if (status != null) {
            switch (status) {
                case PAUSED:
                    return NoDeliveryStatus.PAUSED;
                case DONATED:
                    return NoDeliveryStatus.DONATED;
                default:
                    return NoDeliveryStatus.INVALID;
            }
        }
        return NoDeliveryStatus.INVALID;
    }
}
