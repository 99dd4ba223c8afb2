/*
 * Stores the list of dismissed loyalty challenge banners as one JSON string in a persistent flag
 * and exposes it as a stream of decoded lists. Gson gets a runtime type adapter so each banner's
 * polymorphic state is written and read back as its concrete subtype. updateFlag encodes and
 * writes the list. observeFlag decodes each emitted string and treats the empty default as no
 * dismissals.
 */
package com.zendemex.core.loyaltychallenge.domain.home.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository
import com.zendemex.storage.cache.RuntimeTypeAdapter
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type

class HomeLoyaltyChallengeDismissedBannersFlag(
    repository: FlagsRepository
) : Flag.Persistent<String>(
    key = FEATURE_FLAG_NAME,
    default = "",
    flagsRepository = repository
) {

    private val dismissedBannerFlagType: Type =
        object : TypeToken<List<LoyaltyChallengeDismissedBanner?>?>() {}.type

    /**
     * Registers each concrete state subclass so the adapter can tag and restore the exact subtype.
     * A state class not listed here is not covered by this factory.
     */
    private val bannerStateFactory =
        RuntimeTypeAdapter.of(HomeLoyaltyChallengeBannerState::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Active.Regular::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Active.Reward::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Expired.NoRewardsReached::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Expired.ActivateRewards::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Expired.RedeemRewards::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Expired.AllPossibleRewardsRedeemed::class.java)
            .registerSubtype(HomeLoyaltyChallengeBannerState.Expired.AllRewardsExpired::class.java)

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(bannerStateFactory)
        .create()

    fun observeFlag(): Observable<List<LoyaltyChallengeDismissedBanner>> =
        observe()
            .map { json ->
                if (json.isEmpty()) {
                    // The flag defaults to "", so an unset flag gives an empty list without
                    // attempting a parse.
                    emptyList()
                } else {
                    // Decodes with the same type token used when writing, so the stored shape
                    // matches.
                    gson.fromJson<List<LoyaltyChallengeDismissedBanner>>(json, dismissedBannerFlagType)!!
                }
            }

    fun updateFlag(flag: List<LoyaltyChallengeDismissedBanner>) {
        // Replaces the whole stored JSON, so callers must pass earlier entries along with new ones
        // to keep them.
        update(gson.toJson(flag, dismissedBannerFlagType)!!)
    }

    private companion object {
        const val FEATURE_FLAG_NAME = "HomeLoyaltyChallengeDismissedBannersFlag"
    }
}
