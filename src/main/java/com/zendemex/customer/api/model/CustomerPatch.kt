/*
 * A closed set of customer updates, where each subclass carries only the fields its change needs.
 */
package com.zendemex.customer.api.model

sealed class CustomerPatch {
    data class UpdateLocale(val locale: String) : CustomerPatch()
    data class UpdateUserData(val firstName: String, val lastName: String) : CustomerPatch()
    data class UpdateEmailData(val email: String, val currentPassword: String) : CustomerPatch()
}
