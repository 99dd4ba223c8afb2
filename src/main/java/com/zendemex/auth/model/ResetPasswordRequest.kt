package com.zendemex.auth.model

/**
 * The email is only a constructor parameter, not a property, so it is not kept on the instance.
 */
class ResetPasswordRequest(email: String)
