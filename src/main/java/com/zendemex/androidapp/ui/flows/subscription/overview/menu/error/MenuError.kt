/*
 * A Throwable that carries only a message, raised for menu failures.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.error

class MenuError(message: String) : Throwable(message)
