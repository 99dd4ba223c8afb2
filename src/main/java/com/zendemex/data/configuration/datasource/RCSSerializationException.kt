/*
 * Wraps a configuration decoding failure that can still be caught as SerializationException.
 */
package com.zendemex.data.configuration.datasource

import kotlinx.serialization.SerializationException

class RCSSerializationException(cause: Throwable) : SerializationException(cause)
