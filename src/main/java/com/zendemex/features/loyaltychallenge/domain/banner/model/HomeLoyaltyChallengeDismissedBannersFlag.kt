/*
 * Persists the list of dismissed loyalty challenge banners as one JSON string flag. updateFlag
 * serializes the list with a Gson instance that has every concrete banner state registered, and
 * observeFlag parses each emitted string back into a list. Both go through the same gson and type
 * token, so stored values round-trip.
 */
package com.zendemex.features.loyaltychallenge.domain.banner.model

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository
import com.zendemex.storage.cache.RuntimeTypeAdapter
import io.reactivex.rxjava3.core.Observable

class HomeLoyaltyChallengeDismissedBannersFlag(
    repository: FlagsRepository
) : Flag.Persistent<String>(
        key = "HomeLoyaltyChallengeDismissedBannersFlag",
        default = "",
        flagsRepository = repository
    ) {
    /**
     * Captures the generic List<LoyaltyChallengeDismissedBanner> type, which Gson cannot recover
     * from a plain class because of type erasure.
     */
    private val dismissedBannerFlagType =
        object : TypeToken<List<LoyaltyChallengeDismissedBanner>>() {}.type

    /**
     * All seven concrete state subclasses are registered. A state subclass added to the sealed
     * hierarchy must be registered here too, or its dismissals cannot round-trip.
     */
    private val bannerStateFactory: RuntimeTypeAdapter<HomeLoyaltyChallengeBannerState> =
        RuntimeTypeAdapter.of(HomeLoyaltyChallengeBannerState::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Active.Regular::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Active.Reward::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Expired.NoRewardsReached::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Expired.ActivateRewards::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Expired.RedeemRewards::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Expired.AllPossibleRewardsRedeemed::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Expired.AllRewardsExpired::class.java)

    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(bannerStateFactory)
        .create()

    fun observeFlag(): Observable<List<LoyaltyChallengeDismissedBanner>> =
        observe().map {
            // An empty stored value, including the default, becomes an empty list instead of being
            // handed to Gson.
            if (it.isEmpty()) {
                emptyList()
            } else {
                gson.fromJson<List<LoyaltyChallengeDismissedBanner>>(
                    it,
                    dismissedBannerFlagType
                )
            }
        }

    fun updateFlag(flag: List<LoyaltyChallengeDismissedBanner>) {
        val serializedFlag = gson.toJson(flag, dismissedBannerFlagType)
        update(serializedFlag)
    }
}
