/*
 * Wraps a hub data load failure and keeps the underlying throwable as its cause.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

internal data class HubDataLoadException(override val cause: Throwable) : Exception("Unable to load hub data", cause)
