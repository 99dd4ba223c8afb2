/*
 * Factory methods that wire the referral invite layer: the API interface is created from a
 * supplied Retrofit instance, and the repository is built from a remote data source and three
 * mappers.
 */
package com.zendemex.sharingpanel.di

import com.zendemex.sharingpanel.data.DefaultReferralInviteRepository
import com.zendemex.sharingpanel.data.datasource.ReferralInviteApi
import com.zendemex.sharingpanel.data.datasource.RemoteReferralInviteDataSource
import com.zendemex.sharingpanel.data.mapper.FreebieInviteMapper
import com.zendemex.sharingpanel.data.mapper.FreebieReferralInviteEmailMapper
import com.zendemex.sharingpanel.data.mapper.HelloShareReferralInviteEmailMapper
import com.zendemex.sharingpanel.domain.ReferralInviteRepository
import retrofit2.Retrofit

class SharingPanelModule {

    /**
     * Arguments go by name into DefaultReferralInviteRepository; callers see only the
     * ReferralInviteRepository interface.
     */
    fun provideReferralInviteRepository(
        remoteDataSource: RemoteReferralInviteDataSource,
        freebieInviteMapper: FreebieInviteMapper,
        freebieReferralInviteEmailMapper: FreebieReferralInviteEmailMapper,
        helloShareReferralInviteEmailMapper: HelloShareReferralInviteEmailMapper
    ): ReferralInviteRepository = DefaultReferralInviteRepository(
        remoteDataSource = remoteDataSource,
        freebieInviteMapper = freebieInviteMapper,
        freebieReferralInviteEmailMapper = freebieReferralInviteEmailMapper,
        helloShareReferralInviteEmailMapper = helloShareReferralInviteEmailMapper
    )

    /**
     * Retrofit builds a proxy implementation from the interface's annotations on each call.
     */
    fun providesReferralInviteApi(retrofit: Retrofit): ReferralInviteApi =
        retrofit.create(ReferralInviteApi::class.java)
}
