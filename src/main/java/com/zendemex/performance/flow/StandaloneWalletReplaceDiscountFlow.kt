/*
 * Singleton trace flow that only supplies a name from the file constant.
 */
package com.zendemex.performance.flow

private const val TRACE_NAME: String = "standalone_wallet_replace_discount"

object StandaloneWalletReplaceDiscountFlow : TraceFlow(TRACE_NAME) {
}
