/*
 * A Throwable that carries a message and an optional cause as the payload of user profile save
 * logs.
 */
package com.zendemex.libs.optimizely.wrapper

class UserProfileInfoException(
    message: String,
    throwable: Throwable? = null
) : Throwable(message, throwable)
