/*
 * Builds the app's Retrofit service interfaces and its Gson instance. Each provides method hands
 * the given Retrofit to create, which returns a proxy implementing that interface. As a result,
 * every API shares that Retrofit's base URL, HTTP client and converters. provideGson takes no
 * Retrofit and stands apart from the other methods. It registers custom deserializers for three
 * raw types, fixes the date pattern and turns on lenient parsing.
 */
package com.zendemex.androidapp.data.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zendemex.androidapp.data.customer.datasource.CustomerApi
import com.zendemex.androidapp.data.customersubscription.datasource.CustomerSubscriptionApi
import com.zendemex.androidapp.data.discountcampaign.datasource.DiscountCommunicationApi
import com.zendemex.androidapp.data.discountcampaign.datasource.model.DiscountCampaignRaw
import com.zendemex.androidapp.data.discountcampaign.deserializer.DiscountCampaignDeserializer
import com.zendemex.androidapp.data.freefood.datasource.FreeFoodApi
import com.zendemex.androidapp.data.menu.datasource.MenuApi
import com.zendemex.androidapp.data.menu.datasource.MenuApiOld
import com.zendemex.androidapp.data.orders.datasource.OrderApi
import com.zendemex.androidapp.data.pastdeliveries.datasource.PastDeliveriesApi
import com.zendemex.androidapp.data.payment.datasource.PaymentApi
import com.zendemex.androidapp.data.preset.datasource.PresetApi
import com.zendemex.androidapp.data.price.datasource.PriceApi
import com.zendemex.androidapp.data.reactivationsubscription.ReactivationApi
import com.zendemex.androidapp.data.reactivationvoucher.datasource.PricePresentationApi
import com.zendemex.androidapp.data.seamlessreactivation.api.ReactivationSeamlessJourneyAPI
import com.zendemex.androidapp.data.seasonal.SeasonalApi
import com.zendemex.androidapp.data.shop.ShopApi
import com.zendemex.androidapp.data.subscription.datasource.SubscriptionApi
import com.zendemex.androidapp.data.users.UsersApi
import com.zendemex.androidapp.data.voucher.datasource.AdditionalVoucherApi
import com.zendemex.androidapp.data.voucher.datasource.VoucherApi
import com.zendemex.androidapp.data.voucher.deserializer.DiscountSettingsDeserializer
import com.zendemex.androidapp.data.voucher.model.DiscountSettingsRaw
import com.zendemex.data.configuration.deserializer.HomeConfigurationDeserializer
import com.zendemex.data.configuration.model.feature.HomeConfigurationRaw
import retrofit2.Retrofit

/**
 * Has no fields and caches nothing, so every call to a provides method returns a new proxy;
 * whether one instance is shared depends on how callers scope the result.
 */
class ApiModule {

    /**
     * Retrofit's create checks that the class is an interface and builds the request for each
     * method when that method is first invoked, so a bad annotation surfaces at call time.
     */
    fun providesAdditionalVoucher(retrofit: Retrofit): AdditionalVoucherApi = retrofit.create(AdditionalVoucherApi::class.java)

    fun providesCustomerApi(retrofit: Retrofit): CustomerApi = retrofit.create(CustomerApi::class.java)

    /**
     * Supplies the interface that RemoteCustomerSubscriptionDataSource wraps for the
     * customers/me/subscriptions request.
     */
    fun providesCustomerSubscriptionApi(retrofit: Retrofit): CustomerSubscriptionApi =
        retrofit.create(CustomerSubscriptionApi::class.java)

    fun providesDiscountCommunicationApi(retrofit: Retrofit): DiscountCommunicationApi =
        retrofit.create(DiscountCommunicationApi::class.java)

    fun providesFreeFoodApi(retrofit: Retrofit): FreeFoodApi = retrofit.create(FreeFoodApi::class.java)

    fun providesMenuApi(retrofit: Retrofit): MenuApi = retrofit.create(MenuApi::class.java)

    /**
     * MenuApiOld and MenuApi come from the same Retrofit, so both go through the same client and
     * base URL.
     */
    fun providesMenuApiOld(retrofit: Retrofit): MenuApiOld = retrofit.create(MenuApiOld::class.java)

    fun providesOrderApi(retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)

    fun providesPastDeliveriesApi(retrofit: Retrofit): PastDeliveriesApi = retrofit.create(PastDeliveriesApi::class.java)

    fun providesPaymentApi(retrofit: Retrofit): PaymentApi = retrofit.create(PaymentApi::class.java)

    fun providesPresetApi(retrofit: Retrofit): PresetApi = retrofit.create(PresetApi::class.java)

    fun providesPriceApi(retrofit: Retrofit): PriceApi = retrofit.create(PriceApi::class.java)

    fun providesPricePresentationApi(retrofit: Retrofit): PricePresentationApi =
        retrofit.create(PricePresentationApi::class.java)

    fun providesReactivationApi(retrofit: Retrofit): ReactivationApi =
        retrofit.create(ReactivationApi::class.java)

    /**
     * The return type is the interface named ReactivationSeamlessJourneyAPI, which create turns
     * into a proxy like the others.
     */
    fun providesReactivationSeamlessJourneyApi(retrofit: Retrofit): ReactivationSeamlessJourneyAPI =
        retrofit.create(ReactivationSeamlessJourneyAPI::class.java)

    fun providesSeasonalApi(retrofit: Retrofit): SeasonalApi = retrofit.create(SeasonalApi::class.java)

    fun providesShopApi(retrofit: Retrofit): ShopApi = retrofit.create(ShopApi::class.java)

    fun providesSubscriptionApi(retrofit: Retrofit): SubscriptionApi = retrofit.create(SubscriptionApi::class.java)

    fun providesUserApi(retrofit: Retrofit): UsersApi = retrofit.create(UsersApi::class.java)

    fun providesVoucherApi(retrofit: Retrofit): VoucherApi = retrofit.create(VoucherApi::class.java)

    /**
     * A deserializer registered with registerTypeAdapter runs only when JSON is read into that
     * exact class; serialization of these types still uses Gson's default reflection.
     */
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(HomeConfigurationRaw::class.java, HomeConfigurationDeserializer())
        .registerTypeAdapter(DiscountSettingsRaw::class.java, DiscountSettingsDeserializer())
        .registerTypeAdapter(DiscountCampaignRaw::class.java, DiscountCampaignDeserializer())
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .setLenient()
        .create()
}
