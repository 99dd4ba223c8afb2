/*
 * Singleton trace flow named by the file-private constant, with no attributes.
 */
package com.zendemex.performance.flow

private const val TRACE_NAME: String = "standalone_wallet_load"

object StandaloneWalletLoadTraceFlow : TraceFlow(TRACE_NAME) {
}
