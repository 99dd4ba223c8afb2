/*
 * Shows the home screen's top promotional banners as a swipeable pager inside a classic Android
 * view that hosts Compose content. The host calls bind to supply the pager model and three
 * callbacks. Because the model is Compose state, that call recomposes Content. Content copies the
 * banners into an observable list that both the pager and each page's dismiss handler use. A
 * dismissed page fades out and is then removed from that list, and the click, dismiss and created
 * events are passed back to the bound callbacks.
 */
package com.zendemex.features.legacy.features.home.ui.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.design.component.banner.BannerContentVisibility
import com.zendemex.design.component.banner.BannerType
import com.zendemex.design.component.banner.CloseIconConfiguration
import com.zendemex.design.component.banner.ZestBanner
import com.zendemex.design.component.banner.ZestBannerTestTags
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.design.component.pager.ZestPager
import com.zendemex.design.component.pager.ZestPagerUiModel
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.home.ui.models.HomeTopBannerPageUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeTopBannerPagerUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeTopBannerUiModel
import com.zendemex.base.presentation.model.UrlPresentation

/**
 * onBannerCreated runs from an effect keyed by the banner, so it fires when a page enters
 * composition, not on every recomposition of that page.
 */
class HomeTopBannerPagerView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ZestAbstractComposeView(context, attrs, defStyle) {

    /**
     * Held as Compose state so that assigning it in bind recomposes Content. It starts as EMPTY
     * until bind is called.
     */
    private var model: HomeTopBannerPagerUiModel by mutableStateOf(HomeTopBannerPagerUiModel.EMPTY)

    /**
     * The callbacks default to no-ops and are replaced by bind. They are read when an event fires,
     * so the most recently bound lambda is the one called.
     */
    internal var onBannerClicked: (HomeTopBannerUiModel) -> Unit = {}
    internal var onBannerCreated: (HomeTopBannerUiModel) -> Unit = {}
    internal var onDismissClicked: (HomeTopBannerUiModel) -> Unit = {}

    init {
        // Wraps content in both directions, so the view's size comes from the pager it hosts.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tag = "home_top_banners_carousel_component"
    }

    @Composable
    @Suppress("LongMethod")
    override fun Content() {
        // This snapshot list is shared by the pager and the dismiss handler. Removing a page model
        // from it is what drops that page from the pager.
        val models = model.homeTopBannerUiModels.toMutableStateList<ZestPagerUiModel>()

        // The fade-out lasts 200 ms, which matches the 200 ms delay before a dismissed page is
        // removed. In loadPage, every item is cast to HomeTopBannerPageUiModel, so an item of any
        // other ZestPagerUiModel type would throw. A URL value is loaded through
        // composeImagePainter and a resource id through painterResource. Any other UrlPresentation
        // gives a null painter, so the banner is shown without an image.
        ZestPager(
            modifier = Modifier.testTag("home_top_banners_pager"),
            items = models,
            itemSpacingDp = 8,
            sidePagesShowWidthDp = 16,
            exitAnimation = fadeOut(tween(200)),
            loadPage = { pageIndex ->
                val pageModel = models[pageIndex] as HomeTopBannerPageUiModel
                val bannerModel = pageModel.topBannerUiModel

                val image: Painter? = when (val imageUrl = bannerModel.imageURL) {
                    is UrlPresentation.Value -> composeImagePainter(
                        data = imageUrl.url,
                    )
                    is UrlPresentation.Resource -> painterResource(imageUrl.resource)
                    else -> null
                }

                ZestBanner(
                    title = bannerModel.headLine,
                    description = bannerModel.description,
                    backgroundColor = Color(bannerModel.backgroundColor),
                    textColor = Color(bannerModel.textAndIconColor),
                    bannerType = BannerType.TopBanner(
                        imageType = bannerModel.topBannerImageType,
                        closeIconConfiguration = CloseIconConfiguration(
                            accessibilityText = bannerModel.actionIconAccessibility,
                            color = Color(bannerModel.textAndIconColor),
                        ),
                        contentVisibility = BannerContentVisibility(),
                    ),
                    bannerImage = image,
                    elevation = bannerModel.elevation,
                    headlineMaxLines = 1,
                    descriptionMaxLines = 2,
                    testTags = ZestBannerTestTags(
                        root = "banner_title_${bannerModel.campaignID}",
                        closeIconButton = "dismiss_button_${bannerModel.campaignID}",
                    ),
                    bannerClickListener = { onBannerClicked(bannerModel) },
                    actionIconClickListener = {
                        pageModel.isVisible.targetState = false
                        // Remove the page once the exit animation has finished
                        handler.postDelayed({ models.remove(pageModel) }, 200)
                        onDismissClicked(bannerModel)
                    },
                )

                LaunchedEffect(bannerModel) {
                    // The effect is keyed on bannerModel, so binding a banner that is not equal to
                    // the previous one restarts the effect and fires the callback again.
                    onBannerCreated(bannerModel)
                }
            },
        )
    }

    /**
     * Callers should pass all three callbacks on each bind, because each call overwrites them.
     */
    @Suppress("LongParameterList")
    fun bind(
        model: HomeTopBannerPagerUiModel,
        onBannerClicked: (HomeTopBannerUiModel) -> Unit,
        onBannerCreated: (HomeTopBannerUiModel) -> Unit,
        onDismissClicked: (HomeTopBannerUiModel) -> Unit,
    ) {
        // This assignment schedules recomposition. The callbacks set below are already in place
        // before any new page can emit an event.
        this.model = model
        this.onBannerClicked = onBannerClicked
        this.onBannerCreated = onBannerCreated
        this.onDismissClicked = onDismissClicked
        // Vertical padding of spacing_sm_2 is added above and below only when the model differs
        // from EMPTY. Binding EMPTY leaves the existing padding as it is.
        if (model != HomeTopBannerPagerUiModel.EMPTY) {
            resources.getDimensionPixelSize(R.dimen.spacing_sm_2).also {
                setPadding(0, it, 0, it)
            }
        }
    }

    companion object
}
