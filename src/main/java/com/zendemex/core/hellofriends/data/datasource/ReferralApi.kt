package com.zendemex.core.hellofriends.data.datasource

import com.zendemex.core.hellofriends.data.datasource.model.InHouseShortReferralLinkRaw
import com.zendemex.core.hellofriends.data.datasource.model.InHouseShortReferralLinkRequestRaw
import com.zendemex.core.hellofriends.data.datasource.model.ReferralConfigurationRaw
import com.zendemex.core.hellofriends.data.datasource.model.ReferralLinkConfigurationRaw
import com.zendemex.core.hellofriends.data.datasource.model.ReferralTranslationRaw
import com.zendemex.core.hellofriends.data.datasource.model.ShortReferralLinkRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * interface for network call to get the referral
 */
@Suppress("LongParameterList")
interface ReferralApi {

    /**
     * network api for getting referral configuration
     */
    @GET("referrals/v2/configuration/{customerUUID}")
    fun fetchReferralConfiguration(
        @Path("customerUUID") customerUUID: String
    ): Single<ReferralConfigurationRaw>

    /**
     * network api for getting referral link
     */
    @GET("referralinfo/v2/link")
    fun fetchReferralLink(
        @Query("custormerFirstName") custormerFirstName: String,
        @Query("uuid") customerUUID: String
    ): Single<ReferralLinkConfigurationRaw>

    /**
     * network api for getting short referral link
     */
    @GET("helloshare/short-link")
    fun fetchShortReferralLink(
        @Query("link") referralLink: String
    ): Single<ShortReferralLinkRaw>

    /**
     * network api for generating an in-house short referral link
     */
    @POST("referrals/short-url/generate")
    fun fetchInHouseShortReferralLink(
        @Body inHouseShortReferralLinkRequestRaw: InHouseShortReferralLinkRequestRaw
    ): Single<InHouseShortReferralLinkRaw>

    /**
     * Translation call to the referral
     */
    @GET("referrals/translations")
    fun fetchTranslations(
        @Query("type") type: String,
        @Query("segmentId") segmentId: String
    ): Single<ReferralTranslationRaw>
}
