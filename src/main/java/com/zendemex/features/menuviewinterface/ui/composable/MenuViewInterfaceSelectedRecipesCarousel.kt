/*
 * Lays out one menu week's selected recipes as a horizontally snapping LazyRow and picks one of
 * three layouts. With order management enabled, a preselected week whose highlight state is
 * Enabled gets a highlight card ahead of the recipes. Otherwise, with order management enabled,
 * the indicator variant is used. Without order management, the recipes are followed by an
 * extra-meals promo card and an other-meals banner. Every card shares one MutableState<Dp> height
 * that only ever grows: each measured card reports its size, and the largest value seen becomes
 * the minimum or fixed height for the row.
 */
package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnSelectedWeekState
import com.zendemex.core.highlightunselectedweeks.ui.composable.HighlightUnSelectedWeeksCard
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipesCarouselUiModel
import com.zendemex.features.mymenu.R
import com.zendemex.food.extramealpromocard.ui.model.ExtraMealsPromoCardUiModel
import com.zendemex.food.extramealpromocard.ui.view.ExtraMealsPromoCard
import com.zendemex.food.recipelabel.ui.view.RecipeLabel
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get

@Composable
fun MenuViewInterfaceSelectedRecipesCarousel(
    uiModel: MenuViewInterfaceSelectedRecipesCarouselUiModel.Default,
    onSelectedCourseClick: (MenuViewInterfaceSelectedRecipeUiModel) -> Unit = { },
    onViewModeBannerClick: () -> Unit = { },
    extraMealsPromoCardClick: () -> Unit = {},
    closeButtonClick: () -> Unit = {},
    onPreselectionBannerClick: () -> Unit = {},
) {
    // The same LazyListState drives both the row and the snap provider, so snapping reads the
    // row's real scroll positions.
    val state = rememberLazyListState()
    val testTags = MenuViewInterfaceSelectedRecipesCarouselTestTags(uiModel.weekId)
    // Starts at 338.dp and is only raised through maxOf. For example, a card measuring 1050px at
    // density 3 gives 350.dp and raises it, while a later 900px card (300.dp) leaves it at 350.dp.
    val recipeCardsHeight = remember { mutableStateOf(338.dp) }
    val density = LocalDensity.current
    val resources = LocalContext.current.resources
    // Keyed only on the list state, so the provider, and the resources captured in its snap
    // position, are rebuilt only when that state object changes.
    val snapLayoutInfoProvider = remember(state) {
        SnapLayoutInfoProvider(
            lazyListState = state,
            snapPosition = object : SnapPosition {
                // Ignores every layout and item argument and returns the same offset for every
                // item. The offset is a float dimen resource truncated by toInt, so its fractional
                // part is dropped.
                override fun position(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int, itemIndex: Int, itemCount: Int): Int =
                    ResourcesCompat.getFloat(resources, R.dimen.carousel_horizontal_scroll_friction).toInt()
            },
        )
    }

    // Remembered once, so the same debouncer instance and its timing survive recompositions and
    // are shared by every wrapped click in this composable.
    val debounceClick = remember { DebounceClick.get() }

    // The order-management flag decides between the two layouts in this Column and the default
    // layout with promo and banner items.
    if (uiModel.singleWeekFeatureAvailabilityUiModel.isOrderManagementEnabled) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(top = ZestSpacing.small_1, bottom = ZestSpacing.small_2),
        ) {
            val highlightCardState = uiModel.singleWeekFeatureAvailabilityUiModel.highlightUnSelectedWeeksUiModel
            // Both conditions must hold to show the highlight card; a preselected week whose
            // highlight state is not Enabled falls through to the indicator layout.
            if (highlightCardState.isPreselected && highlightCardState.state is HighlightUnSelectedWeekState.Enabled) {
                MenuViewInterfaceSelectedRecipesCarouselWithoutIndicator(
                    testTags,
                    state,
                    snapLayoutInfoProvider,
                    recipeCardsHeight,
                    density,
                    uiModel,
                    onPreselectionBannerClick,
                    onSelectedCourseClick,
                )
            } else {
                // This variant receives the current height as a plain Dp and raises the shared
                // state through its callback. The promo and banner clicks are debounced here, but
                // closeButtonClick is passed through as is.
                MenuViewInterfaceSelectedRecipesCarouselWithIndicator(
                    uiModel = uiModel,
                    cardHeight = recipeCardsHeight.value,
                    onSelectedCourseClick = onSelectedCourseClick,
                    extraMealsPromoCardClick = { debounceClick(extraMealsPromoCardClick) },
                    closeButtonClick = closeButtonClick,
                    onViewModeBannerClick = { debounceClick(onViewModeBannerClick) },
                    onHeightChanged = { height ->
                        recipeCardsHeight.value = maxOf(with(density) { height.toDp() }, recipeCardsHeight.value)
                    },
                )
            }
        }
    } else {
        // The debouncer and the raw click lambdas are handed down, and the wrapping happens inside
        // the promo and banner items.
        DefaultMenuViewInterfaceSelectedRecipesCarousel(
            testTags,
            state,
            snapLayoutInfoProvider,
            uiModel,
            onSelectedCourseClick,
            recipeCardsHeight,
            density,
            debounceClick,
            extraMealsPromoCardClick,
            closeButtonClick,
            onViewModeBannerClick,
        )
    }
}

