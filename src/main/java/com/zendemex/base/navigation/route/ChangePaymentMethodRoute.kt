/*
 * A single-instance route with no data, so every use refers to the same object.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

object ChangePaymentMethodRoute : Route
