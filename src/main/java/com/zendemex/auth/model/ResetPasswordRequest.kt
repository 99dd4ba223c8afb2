package com.zendemex.auth.model

/**
 * The email is a property, so it is kept on the instance.
 */
class ResetPasswordRequest(val email: String)
