/*
 * Limits customer patches to three payload shapes; their private fields are visible only through
 * generated members such as equals and toString.
 */
package com.zendemex.domain.customer.model

sealed class CustomerPatch {
    data class UpdateUserData(private val firstName: String, private val lastName: String) : CustomerPatch()
    data class UpdateLocale(private val locale: String) : CustomerPatch()
    data class UpdateEmailData(private val email: String, private val currentPassword: String) : CustomerPatch()
}
