/*
 * Gathers eight separate lookups about one recipe's week and subscription into a single
 * PreviewExtraInfo. The lookups cover sold-out state, delivery dates, add-on toggles, meal limits,
 * product types, the subscription and seamless one-off support. Sources exposed as streams through
 * observe are cut to their first item with firstOrError, so every input is a Single. Single.zip
 * then waits for all eight, emits exactly once, and fails as soon as any input errors or a stream
 * completes without an item.
 */
package com.zendemex.features.food.recipepreview.domain.usecase.footer

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.delivery.IsSeamlessOneOffEnabledUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.menu.toggle.GetAddonTogglesUseCase
import com.zendemex.domain.menu.usecase.CheckSoldOutUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.food.recipepreview.domain.model.details.PreviewExtraInfo
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.toWeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Holds no state between calls, so each get call subscribes to every dependency anew.
 */
class GetPreviewFooterExtraInfoUseCase(
    private val checkSoldOutUseCase: CheckSoldOutUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val getAddonTogglesUseCase: GetAddonTogglesUseCase,
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase
) : UseCase<RecipeId, PreviewExtraInfo> {
    /**
     * The params give the subscription, week and recipe ids, and toWeekId derives the week key
     * that four of the lookups share.
     */
    override fun get(params: RecipeId): Single<PreviewExtraInfo> {
        // Results arrive in list order; the zipper reads them by index.
        return Single.zip(
            listOf(
                checkSoldOutUseCase.get(
                    CheckSoldOutUseCase.Params(
                        params.subscriptionId,
                        params.weekId,
                        params.id
                    )
                ),
                getDeliveryDateUseCase.observe(params.toWeekId().toDeliveryDateParams()).firstOrError(),
                getAddonTogglesUseCase.get(Unit),
                getMaxMealSizeUseCase.get(params.toWeekId()),
                getMealsAvailableToProductTypeUseCase.get(params.toWeekId()),
                getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(params.subscriptionId)).firstOrError(),
                isSeamlessOneOffEnabledUseCase.get(IsSeamlessOneOffEnabledUseCase.Params(params.subscriptionId, params.weekId)),
                getFirstEditableDeliveryDateUseCase.observe(params.subscriptionId).firstOrError()
            )
        ) {
                // Each slot is cast back by position, so the list order above and these indices
                // must change together or the cast fails at runtime; the Map cast is unchecked
                // because of type erasure. Any sold-out result other than Available, whatever its
                // kind, sets isSoldOut to true.
                combinedInfo ->
            PreviewExtraInfo(
                deliveryDate = combinedInfo[1] as DeliveryDate,
                isSeamlessOneOffEnabled = combinedInfo[6] as Boolean,
                isSoldOut = combinedInfo[0] != CheckSoldOutUseCase.Result.Available,
                addonToggles = combinedInfo[2] as GetAddonTogglesUseCase.Flags,
                maxMeals = combinedInfo[3] as Int,
                mealsToProductTypes = combinedInfo[4] as Map<Int, ProductType>,
                subscription = combinedInfo[5] as Subscription,
                firstDeliveryDate = combinedInfo[7] as DeliveryDate,
            )
        }
    }
}
