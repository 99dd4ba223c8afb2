/*
 * Builds the sticky reactivation button config in two steps. First it checks whether the global
 * reactivation button is enabled. If it is not, it emits Disabled and never queries the
 * total-price use case. If it is, it asks whether the total price should be shown and wraps that
 * answer in Enabled, together with a fixed key.
 */
package com.zendemex.core.stickybutton.domain.usecase

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetStickyReactivationButtonConfigUseCase(
    private val isReactivationGlobalButtonEnabledUseCase: IsReactivationGlobalButtonEnabledUseCase,
    private val isTotalPriceInGlobalButtonEnabledUseCase: IsTotalPriceInGlobalButtonEnabledUseCase
) : UseCase<Unit, GetStickyReactivationButtonConfigUseCase.StickyButtonConfig> {

    override fun get(params: Unit): Single<StickyButtonConfig> =
        isReactivationGlobalButtonEnabledUseCase.get(params)
            .flatMap { isButtonEnabled ->
                if (!isButtonEnabled) {
                    Single.just(StickyButtonConfig.Disabled)
                } else {
                    // The total-price check runs only on this branch, so a disabled button skips
                    // that lookup entirely.
                    loadEnabledStickyButtonConfig()
                }
            }

    private fun loadEnabledStickyButtonConfig(): Single<StickyButtonConfig> =
        isTotalPriceInGlobalButtonEnabledUseCase.get(Unit)
            .map { isTotalPriceEnabled ->
                StickyButtonConfig.Enabled(
                    sydaLioKey = APP_KEY,
                    isTotalPriceEnabled = isTotalPriceEnabled
                )
            }

    sealed class StickyButtonConfig {
        data object Disabled : StickyButtonConfig()

        /**
         * The defaults of an empty key and false are never used by loadEnabledStickyButtonConfig,
         * because it sets both fields.
         */
        data class Enabled(
            val sydaLioKey: String = "",
            val isTotalPriceEnabled: Boolean = false
        ) : StickyButtonConfig()
    }

    companion object {
        /**
         * This value is passed as sydaLioKey in every Enabled config this use case emits.
         */
        private const val APP_KEY = "home.reactivation.action.reviewDetails"
    }
}
