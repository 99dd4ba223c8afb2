/*
 * Holds the customer profile; the private fields still take part in equals, copy and toString but
 * cannot be read outside the class.
 */
package com.zendemex.domain.customer.model

data class Customer(
    val id: String,
    val uuid: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    private val salesRuleCode: String,
    val locale: String,
    val socialLogin: SocialLogin,
    private val createdAt: String,
    val boxesReceived: Int,
    private val activeSubscriptionSkus: String,
    val activeSubscriptionId: String,
    val isBlocked: Boolean
) {
    companion object {
        /**
         * EMPTY holds blank strings, zero boxesReceived, SocialLogin.EMPTY and isBlocked false,
         * giving a non-null placeholder customer.
         */
        val EMPTY = Customer(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            SocialLogin.EMPTY,
            "",
            0,
            "",
            "",
            false
        )
    }
}
