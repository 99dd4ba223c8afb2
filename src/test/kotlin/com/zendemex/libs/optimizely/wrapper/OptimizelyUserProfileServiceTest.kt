/*
 * Exercises the user-profile service over a real Retrofit API whose OkHttp client answers from an
 * interceptor instead of the network. The interceptor records each request as method, path and
 * body, then replies with a fixed status and a JSON string body. The service sits on a repository
 * that combines the remote data source with an in-memory one. The tests check which saves are
 * uploaded and that lookups return the saved map. They also check that a failing upload neither
 * escapes save nor loses the profile.
 */
package com.zendemex.libs.optimizely.wrapper

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.zendemex.libs.optimizely.wrapper.api.OptimizelyUserProfileServiceApi
import com.zendemex.libs.optimizely.wrapper.repo.DefaultOptimizelyProfileRepository
import com.zendemex.libs.optimizely.wrapper.repo.MemoryOptimizelyProfileDataSource
import com.zendemex.libs.optimizely.wrapper.repo.RemoteOptimizelyProfileDataSource
import com.zendemex.serialization.getJson
import com.zendemex.test.RxTrampolineRule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * OptimizelyUserProfileService, the SDK's sticky-bucketing store, built as OptimizelySdkFactory builds it
 * (DefaultOptimizelyProfileRepository over the remote API and the memory cache); the backend answers through an
 * OkHttp interceptor.
 */
class OptimizelyUserProfileServiceTest {

    @get:Rule val rx = RxTrampolineRule()

    /**
     * Each intercepted request as "METHOD path body", in arrival order.
     */
    private val requests = mutableListOf<String>()

    /**
     * Builds a fresh service whose backend answers every request with status. The interceptor
     * never calls proceed, so no connection is attempted.
     */
    private fun service(status: Int): OptimizelyUserProfileService {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // The body is written into a Buffer to read it as UTF-8; a request without a body
            // records an empty string.
            val body = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() }.orEmpty()
            requests += "${request.method} ${request.url.encodedPath} $body"
            // OkHttp requires a request, a protocol, a code and a message to build a Response. The
            // body is the JSON string "ok".
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(status).message("")
                .body("\"ok\"".toResponseBody("application/json".toMediaType())).build()
        }.build()
        // createSynchronous runs each call on the subscribing thread, so the request has been made
        // by the time save returns. The base URL is never contacted because the interceptor
        // answers first.
        val api = Retrofit.Builder()
            .baseUrl("https://api.zendemex.test/")
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(getJson().asConverterFactory("application/json".toMediaType()))
            .build()
            .create(OptimizelyUserProfileServiceApi::class.java)
        return OptimizelyUserProfileService(
            DefaultOptimizelyProfileRepository(RemoteOptimizelyProfileDataSource(api), MemoryOptimizelyProfileDataSource())
        )
    }

    @Test
    fun `a profile with a user id is uploaded and then looked up locally, one without is dropped`() {
        val service = service(200)

        // A profile without user_id is neither uploaded nor kept: no request is recorded, and the
        // later lookup finds nothing.
        service.save(mutableMapOf("experiment_bucket_map" to "a"))
        assertEquals(emptyList<String>(), requests)
        assertNull(service.lookup("u1"))

        val profile = mutableMapOf<String, Any>("user_id" to "u1", "experiment_bucket_map" to "b")
        service.save(profile)

        assertEquals(1, requests.size)
        // The upload is a PUT to the profiles path, and its JSON body carries the user id and the
        // bucket map value.
        assertTrue(requests[0], requests[0].startsWith("PUT /optimizely-user-profile-service/profiles "))
        assertTrue(requests[0], requests[0].contains("\"user_id\":\"u1\"") && requests[0].contains("\"b\""))
        // The lookup returns a map equal to the one that was saved.
        assertEquals(profile, service.lookup("u1"))
    }

    @Test
    fun `a failed upload is swallowed and the new profile stays readable`() {
        val service = service(500)
        val profile = mutableMapOf<String, Any>("user_id" to "u2")

        // save returns normally even though every request gets a 500.
        service.save(profile)

        assertEquals(1, requests.size)
        // The profile can still be looked up after the failed upload.
        assertEquals(profile, service.lookup("u2"))
    }
}
