package com.zendemex.performance.flow

private const val TRACE_NAME: String = "voucher_redemption"

/**
 * Trace for the voucher redemption flow
 */
object VoucherRedemptionFlow : TraceFlow(TRACE_NAME) {
    /**
     * A singleton; each start gives the one instance a new trace.
     */

}
