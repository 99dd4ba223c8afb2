/*
 * Single shared TraceFlow instance named "standalone_wallet_replace_addon".
 */
package com.zendemex.performance.flow

internal object StandaloneWalletReplaceAddonFlow : TraceFlow("standalone_wallet_replace_addon")
