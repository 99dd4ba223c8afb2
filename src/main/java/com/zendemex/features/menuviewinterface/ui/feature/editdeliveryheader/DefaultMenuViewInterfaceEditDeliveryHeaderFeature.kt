/*
 * Decides, per menu week, whether the edit-delivery header is enabled, and builds the delivery
 * layer bar model shown in it. Both methods start from the delivery date stream that
 * GetDeliveryDateUseCase emits for the week. The enabled check maps each delivery date to a
 * Boolean. The bar model joins that stream with the wallet pill, single-week availability and
 * saved-selection pill streams, then hands the latest values to the injected mapper.
 */
package com.zendemex.features.menuviewinterface.ui.feature.editdeliveryheader

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.customerwallet.api.WalletPillFeatureProvider
import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreFeatureFlagState
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.delivery.deliverydate.isPausedBeforeCutOff
import com.zendemex.domain.delivery.deliverydate.isRunning
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.menuviewinterface.ui.mapper.DeliveryLayerBarInfo
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceDeliveryLayerBarUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.savedpilll.api.domain.model.SavedSelectionPillInfo
import com.zendemex.food.savedpilll.api.domain.usecase.GetSavedSelectionPillInfoUseCase
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo
import com.zendemex.singleweekordermanagement.domain.usecase.GetSingleWeekFeatureAvailabilityUseCase
import com.zendemex.base.presentation.model.UiModel

import io.reactivex.rxjava3.core.Observable

/**
 * Keeps no mutable state of its own: every call builds a new Observable chain from the injected
 * use cases and providers.
 */
internal class DefaultMenuViewInterfaceEditDeliveryHeaderFeature(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val dateTimeUtils: DateTimeUtils,
    private val walletPillFeatureProvider: WalletPillFeatureProvider,
    private val deliveryLayerBarMapper: MenuViewInterfaceMapper<DeliveryLayerBarInfo, MenuViewInterfaceDeliveryLayerBarUiModel>,
    private val singleWeekFeatureAvailabilityUseCase: GetSingleWeekFeatureAvailabilityUseCase,
    private val getSavedSelectionPillInfoUseCase: GetSavedSelectionPillInfoUseCase,
    private val skippedStoreFeatureFlagState: SkippedStoreFeatureFlagState
) : MenuViewInterfaceEditDeliveryHeaderFeature {

    /**
     * Emits one Boolean for each delivery date the use case emits, so the result follows status
     * changes on the same subscription.
     */
    override fun isEnabledForWeek(weekId: WeekId): Observable<Boolean> =
        getDeliveryDateUseCase.observe(weekId.toDeliveryDateParams())
            .map { deliveryDate ->
                isEditDeliveryHeaderEnabled(
                    deliveryDate = deliveryDate
                )
            }

    override fun bindDeliveryLayerBarUiModel(weekId: WeekId): Observable<MenuViewInterfaceDeliveryLayerBarUiModel> {
        // combineLatest emits nothing until all four sources have emitted once; after that, an
        // emission from any source re-runs the lambda with the latest values of the other three.
        // An error from any source ends the combined stream. The skipped-store flag is read on
        // each emission, so a change to the flag alone triggers no new model.
        return Observable.combineLatest(
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = weekId.subscriptionId,
                    deliveryDateId = weekId.id
                )
            ),
            walletPillFeatureProvider.bind(weekId.id, weekId.subscriptionId),
            singleWeekFeatureAvailabilityUseCase.observe(weekId),
            getSavedSelectionPillInfoUseCase.observe(weekId),
            { deliveryDate: DeliveryDate,
                walletPillFeatureInfo: UiModel,
                singleWeekFeatureAvailability: SingleWeekFeatureAvailabilityInfo,
                savedSelectionPillInfo: SavedSelectionPillInfo ->
                deliveryLayerBarUiModel(
                    deliveryDate,
                    walletPillFeatureInfo,
                    singleWeekFeatureAvailability,
                    savedSelectionPillInfo,
                    skippedStoreFeatureFlagState.isEnabled()
                )
            })
    }

    /**
     * Packs the five inputs into a DeliveryLayerBarInfo and returns whatever the injected mapper
     * builds from it; skipWeekNewDesignEnabled travels as isSkippedNewDesign.
     */
    private fun deliveryLayerBarUiModel(
        deliveryDate: DeliveryDate,
        walletPillFeatureUiModel: UiModel,
        singleWeekFeatureAvailability: SingleWeekFeatureAvailabilityInfo,
        savedSelectionPillInfo: SavedSelectionPillInfo,
        skipWeekNewDesignEnabled: Boolean,
    ): MenuViewInterfaceDeliveryLayerBarUiModel {
        return deliveryLayerBarMapper.apply(
            input = DeliveryLayerBarInfo(
                deliveryDate = deliveryDate,
                // An empty wallet pill model is passed on as no model at all
                walletPillUiModel = walletPillFeatureUiModel.takeIf { it != UiModel.EmptyUiModel },
                singleWeekFeatureAvailability = singleWeekFeatureAvailability,
                savedSelectionPillInfo = savedSelectionPillInfo,
                isSkippedNewDesign = skipWeekNewDesignEnabled
            )
        )
    }

    /**
     * True if isRunning holds, or if isPausedBeforeCutOff holds when checked with dateTimeUtils;
     * isPausedBeforeCutOff is evaluated only when the week is not running.
     */
    private fun isEditDeliveryHeaderEnabled(deliveryDate: DeliveryDate): Boolean =
        deliveryDate.isRunning() || deliveryDate.isPausedBeforeCutOff(dateTimeUtils)
}
