/*
 * Combines four sources into one MyMenuInfo for a week: the subscription, the preset list, the
 * collections-and-filtering flag and the addon toggles. Single.zip subscribes to all four, builds
 * the result only after each has emitted, and fails as a whole if any source fails.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.usecase

import com.zendemex.domain.menu.toggle.GetAddonTogglesUseCase
import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.features.menu.editable.domain.model.MyMenuInfo
import com.zendemex.food.collections.domain.usecase.IsCollectionsAndFilteringDisplayedUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetMyMenuInfoUseCase(
    private val getPresetsUseCase: GetPresetsUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getAddonTogglesUseCase: GetAddonTogglesUseCase,
    private val isCollectionsAndFilteringDisplayedUseCase: IsCollectionsAndFilteringDisplayedUseCase
) : UseCase<WeekId, MyMenuInfo> {

    /**
     * The subscription source is an Observable, so firstOrError takes its first value, or errors
     * if it completes empty, letting zip treat it like the other Singles.
     */
    override fun get(params: WeekId): Single<MyMenuInfo> = Single.zip(
        getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(params.subscriptionId)).firstOrError(),
        getPresetsUseCase.get(Unit),
        isCollectionsAndFilteringDisplayedUseCase.get(params),
        getAddonTogglesUseCase.get(Unit),
        {
            subscription, presets, areCollectionsAndFilteringDisplayed, addonToggles ->
            MyMenuInfo(
                subscriptionPreset = presets.getCurrentSubscriptionPreset(subscription.preset),
                isMegaAddonsEnabled = addonToggles.isMegaAddonsEnabled,
                isAddonSectionsEnabled = addonToggles.isAddonSectionsEnabled,
                isCollectionsAndFilteringEnabled = areCollectionsAndFilteringDisplayed,
                customerId = subscription.customer.id
            )
        }
    )

    /**
     * Keeps only Preset items and returns the subscription's handle only when a preset with that
     * same handle exists. For example, handle "x" with no preset whose handle is "x" gives an
     * empty string.
     */
    private fun List<*>.getCurrentSubscriptionPreset(handle: String?): String =
        filterIsInstance<Preset>().firstOrNull { it.handle == handle }?.handle ?: ""
}
