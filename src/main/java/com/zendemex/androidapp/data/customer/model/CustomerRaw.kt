/*
 * Holds customer fields as they are received, with most fields nullable, and adds a derived full
 * name.
 */
package com.zendemex.androidapp.data.customer.model

data class CustomerRaw(
    val id: String,
    val uuid: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val salesRuleCode: String?,
    val locale: String?,
    val socialLogin: SocialLoginRaw?,
    val createdAt: String?,
    val boxesReceived: Int,
    val activeSubscriptionSkus: String?,
    val activeSubscriptionId: String?,
    val isBlocked: Boolean,
) {
    /**
     * Joins the first and last name with one space, and a null part appears as the text null:
     * firstName null with lastName "Lee" gives "null Lee".
     */
    val fullName: String
        get() = "$firstName $lastName"
}
