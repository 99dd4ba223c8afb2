/*
 * A Throwable that pairs a readable menu-loading message with the underlying cause, so the failure
 * can be logged.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error

public class MenuError(
    message: String,
    cause: Throwable
) : Throwable(message, cause)
