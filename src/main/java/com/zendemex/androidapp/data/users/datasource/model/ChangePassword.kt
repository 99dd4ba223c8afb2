/*
 * Pairs the current and new password in private fields that only reflection can read.
 */
package com.zendemex.androidapp.data.users.datasource.model

class ChangePassword(
    private val currentPassword: String,
    private val password: String
)
