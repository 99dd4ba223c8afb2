package com.zendemex.features.legacy.ui.flows.login.error

/**
 * Error body of a login the server refused; Gson fills it from the response.
 */
data class RevokedPasswordLoginError(
    val error: String? = null
)
