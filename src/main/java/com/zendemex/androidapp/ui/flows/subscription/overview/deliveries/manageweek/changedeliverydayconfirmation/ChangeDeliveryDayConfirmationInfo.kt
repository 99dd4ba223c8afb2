/*
 * Holds what the change-delivery-day confirmation step needs: the chosen one-off change-day
 * option, the next delivery date, and handle and id strings for product type, address, week and
 * subscription.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliverydayconfirmation

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday.DeliveryOneOffChangeDayOption

/**
 * Every property is a read-only val set in the constructor. Because this is a plain class and not
 * a data class, it has no generated equals, hashCode or copy.
 */
internal class ChangeDeliveryDayConfirmationInfo(val deliveryOneOffChangeDayOption: DeliveryOneOffChangeDayOption,
                                                 val nextDeliveryDate: String,
                                                 val productTypeHandle: String,
                                                 val customerAddressId: String,
                                                 val weekId: String,
                                                 val subscriptionId: String)
