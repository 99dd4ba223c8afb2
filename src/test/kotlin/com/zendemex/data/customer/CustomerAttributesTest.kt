package com.zendemex.data.customer

import android.app.Application
import com.google.gson.Gson
import com.zendemex.data.customer.datasource.CustomerAttributesApi
import com.zendemex.data.customer.datasource.DiskCustomerAttributesDataSource
import com.zendemex.data.customer.datasource.RemoteCustomerAttributesDataSource
import com.zendemex.experimentation.abtest.AttributesProviderProxy
import com.zendemex.storage.SharedPrefsHelper
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The customer's attributes, fetched after login and stored for the experiments: they are read back as the plain
 * values the server sent (the experiments take the user id from them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerAttributesTest {

    @Test
    fun `fetched attributes are stored and read back as plain values`() {
        val sent = Json.parseToJsonElement("""{"user_id": "1001", "vip": true}""")
        val repository = DefaultCustomerAttributesRepository(
            RemoteCustomerAttributesDataSource(object : CustomerAttributesApi {
                override fun fetchCustomerAttributes(customerId: String): Single<JsonObject> = Single.just(sent.jsonObject)
            }),
            DiskCustomerAttributesDataSource(SharedPrefsHelper(RuntimeEnvironment.getApplication(), "attributes", Gson())),
            false,
            AdvertisingIdProvider(RuntimeEnvironment.getApplication()),
            { "US" },
            { "1" },
        )
        repository.getCustomerAttributes("1001").blockingGet()

        val attributes = AttributesProviderProxy(repository).readCustomerAttributes()

        assertEquals("1001", attributes.userId)
        assertEquals(true, attributes.allAttributes["vip"])
    }
}
