/*
 * Turns a LoadAddonSubscriptionData intent into one drawer intent: it picks the addon matching the
 * first selected id, builds mapper params from the intent flags plus the state's week and
 * subscription id, and emits the mapper result.
 */
package com.zendemex.features.legacy.features.addonsubscription.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.food.menu.api.WeekId
import com.zendemex.features.legacy.features.addonsubscription.domain.mapper.AddonSubscriptionDrawerIntentMapper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.LoadAddonSubscriptionData
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import io.reactivex.rxjava3.core.Observable

class LoadAddonSubscriptionDataMiddleware(
    private val addonSubscriptionUseCase: AddonSubscriptionDrawerIntentMapper,
) : BaseMviMiddleware<LoadAddonSubscriptionData, AddonsIntents, AddonsState>() {
    override fun getFilterType(): Class<LoadAddonSubscriptionData> = LoadAddonSubscriptionData::class.java

    override fun processIntent(
        intent: LoadAddonSubscriptionData,
        state: AddonsState,
    ): Observable<AddonsIntents> {
        // Only selectedAddons[0] is used; an empty list throws IndexOutOfBoundsException, and if
        // no addon has that recipe id, first throws NoSuchElementException.
        val selectedAddon = intent.addon.first { it.recipe.id == intent.selectedAddons[0] }
        // Observable.just takes an already computed value, so the mapper runs when processIntent
        // is called, not when the stream is subscribed.
        return Observable.just(
            addonSubscriptionUseCase(
                AddonSubscriptionDrawerIntentMapper.Params(
                    addon = selectedAddon,
                    hasMenuChanged = intent.hasMenuChanged,
                    isAddonUpdateFromViewMode = intent.isAddonUpdateFromViewMode,
                    showAddonSubscriptionDrawer = intent.showAddonSubscriptionDrawer,
                    weekId = WeekId(state.week, state.subscriptionId),
                ),
            ),
        )
    }

    /**
     * Wraps any throwable in an Error intent of the addons flow.
     */
    override fun getErrorHandler(throwable: Throwable) = Error(throwable)
}