@Composable
private fun DefaultMenuViewInterfaceSelectedRecipesCarousel(
    testTags: MenuViewInterfaceSelectedRecipesCarouselTestTags,
    lazyListState: LazyListState,
    snappingLayout: SnapLayoutInfoProvider,
    uiModel: MenuViewInterfaceSelectedRecipesCarouselUiModel.Default,
    onSelectedCourseClick: (MenuViewInterfaceSelectedRecipeUiModel) -> Unit,
    recipeCardsHeight: MutableState<Dp>,
    density: Density,
    debounceClick: DebounceClick,
    extraMealsPromoCardClick: () -> Unit,
    closeButtonClick: () -> Unit,
    onViewModeBannerClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyRow(
            state = lazyListState,
            flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider = snappingLayout),
            contentPadding = PaddingValues(horizontal = ZestSpacing.small_2),
            modifier = Modifier.testTag(testTags.component),
        ) {
            // Item order inside the LazyRow sets the visual order: recipes first, then the promo
            // card, then the banner.
            selectedRecipes(
                selectedCourses = uiModel.recipes,
                onSelectedCourseClick = onSelectedCourseClick,
                cardHeight = recipeCardsHeight.value,
                // Keeps all cards at the height of the tallest one measured so far
                onHeightChanged = { height ->
                    recipeCardsHeight.value = maxOf(with(density) { height.toDp() }, recipeCardsHeight.value)
                },
            )

            extraMealsItem(
                recipeCardsHeight = recipeCardsHeight.value,
                testTags = testTags,
                uiModel = uiModel,
                debounceClick = debounceClick,
                extraMealsPromoCardClick = extraMealsPromoCardClick,
                closeButtonClick = closeButtonClick,
            )

            otherMealsItem(
                uiModel,
                recipeCardsHeight.value,
                testTags,
                debounceClick,
                onViewModeBannerClick,
            )
        }
    }
}

@Composable
private fun MenuViewInterfaceSelectedRecipesCarouselWithoutIndicator(
    testTags: MenuViewInterfaceSelectedRecipesCarouselTestTags,
    lazyListState: LazyListState,
    snappingLayout: SnapLayoutInfoProvider,
    recipeCardsHeight: MutableState<Dp>,
    density: Density,
    uiModel: MenuViewInterfaceSelectedRecipesCarouselUiModel.Default,
    onPreselectionBannerClick: () -> Unit,
    onSelectedCourseClick: (MenuViewInterfaceSelectedRecipeUiModel) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyRow(
            state = lazyListState,
            flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider = snappingLayout),
            contentPadding = PaddingValues(horizontal = ZestSpacing.small_2),
            modifier = Modifier.testTag(testTags.component),
        ) {
            // The highlight card takes half the parent width and joins the shared height. Its size
            // listener is remembered against the state and density, so the same lambda is kept
            // across recompositions while both stay the same.
            item {
                HighlightUnSelectedWeeksCard(
                    modifier = Modifier
                        .fillParentMaxWidth(0.5f)
                        .heightIn(min = recipeCardsHeight.value)
                        .padding(end = ZestSpacing.small_2)
                        .onSizeChanged(
                            remember(recipeCardsHeight, density) {
                                { size: IntSize ->
                                    recipeCardsHeight.value =
                                        maxOf(with(density) { size.height.toDp() }, recipeCardsHeight.value)
                                }
                            },
                        ),
                    text = uiModel.singleWeekFeatureAvailabilityUiModel.highlightUnSelectedWeeksUiModel.text,
                    onClick = onPreselectionBannerClick,
                )
            }

            // This variant shows no promo card or banner; only the highlight card and the recipes
            // share the height.
            selectedRecipes(
                selectedCourses = uiModel.recipes,
                onSelectedCourseClick = onSelectedCourseClick,
                cardHeight = recipeCardsHeight.value,
                onHeightChanged = { height ->
                    recipeCardsHeight.value = maxOf(with(density) { height.toDp() }, recipeCardsHeight.value)
                },
            )
        }
    }
}

