package com.zendemex.route

import com.zendemex.navigation.Route

/**
 * Subscription cancellation route whose onSuccess receives a string-keyed map and defaults to a
 * no-op.
 */
data class CancellationRoute(val subscriptionId: String, val onSuccess: (Map<String, Any?>) -> Unit = {}): Route
