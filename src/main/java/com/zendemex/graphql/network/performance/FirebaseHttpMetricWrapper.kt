/*
 * Abstracts creation of Firebase HTTP metrics, so the interceptor gets its metric instances from
 * outside.
 */
package com.zendemex.graphql.network.performance

import com.google.firebase.perf.metrics.HttpMetric

interface FirebaseHttpMetricWrapper {

    fun newMetric(url: String, method: String): HttpMetric
}
