/*
 * Builds a stream of menu screen state for one week by merging four per-week sources with the
 * market category name from a data provider. bind calls the provider, then combineLatest joins the
 * delivery header bar, box contents section, resize info and single-week availability into a Data
 * holder, which is mapped into MenuViewInterfaceState. Nothing is emitted until every source has
 * produced a value, and repeated identical combinations are dropped.
 */
package com.zendemex.features.menuviewinterface.ui.feature.binder

import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceInfo
import com.zendemex.features.menuviewinterface.domain.provider.MenuViewInterfaceDataProvider
import com.zendemex.features.menuviewinterface.ui.feature.boxcontentscarousel.MenuViewInterfaceBoxContentsCarouselFeature
import com.zendemex.features.menuviewinterface.ui.feature.editdeliveryheader.MenuViewInterfaceEditDeliveryHeaderFeature
import com.zendemex.features.menuviewinterface.ui.model.DeliveryLayerSectionUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceDeliveryLayerBarUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.singleweekordermanagement.domain.model.ResizeDeliveryComponentInfo
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo
import com.zendemex.singleweekordermanagement.domain.usecase.GetResizeDeliveryComponentInfoUseCase
import com.zendemex.singleweekordermanagement.domain.usecase.GetSingleWeekFeatureAvailabilityUseCase
import io.reactivex.rxjava3.core.Observable

internal class DefaultMenuViewInterfaceBinder(
    private val mviDataProvider: MenuViewInterfaceDataProvider,
    private val deliveryHeaderFeature: MenuViewInterfaceEditDeliveryHeaderFeature,
    private val boxContentsCarouselFeature: MenuViewInterfaceBoxContentsCarouselFeature,
    private val getResizeDeliveryComponentInfoUseCase: GetResizeDeliveryComponentInfoUseCase,
    private val getSingleWeekFeatureAvailabilityUseCase: GetSingleWeekFeatureAvailabilityUseCase
) : MenuViewInterfaceBinder {

    override fun bind(weekId: WeekId): Observable<MenuViewInterfaceState> = loadEnabledFeaturesAsState(weekId)

    /**
     * The provider is called once per bind, so the category name is captured then and stays fixed
     * for the life of the returned stream.
     */
    private fun loadEnabledFeaturesAsState(weekId: WeekId): Observable<MenuViewInterfaceState> =
        mviDataProvider()
            .toState(weekId)

    private fun MenuViewInterfaceInfo.toState(weekId: WeekId): Observable<MenuViewInterfaceState> =
        loadData(weekId).map { data ->
            MenuViewInterfaceState(
                deliveryLayerBarUiModel = data.deliveryLayerBarUiModel,
                marketCategoryName = this.marketCategoryName,
                deliveryLayerSectionUiModel = data.deliveryLayerSection,
                resizeDeliveryComponentInfo = data.resizeDeliveryComponentInfo,
                singleWeekFeatureAvailabilityInfo = data.singleWeekFeatureAvailabilityInfo
            )
        }

    /**
     * combineLatest re-emits whenever any source emits, pairing it with the latest values of the
     * others. If the resize source completes without a value, the combined stream completes
     * without emitting, and an error from any source ends it. distinctUntilChanged compares whole
     * Data instances by equals.
     */
    private fun loadData(weekId: WeekId): Observable<Data> =
        Observable.combineLatest(
            deliveryHeaderFeature.bindDeliveryLayerBarUiModel(weekId),
            boxContentsCarouselFeature.bindDeliveryLayerSectionUiModel(weekId),
            getResizeDeliveryComponentInfoUseCase.get(weekId).toObservable(),
            getSingleWeekFeatureAvailabilityUseCase.observe(weekId),
            ::Data
        ).distinctUntilChanged()

    /**
     * Holds one combination of the four sources. As a data class it has structural equals, which
     * lets distinctUntilChanged suppress repeats.
     */
    internal data class Data(
        val deliveryLayerBarUiModel: MenuViewInterfaceDeliveryLayerBarUiModel,
        val deliveryLayerSection: DeliveryLayerSectionUiModel,
        val resizeDeliveryComponentInfo: ResizeDeliveryComponentInfo,
        val singleWeekFeatureAvailabilityInfo: SingleWeekFeatureAvailabilityInfo
    )
}
