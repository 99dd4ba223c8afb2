/*
 * Chooses the sharing variant. An available challenge always wins. Otherwise the sharing-options
 * variation and the hello-share card flag are fetched in parallel and resolved by a fixed
 * priority.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallenge
import com.zendemex.features.challengeservice.domain.usecase.GetHelloFriendsChallengeUseCase
import com.zendemex.features.hellofriends.domain.model.HelloShareVariant
import com.zendemex.hellofriends.sharingoptions.domain.usecase.HelloFriendsSharingOptionVariationUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GetHelloShareVariationUseCase(
    private val getHelloFriendsChallengeUseCase: GetHelloFriendsChallengeUseCase,
    private val helloFriendsSharingOptionVariationUseCase: HelloFriendsSharingOptionVariationUseCase,
    private val isHelloShareCardEnabledUseCase: IsHelloShareCardEnabledUseCase
) : UseCase<Unit, HelloShareVariant> {

    override fun get(params: Unit): Single<HelloShareVariant> =
        getHelloFriendsChallengeUseCase.get(Unit).flatMap { challenge ->
            if (challenge is HelloFriendsChallenge.NoData) {
                getOtherHelloShareVariant()
            } else {
                Single.just<HelloShareVariant>(
                    HelloShareVariant.Challenge(challenge)
                )
            }
        }

    /**
     * Each source subscribes on the io scheduler, so both lookups run concurrently. zip emits once
     * both succeed and fails if either fails, with no fallback here.
     */
    private fun getOtherHelloShareVariant(): Single<HelloShareVariant> =
        Single.zip(
            helloFriendsSharingOptionVariationUseCase
                .get(Unit)
                .subscribeOn(Schedulers.io()),
            isHelloShareCardEnabledUseCase.get(Unit).subscribeOn(Schedulers.io())
        ) { sharingOptionsVariation, isHelloShareEnabled ->
            when {
                // The priority is as follows. A non-CONTROL variation with the flag true gives
                // SharingOptions. CONTROL with true gives HelloShare. CONTROL with false gives
                // NoVariation.
                sharingOptionsVariation != HelloFriendsSharingOptionVariationUseCase.Variation.CONTROL ->
                    HelloShareVariant.SharingOptions(sharingOptionsVariation)

                isHelloShareEnabled -> HelloShareVariant.HelloShare
                else -> HelloShareVariant.NoVariation
            }
        }

}
