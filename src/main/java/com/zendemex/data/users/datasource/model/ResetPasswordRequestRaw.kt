/*
 * Serializable payload holding one email string for a password reset.
 */
package com.zendemex.data.users.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequestRaw(val email: String)
