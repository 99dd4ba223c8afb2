/*
 * Retries a GET request once, after a half-second pause, when the first response has a 5xx status,
 * and passes other methods straight through. The second response is returned whatever its status,
 * and the pause blocks the calling thread.
 */
package com.zendemex.auth.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val hasGetMethod = chain.request().method.equals("GET", ignoreCase = true)
        return if (hasGetMethod) {
            val request = chain.request()
            val response = chain.proceed(request)

            if (response.isServerError()) {
                //We should close the connection before another try
                response.close()
                //waits half second between retries
                Thread.sleep(MILLISECONDS_BETWEEN_RETRIES)
                // newBuilder().build() produces an equal copy of the original request.
                chain.proceed(request.newBuilder()
                    .build())
            } else {
                response
            }
        } else {
            chain.proceed(chain.request())
        }
    }

    private fun Response.isServerError(): Boolean {
        return this.code in 500..599
    }

    companion object {
        private const val MILLISECONDS_BETWEEN_RETRIES = 500L
    }
}
