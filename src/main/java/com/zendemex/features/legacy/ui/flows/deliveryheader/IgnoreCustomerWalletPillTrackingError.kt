/*
 * Error handler for wallet pill tracking whose empty body discards every Throwable it receives.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

internal object IgnoreCustomerWalletPillTrackingError :
    Function1<Throwable, Unit> by ({})
