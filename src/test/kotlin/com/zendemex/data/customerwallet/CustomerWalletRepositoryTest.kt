/*
 * Checks the customer wallet repository's offer-distribution call from start to finish. A Retrofit
 * client is built over an OkHttp interceptor that logs each request's method, path and body, then
 * answers with one canned JSON document. The repository reads through a remote source over that
 * API, an in-memory cache and a faked disk source, and maps the reply with the real mappers. The
 * test then checks both the request that went out and the mapped result.
 */
package com.zendemex.data.customerwallet

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.zendemex.data.customerwallet.datasource.CustomerWalletApi
import com.zendemex.data.customerwallet.datasource.DefaultMemoryCustomerWalletDataSource
import com.zendemex.data.customerwallet.datasource.DiskCustomerWalletDataSource
import com.zendemex.data.customerwallet.datasource.RemoteCustomerWalletDataSource
import com.zendemex.data.customerwallet.mapper.BenefitsMapper
import com.zendemex.data.customerwallet.mapper.DeliveryMapper
import com.zendemex.data.customerwallet.mapper.OfferDistributionMapper
import com.zendemex.data.customerwallet.mapper.PromisesMapper
import com.zendemex.data.customerwallet.mapper.UnitsMapper
import com.zendemex.data.customerwallet.model.OfferDistributionRequestRaw
import com.zendemex.domain.customerwallet.model.OfferDistributionDeliveryInfo
import com.zendemex.errors.calladapter.ErrorHandlingCallAdapterFactory
import com.zendemex.serialization.getJson
import com.zendemex.storage.cache.MapCache
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit

/**
 * The wallet's offer distribution (the discount each coming delivery gets), read through the customer wallet
 * repository as the component builds it over the serialization Retrofit; the backend answers through an OkHttp
 * interceptor.
 */
class CustomerWalletRepositoryTest {

    @get:Rule val rx = RxTrampolineRule()

    /**
     * One entry per request, in the form "METHOD path body", in arrival order.
     */
    private val requests = mutableListOf<String>()

    /**
     * The reply for every request holds one delivery with one unit whose benefit is 20 percent,
     * and one promise whose id matches the unit's promiseId.
     */
    private val answer = """
        {"deliveries": [{"id": "2026-W10", "units": [{"benefits": [{"applicableTo": "products",
          "budget": {"type": "percent", "value": 20.0}, "expectedValue": 20.0}], "promiseId": "p-1", "box": 1,
          "used": false, "applicable": true}]}],
         "promises": [{"id": "p-1", "voucherCode": "WELCOME20", "units": []}]}
    """.trimIndent()

    private fun repository(): DefaultCustomerWalletRepository {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // The request body is copied into an okio Buffer so it can be read as UTF-8 text. A
            // request without a body is logged with an empty string.
            val body = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() }.orEmpty()
            requests += "${request.method} ${request.url.encodedPath} $body"
            // Every request gets a 200 with a JSON content type, whatever its method or path.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The converter comes from getJson and the calls are wrapped by the error-handling
        // adapter, so parsing follows the same setup the repository uses.
        val api = Retrofit.Builder()
            .baseUrl("https://api.zendemex.test/")
            .client(client)
            .addConverterFactory(getJson().asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create())
            .build()
            .create(CustomerWalletApi::class.java)
        // One UnitsMapper instance is shared by the offer-distribution mapper and both promises
        // mappers.
        val unitsMapper = UnitsMapper(BenefitsMapper(), DeliveryMapper())
        // Each call builds a fresh MapCache, so the memory source starts empty and the read has to
        // reach the backend.
        return DefaultCustomerWalletRepository(
            RemoteCustomerWalletDataSource(api),
            DefaultMemoryCustomerWalletDataSource(MapCache()),
            fake<DiskCustomerWalletDataSource>(),
            OfferDistributionMapper(unitsMapper, PromisesMapper(unitsMapper)),
            PromisesMapper(unitsMapper),
        )
    }

    @Test
    fun `the offer distribution of the coming deliveries is asked with their ids and read per delivery`() {
        val request = OfferDistributionRequestRaw(
            deliveries = listOf(OfferDistributionDeliveryInfo(id = "2026-W10", cutoffDate = "2026-03-01T23:59:00+0000")),
            productSku = "US-CBT3-4-4-0",
            couponCode = "WELCOME20",
            shippedDiscountedBoxes = 0,
        )

        // blockingFirst takes the first emission of the repository's stream and waits for it.
        val distribution = repository().getOfferDistribution("cp-1", "5001", false, "", request).blockingFirst()

        // Exactly one call reached the backend.
        assertEquals(1, requests.size)
        // The trailing space after the path means the path matched exactly and the body follows
        // it.
        assertTrue(requests[0], requests[0].startsWith("POST /customer-wallet/v1/offer-distribution "))
        // The serialized body carries the delivery id and the coupon code from the request object.
        assertTrue(requests[0], requests[0].contains("\"id\":\"2026-W10\"") && requests[0].contains("\"couponCode\":\"WELCOME20\""))
        // single throws on zero or several matches, so this also proves there is one delivery with
        // that id and one unit in it.
        val unit = distribution.deliveries.single { it.id == "2026-W10" }.units.single()
        assertEquals("p-1", unit.promiseId)
        // The JSON value 20.0 comes through as the Float 20f.
        assertEquals(20f, unit.benefits.single().budget.value)
        assertEquals(listOf("WELCOME20"), distribution.promises.map { it.voucherCode })
    }
}
