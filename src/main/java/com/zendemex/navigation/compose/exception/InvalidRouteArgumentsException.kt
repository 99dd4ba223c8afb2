/*
 * Exception that reports the message passed in by overriding the inherited message property.
 */
package com.zendemex.navigation.compose.exception

class InvalidRouteArgumentsException(
    override val message: String
) : Exception()
