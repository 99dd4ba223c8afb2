/*
 * Combines the two add-on feature flag checks into one Flags value. Single.zip subscribes to both
 * use-case Singles and builds Flags once each has emitted its Boolean. If either one fails, the
 * zipped Single fails and no Flags is produced.
 */
package com.zendemex.domain.menu.toggle

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetAddonTogglesUseCase(
    private val isAddonSectionsEnabledUseCase: IsAddonSectionsEnabledUseCase,
    private val isMegaAddonsEnabledUseCase: IsMegaAddonsEnabledUseCase
) : UseCase<Unit, GetAddonTogglesUseCase.Flags> {

    data class Flags(
        val isAddonSectionsEnabled: Boolean,
        val isMegaAddonsEnabled: Boolean
    )

    override fun get(params: Unit): Single<Flags> {
        return Single.zip(
            isAddonSectionsEnabledUseCase.get(Unit),
            isMegaAddonsEnabledUseCase.get(Unit),
            BiFunction { addonFeatureSections: Boolean, addonFeatureMega: Boolean ->
                Flags(
                    isAddonSectionsEnabled = addonFeatureSections,
                    isMegaAddonsEnabled = addonFeatureMega
                )
            }
        )
    }
}
