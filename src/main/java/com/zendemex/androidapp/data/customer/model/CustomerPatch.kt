/*
 * Sealed set of customer update requests, where each case carries only the fields that one kind of
 * change needs.
 */
package com.zendemex.androidapp.data.customer.model

sealed class CustomerPatch {

    data class UpdateLocale(val locale: String) : CustomerPatch()

    data class UpdateUserData(val firstName: String, val lastName: String) : CustomerPatch()

    data class UpdateEmailData(val email: String, val currentPassword: String) : CustomerPatch()
}
