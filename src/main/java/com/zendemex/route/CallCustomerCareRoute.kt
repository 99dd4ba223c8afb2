/*
 * A navigation route that carries the phone number for a customer-care call.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class CallCustomerCareRoute(val phoneNumber: String) : Route
