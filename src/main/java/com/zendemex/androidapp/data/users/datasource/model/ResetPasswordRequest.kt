/*
 * Holds the email address for a password reset in a private field.
 */
package com.zendemex.androidapp.data.users.datasource.model

class ResetPasswordRequest(
    private val email: String
)
