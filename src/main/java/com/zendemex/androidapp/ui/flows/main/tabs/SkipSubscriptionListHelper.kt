/*
 * Decides whether "my deliveries" is shown. It returns true only when the user has active
 * subscriptions but not more than one, and the stored customer's activeSubscriptionId is not
 * empty.
 */
package com.zendemex.androidapp.ui.flows.main.tabs

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.UserManager

class SkipSubscriptionListHelper(
    private val userManager: UserManager,
    private val customerRepository: CustomerRepository
) {

    fun showMyDeliveries(): Boolean {
        val isVisible = !userManager.hasMoreThanOneActiveSubscriptions() && userManager.hasActiveSubscriptions
        return customerRepository.readCustomer().activeSubscriptionId.isNotEmpty() && isVisible
    }
}
