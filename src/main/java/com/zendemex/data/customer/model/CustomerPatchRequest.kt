/*
 * Defines three kinds of customer change as a sealed hierarchy, so kotlinx.serialization writes
 * each variant polymorphically with a type discriminator beside its fields.
 */
package com.zendemex.data.customer.model

import kotlinx.serialization.Serializable

@Serializable
sealed class CustomerPatchRequest {

    @Serializable
    data class UpdateUserData(
        private val firstName: String,
        private val lastName: String,
    ) : CustomerPatchRequest()

    /**
     * The new email is sent together with the current password.
     */
    @Serializable
    data class UpdateEmailData(
        private val email: String,
        private val currentPassword: String,
    ) : CustomerPatchRequest()

    @Serializable
    data class UpdateLocale(
        private val locale: String,
    ) : CustomerPatchRequest()
}
