/*
 * An immutable customer record whose companion supplies an EMPTY placeholder with blank text, zero
 * boxes received, false flags and no add-on subscriptions; activeSubscriptionSkus is a single
 * String, not a list.
 */
package com.zendemex.customer.api.model

data class Customer(
    val id: String,
    val uuid: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val locale: String,
    val socialLogin: SocialLogin,
    val createdAt: String,
    val boxesReceived: Int,
    val activeSubscriptionSkus: String,
    val activeSubscriptionId: String,
    val isBlocked: Boolean,
    val freeAddOnSubscriptions: List<String>
) {
    companion object {
            /**
             * Data-class equality makes any Customer built from these same values equal to EMPTY,
             * and EMPTY reuses SocialLogin.EMPTY.
             */
            val EMPTY = Customer(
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
                false,
                listOf()
            )
    }
}
