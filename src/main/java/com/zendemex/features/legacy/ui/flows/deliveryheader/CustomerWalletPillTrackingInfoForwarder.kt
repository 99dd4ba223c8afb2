/*
 * Adapts a wallet pill tracking callback into a Function1. Each invocation hands the given
 * tracking result straight to sendEvent, with no filtering or transformation.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.domain.customerwallet.analytics.CustomerWalletPillTrackingHelper

internal class CustomerWalletPillTrackingInfoForwarder(private val sendEvent: (CustomerWalletPillTrackingHelper.PillTrackingInfoResult) -> Unit) :
    Function1<CustomerWalletPillTrackingHelper.PillTrackingInfoResult, Unit> by({
        sendEvent.invoke(it)
    })
