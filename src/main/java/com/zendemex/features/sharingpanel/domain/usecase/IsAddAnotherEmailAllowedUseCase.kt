/*
 * Decides whether the sharing panel may add one more email field. The cap comes from configuration
 * and falls back to 3. When freebies are in use, the cap is further limited by the current
 * freebies count.
 */
package com.zendemex.features.sharingpanel.domain.usecase

import com.zendemex.core.hellofriends.domain.usecase.GetFreebiesCountUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.math.min

class IsAddAnotherEmailAllowedUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val freebiesCountUseCase: GetFreebiesCountUseCase
) : UseCase<IsAddAnotherEmailAllowedUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> {
        return isAddingFieldAllowed(
            params.emailInputsSize,
            params.useFreebies,
            getMaxInviteCount()
        )
    }

    private fun isAddingFieldAllowed(
        emailInputsSize: Int,
        useFreebies: Boolean,
        maxInviteCount: Int
    ): Single<Boolean> {
        // Example: 2 inputs, 5 freebies and a cap of 3 gives 2 < 3, which is true; with 1 freebie,
        // 2 < 1 is false.
        return if (useFreebies) {
            freebiesCountUseCase
                .observe(false)
                .first(FREEBIES_FEATURE_DISABLED_COUNT)
                .map { freebiesCount ->
                    emailInputsSize < min(freebiesCount, maxInviteCount)
                }
        } else {
            Single.just(emailInputsSize < maxInviteCount)
        }
    }

    private fun getMaxInviteCount(): Int =
        configurationRepository.configuration.features.helloFriendsMultipleInvite?.maxCount
            ?: DEFAULT_MAX_COUNT_VALUE

    data class Params(val emailInputsSize: Int, val useFreebies: Boolean)

    companion object {
        const val FREEBIES_FEATURE_DISABLED_COUNT = 0
        const val DEFAULT_MAX_COUNT_VALUE = 3
    }
}