private fun LazyListScope.selectedRecipes(
    selectedCourses: List<MenuViewInterfaceSelectedRecipeUiModel>,
    onSelectedCourseClick: (MenuViewInterfaceSelectedRecipeUiModel) -> Unit,
    cardHeight: Dp,
    onHeightChanged: (Int) -> Unit,
) {
    // LazyRow keys must be unique, so each recipeId may appear only once in the list. A null
    // contentType puts every recipe card in the same reuse group.
    items(
        count = selectedCourses.size,
        key = { index -> selectedCourses[index].recipeId },
        contentType = { null },
    ) { index ->
        val selectedCourse = selectedCourses[index]
        // heightIn sets only a minimum, so a taller card can still grow. Its reported height then
        // raises the shared state, and the recomposition applies the larger minimum to every other
        // card. The position argument is looked up with indexOf, which returns the first element
        // equal to this model.
        MenuViewInterfaceSelectedRecipeCard(
            uiModel = selectedCourse,
            modifier = Modifier
                .fillParentMaxWidth(0.90f)
                .heightIn(min = cardHeight)
                .onSizeChanged(
                    remember(onHeightChanged) {
                        { size: IntSize -> onHeightChanged(size.height) }
                    },
                ),
            position = selectedCourses.indexOf(selectedCourse),
            onClickItem = onSelectedCourseClick,
            imageBottomLeftContent = {
                RecipeLabel(model = selectedCourse.recipeLabelUiModel)
            },
        )
        // The spacer sits inside each item, so a gap follows every recipe card, including the last
        // one before the promo card.
        Spacer(modifier = Modifier.width(ZestSpacing.small_2))
    }
}

private fun LazyListScope.otherMealsItem(
    uiModel: MenuViewInterfaceSelectedRecipesCarouselUiModel.Default,
    recipeCardsHeight: Dp,
    testTags: MenuViewInterfaceSelectedRecipesCarouselTestTags,
    debounceClick: DebounceClick,
    onViewModeBannerClick: () -> Unit,
) {
    // Uses a fixed height rather than a minimum, and has no size listener, so the banner copies
    // the card height without ever changing it. Its click goes through the shared debouncer.
    item {
        MenuViewInterfaceOtherMealsItem(
            modifier = Modifier
                .fillParentMaxWidth(fraction = 0.90f)
                .height(recipeCardsHeight)
                .testTag(testTags.otherMeals),
            text = uiModel.bannerMessage,
            onclick = { debounceClick(onViewModeBannerClick) },
        )
    }
}

private fun LazyListScope.extraMealsItem(
    recipeCardsHeight: Dp,
    testTags: MenuViewInterfaceSelectedRecipesCarouselTestTags,
    uiModel: MenuViewInterfaceSelectedRecipesCarouselUiModel.Default,
    debounceClick: DebounceClick,
    extraMealsPromoCardClick: () -> Unit,
    closeButtonClick: () -> Unit,
) {
    // The promo card item is always added, and its height is fixed to the shared value.
    item {
        ExtraMealsPromoCard(
            modifier = Modifier
                .fillParentMaxWidth(0.9f)
                .height(recipeCardsHeight),
            model = uiModel.extraMealsPromoCardUiModel,
            extraMealsPromoCardClick = { debounceClick(extraMealsPromoCardClick) },
            closeButtonClick = closeButtonClick,
        )
        // The trailing gap is added only when there is a promo card, so a NoPromoCard model leaves
        // no empty space before the banner.
        if (uiModel.extraMealsPromoCardUiModel != ExtraMealsPromoCardUiModel.NoPromoCard) {
            Spacer(modifier = Modifier.width(ZestSpacing.small_2))
        }
    }
}
