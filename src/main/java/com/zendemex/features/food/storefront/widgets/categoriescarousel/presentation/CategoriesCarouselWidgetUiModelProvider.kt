/*
 * Turns a carousel widget's week identifier into a stream of content UI models by combining the
 * current subscription with that week's carousel info. process builds that stream.
 * createLoadingUiModel and createErrorUiModel supply fixed models for the same widget's loading
 * and failure states. Each emitted Content holds the mapped category carousel plus a WeekId
 * pairing the requested week with the current subscription's id, which the widget's composable
 * later reads to build navigation.
 */
package com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.mapper.BrowseCategoryCarouselUiModelMapperParams
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseCategoryCarouselUiModel
import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel
import com.zendemex.core.food.storefront.widget.presentation.provider.WidgetUiModelProvider
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.features.food.storefront.widgets.categoriescarousel.domain.CategoriesCarouselWidgetContentInfo
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.model.CategoriesCarouselWidgetUiModel
import com.zendemex.features.food.storefront.widgets.fooditems.domain.GetCarouselInfoUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.Mapper

import io.reactivex.rxjava3.core.Observable

/**
 * Uses the two use cases as stream sources and the mapper to build the carousel UI model from the
 * carousel info.
 */
class CategoriesCarouselWidgetUiModelProvider(
    private val getCarouselInfoUseCase: GetCarouselInfoUseCase,
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val mapper: Mapper<BrowseCategoryCarouselUiModelMapperParams, BrowseCategoryCarouselUiModel>
) : WidgetUiModelProvider<CategoriesCarouselWidgetContentInfo> {
    /**
     * The carousel is mapped with the preset subscription and parent categories taken from the
     * carousel info, while the WeekId takes its subscription id from the current subscription use
     * case, so the two subscription values come from different sources.
     */
    override fun process(info: CategoriesCarouselWidgetContentInfo): Observable<WidgetUiModel.Content> {
        // combineLatest emits nothing until both sources have emitted at least once. After that it
        // emits a fresh pair whenever either source emits, so a new subscription or new carousel
        // info rebuilds the whole Content.
        return Observable.combineLatest(
            getCurrentSubscriptionUseCase.get(Unit).toObservable(),
            getCarouselInfoUseCase.observe(GetCarouselInfoUseCase.Params(info.weekId)),
            { subscription, carouselInfo -> subscription to carouselInfo }
        ).map { (subscription, carouselInfo) ->
            CategoriesCarouselWidgetUiModel.Content(
                categoriesCarouselUiModel = mapper.apply(
                    BrowseCategoryCarouselUiModelMapperParams(
                        subscription = carouselInfo.presetSubscription,
                        parentCategories = carouselInfo.categoriesToBrowse.parents
                    )
                ),
                weekId = WeekId(id = info.weekId, subscriptionId = subscription.id)
            )
        }
    }

    /**
     * Returns the shared Loading object, which CategoriesCarouselWidgetLoadingComposable renders.
     */
    override fun createLoadingUiModel(): WidgetUiModel.Loading {
        return CategoriesCarouselWidgetUiModel.Loading
    }

    /**
     * Returns the same headline and message text on every call, whatever failure led here, with
     * null as the third argument.
     */
    override fun createErrorUiModel(): WidgetUiModel.Error {
        return WidgetUiModel.Error(
            "Whoops! No categories are showing",
            "There was an error, but we're on it! Please try again",
            null
        )
    }
}
