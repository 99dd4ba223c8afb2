/*
 * A plain Throwable subclass that carries only a message and no cause.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

class MyDeliveriesError(message: String) : Throwable(message = message)
