/*
 * Checks that customer attributes fetched from a faked backend can be read back by the experiments
 * layer. An OkHttp interceptor stands in for the network: it records each request's query string
 * and answers every call with one fixed JSON body. The API comes from the module's own provider,
 * over a Retrofit built with the serialization converter and a synchronous RxJava 3 call adapter.
 * The repository fetches through that API into a shared-preferences store, and the proxy reads the
 * attributes only after the blocking fetch has returned.
 */
package com.zendemex.data.customer

import android.app.Application
import com.google.gson.Gson
import com.zendemex.auth.di.SerializationModule
import com.zendemex.data.customer.datasource.DiskCustomerAttributesDataSource
import com.zendemex.data.customer.datasource.RemoteCustomerAttributesDataSource
import com.zendemex.data.customer.di.CustomerModule
import com.zendemex.debug.logger.DebugLogger
import com.zendemex.experimentation.abtest.AttributesProviderProxy
import com.zendemex.storage.SharedPrefsHelper
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The customer's attributes, fetched at the start for the experiments: the repository as the Hilt component builds
 * it, over the attributes API on the serialization Retrofit (answered by the HTTP client) and the disk store; the
 * experiments read them through the attributes proxy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerAttributesTest {

    @Test
    fun `the attributes fetched for a customer are read back by the experiments as plain values`() {
        // Holds the query string of each request in arrival order, or null for a request with no
        // query.
        val queries = mutableListOf<String?>()
        val api = CustomerModule().providesCustomerAttributesApi(Retrofit.Builder()
            .baseUrl("https://api.zendemex.test/gw/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                queries += chain.request().url.query
                // Every request gets a 200 with the same body, whatever its path. The null
                // "deleted" field is the case that the last assertion checks.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .body("""{"user_id":"1001","loyalty_tier":"gold","deleted":null}""".toResponseBody())
                    .build()
            }.build())
            .addConverterFactory(SerializationModule().let { it.provideSerializationConverterFactory(it.providesJsonSerializer(), DebugLogger()) })
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .build())
        // The Robolectric application backs the shared preferences and the advertising id
        // provider.
        val app = RuntimeEnvironment.getApplication()
        // The country code and the app version are fixed lambdas, so the request depends only on
        // the customer id.
        val repository = DefaultCustomerAttributesRepository(
            RemoteCustomerAttributesDataSource(api),
            DiskCustomerAttributesDataSource(SharedPrefsHelper(app, "customer_attributes", Gson())),
            false,
            AdvertisingIdProvider(app),
            countryCodeProvider = { "US" },
            appVersionCodeProvider = { "1" },
        )

        // blockingGet waits until the fetch has finished, so the attributes are in place before
        // the proxy reads them.
        repository.getCustomerAttributes("1001").blockingGet()
        val attributes = AttributesProviderProxy(repository).readCustomerAttributes()

        // Exactly one request went out, and the customer id was its only query parameter.
        assertEquals(listOf<String?>("customer_id=1001"), queries)
        assertEquals("1001", attributes.userId)
        assertEquals("gold", attributes.allAttributes["loyalty_tier"])
        // A key whose JSON value is null is dropped from the map rather than kept with a null
        // value.
        assertEquals(false, attributes.allAttributes.containsKey("deleted"))
    }
}
