/*
 * Creates Firebase HTTP metrics for a URL and method from the shared FirebasePerformance instance,
 * behind FirebaseHttpMetricWrapper.
 */
package com.zendemex.graphql.network.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric

class DefaultFirebaseHttpMetricWrapper : FirebaseHttpMetricWrapper {

    override fun newMetric(url: String, method: String): HttpMetric {
        return FirebasePerformance.getInstance().newHttpMetric(url, method)
    }
}
