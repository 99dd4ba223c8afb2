/*
 * Draws a fixed-height lime box holding a vertically scrolling road, with the journey steps split
 * into rows of up to five. Each row is a ConstraintLayout that layers clouds, a road image, plants
 * and the steps, and places the steps at fixed x and y offsets around the screen centre. The box
 * height comes from the screen height minus the action bar, clamped to a range. After the list,
 * three effects share the same LazyListState: the scroll animation and two one-shot trackers that
 * report when scrolling starts and when the list is back at its first row.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.loyaltyprogram.R
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyBoxRoadSectionUiModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take

/**
 * Subtracted from the screen height before the box height is derived.
 */
private val actionBarHeight = 56.dp

@Composable
internal fun JourneyBoxRoadSection(
    model: JourneyBoxRoadSectionUiModel,
    animationEnabled: Boolean,
    onBoxRoadStartScroll: () -> Unit,
    onBoxRoadEndScroll: () -> Unit
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // remember has no key, so the height is computed on first composition only and later
    // screenHeight values do not change it.
    val height = remember { calculateBoxRoadHeight(screenHeight, actionBarHeight) }

    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val centerXPosition = remember { mutableStateOf(screenWidth / 2) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.value)
            .background(ZestColor.Expanded.lime300)
    ) {
        // With a 360dp wide screen the centre is 180dp, so the first step sits at 167.5dp and the
        // third at 59.5dp.
        val offsetXList = remember { getOffsetXList(centerXPosition.value) }
        val offsetYList = remember { getOffsetYList() }
        // chunked(5) turns 12 steps into rows of 5, 5 and 2, so the last row can hold fewer steps
        // than there are offsets.
        val chunkedSteps = remember { mutableStateOf(model.steps.chunked(5)) }
        val scrollState = rememberLazyListState()

        LazyColumn(state = scrollState) {
            itemsIndexed(chunkedSteps.value) { index, steps ->
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex((chunkedSteps.value.size - index).toFloat())
                ) {
                    val (clouds, roads) = createRefs()

                    Clouds(index, model.endMessage, clouds)

                    Road(roads, clouds)

                    Decorations(index)

                    Steps(index, steps, offsetXList.value, offsetYList.value)
                }
            }

            item {
                // Adds 100dp of empty space after the last row.
                Spacer(modifier = Modifier.height(100.dp))
            }
        }
        // These three calls sit inside the Box after the LazyColumn and all watch scrollState.
        ScrollAnimation(centerXPosition.value, scrollState, model.steps, animationEnabled)
        StartScrollTracking(scrollState, onBoxRoadStartScroll)
        EndScrollTracking(scrollState, onBoxRoadEndScroll)
    }
}

/**
 * Gives five x offsets, one per step slot, matching the chunk size of 5 and the five y offsets.
 */
private fun getOffsetXList(halfScreenWidth: Dp): MutableState<List<Dp>> {
    val list = listOf((-12.5F).dp, (-89.5F).dp, (-120.5F).dp, (-60.5F).dp, (17.5F).dp)
    return mutableStateOf(list.map { it + halfScreenWidth })
}

// Three quarters of the height below the action bar, kept between 300dp and 500dp
@Suppress("kotlin:S1244")
fun calculateBoxRoadHeight(
    screenHeight: Int,
    actionBarHeight: Dp
): MutableState<Dp> {
    // A 800dp screen gives (800 - 56) × 0.75 = 558dp, clamped to 500dp; a 400dp screen gives
    // 258dp, raised to 300dp.
    val maxBoxHeight = (screenHeight.dp - actionBarHeight) * 0.75F
    val boxHeight = when {
        maxBoxHeight < 300.dp -> 300.dp
        maxBoxHeight > 500.dp -> 500.dp
        else -> maxBoxHeight
    }
    return mutableStateOf(boxHeight)
}

private fun getOffsetYList(): MutableState<List<Dp>> =
    mutableStateOf(listOf(0.dp, 70.dp, 144.dp, 218.dp, 288.dp))

@Composable
private fun EndScrollTracking(lazyListState: LazyListState, onBoxRoadEndScroll: () -> Unit) {
    // Keyed on Unit, so it starts once when first composed and is not restarted on recomposition.
    LaunchedEffect(Unit) {
        delay(1500L)

        // first suspends until index 0 is seen, so if the list is already at row 0 after the delay
        // the callback fires at once; the effect then ends, so the callback runs at most once.
        snapshotFlow { lazyListState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .first { it == 0 }

        onBoxRoadEndScroll()
    }
}

@Composable
private fun StartScrollTracking(lazyListState: LazyListState, onUserStartedScroll: () -> Unit) {
    LaunchedEffect(Unit) {
        delay(1500L)

        // take(2).drop(1) skips the offset present when collection begins and keeps the first
        // different value, so the callback fires once, on the first offset change after the delay.
        snapshotFlow { lazyListState.firstVisibleItemScrollOffset }
            .distinctUntilChanged()
            .take(2)
            .drop(1)
            .collect {
                onUserStartedScroll()
            }
    }
}

@Composable
internal fun ConstraintLayoutScope.Road(
    roadConstraintRef: ConstrainedLayoutReference,
    cloudsConstraintRef: ConstrainedLayoutReference
) {
    // A negative margin of 148dp pulls the road's top above the clouds' bottom so the two overlap.
    val roadMargin = remember { mutableStateOf(-148F) }

    Image(
        painter = painterResource(R.drawable.road),
        contentDescription = null,
        modifier = Modifier
            .constrainAs(roadConstraintRef) {
                top.linkTo(cloudsConstraintRef.bottom, roadMargin.value.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .fillMaxSize()
    )
}

@Composable
internal fun PartialRoad(imageBitmap: ImageBitmap, fraction: Float) {
    Image(
        painter = PartialImagePainter(imageBitmap, fraction),
        contentDescription = null,
        modifier = Modifier.fillMaxSize()
    )
}

// Even rows get a thin plant, odd rows a thick plant and a tree
@Composable
internal fun ConstraintLayoutScope.Decorations(index: Int) {
    // All three refs are created on every call, though even rows use only one.
    val (plantThin, plantThick, tree) = createRefs()

    // Alternates by row: row 0 gets the thin plant, row 1 the thick plant and the tree, and so on.
    if (index % 2 == 0) {
        Plant(plantThin, R.drawable.plant_thin)
    } else {
        Plant(plantThick, R.drawable.plant_thick)
        Tree(tree)
    }
}

@Composable
private fun ConstraintLayoutScope.Tree(constraintRef: ConstrainedLayoutReference) {
    Image(
        painter = painterResource(R.drawable.tree),
        contentDescription = null,
        modifier = Modifier
            .wrapContentSize()
            .padding(top = ZestSpacing.medium_1)
            .constrainAs(constraintRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
    )
}

@Composable
private fun ConstraintLayoutScope.Plant(constraintRef: ConstrainedLayoutReference, drawableResId: Int) {
    Image(
        painter = painterResource(drawableResId),
        contentDescription = null,
        modifier = Modifier
            .size(120.dp, 112.dp)
            .offset(y = ZestSpacing.large_1)
            .constrainAs(constraintRef) {
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            }
    )
}
