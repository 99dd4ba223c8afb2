/*
 * Converts a DeliveryOptionRaw into the domain DeliveryOption and fills missing fields with
 * defaults.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.mapper;

import com.zendemex.androidapp.data.deliverydate.datasource.model.DeliveryOptionRaw;
import com.zendemex.domain.delivery.options.model.DeliveryOption;

public final class DeliveryOptionMapper {
    public final DeliveryOption toDomainModel(DeliveryOptionRaw raw) {
        // A null raw gives the shared EMPTY value. Otherwise a null handle, from or to becomes an
        // empty string, and a null day becomes -1.
        return raw == null ? DeliveryOption.Companion.getEMPTY() : new DeliveryOption(raw.getHandle() != null ? raw.getHandle() : "", raw.getDeliveryFrom() != null ? raw.getDeliveryFrom() : "", raw.getDeliveryTo() != null ? raw.getDeliveryTo() : "", raw.getDeliveryDay() != null ? raw.getDeliveryDay() : -1);
    }
}
