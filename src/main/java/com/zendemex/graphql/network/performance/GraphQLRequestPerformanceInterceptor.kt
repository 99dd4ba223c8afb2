/*
 * Times each OkHttp request with a Firebase HTTP metric. intercept builds a metric named after the
 * Apollo operation. trace then starts the metric, runs the rest of the chain, records the response
 * size and status, and stops it.
 */
package com.zendemex.graphql.network.performance

import com.google.firebase.perf.metrics.HttpMetric
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class GraphQLRequestPerformanceInterceptor(
    private val httpMetricProvider: FirebaseHttpMetricWrapper
) : Interceptor {

    companion object {
        private const val OPERATION_NAME_HEADER = "X-APOLLO-OPERATION-NAME"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return trace(getMetric(request)) {
            chain.proceed(request)
        }
    }

    private fun trace(metric: HttpMetric, block: (HttpMetric) -> Response): Response {
        metric.start()
        try {
            val response = block(metric)
            val responseBody = response.body
            // With no body the size is recorded as 0, and an unknown length from contentLength
            // (-1) is passed through unchanged.
            metric.setResponsePayloadSize(responseBody?.contentLength() ?: 0)
            metric.setHttpResponseCode(response.code)
            return response
        } finally {
            // Runs even when proceed throws, so a failed request still ends its timing, but with
            // no size or code set.
            metric.stop()
        }
    }

    private fun getMetric(request: Request): HttpMetric {
        // The operation name is added as an extra path segment, for example /graphql with header
        // GetMenu gives /graphql/GetMenu. Without the header, the whole URL string is added as one
        // encoded segment.
        val metricUrl = request.url.newBuilder()
            .addPathSegment(request.headers[OPERATION_NAME_HEADER] ?: request.url.toString())
            .toString()

        return httpMetricProvider.newMetric(metricUrl, request.method).apply {
            setRequestPayloadSize(request.body?.contentLength() ?: 0L)
        }
    }
}
