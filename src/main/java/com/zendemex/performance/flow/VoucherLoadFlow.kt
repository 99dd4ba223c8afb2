package com.zendemex.performance.flow

private const val TRACE_NAME: String = "voucher_load"

/**
 * Trace for the voucher load flow
 */
object VoucherLoadFlow : TraceFlow(TRACE_NAME) {
    /**
     * A singleton, so all voucher load timings share one instance.
     */

}
