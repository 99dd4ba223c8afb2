/*
 * Exception whose message must be supplied and is exposed as non-null.
 */
package com.zendemex.auth.exception

class RefreshClientTokenFailedException(
    override val message: String
) : Exception(message)
