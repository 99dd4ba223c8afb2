/*
 * Defines a closed set of customer updates: the locale, the first and last name, or the email
 * together with the current password, all held privately.
 */
package com.zendemex.domain.repository.customer.model

sealed class CustomerPatch {
    data class UpdateLocale(private val locale: String) : CustomerPatch()
    data class UpdateUserData(private val firstName: String, private val lastName: String) : CustomerPatch()
    data class UpdateEmailData(private val email: String, private val currentPassword: String) : CustomerPatch()
}
