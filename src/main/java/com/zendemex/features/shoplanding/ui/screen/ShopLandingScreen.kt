/*
 * Renders a shop landing page in Jetpack Compose from a ShopLandingState. The page has a fixed
 * toolbar on top, a scrolling middle section with a header and an optional promo banner, and a
 * button pinned at the bottom. The screen keeps no state of its own: it reads everything from
 * state.uiModel and passes clicks up through two callbacks, each given a URL and a title.
 * ShopLandingScreen stacks ShopLandingToolbar, the scrolling section built around ShopHeader, and
 * the button, in that order.
 */
package com.zendemex.features.shoplanding.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.core.sustainabilitypromo.ui.screen.SustainabilityPromoBanner
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.shoplanding.R
import com.zendemex.features.shoplanding.model.ShopLandingState
import com.zendemex.features.shoplanding.model.ShopLandingUiModel

/**
 * Stateless, so the caller must supply a new state to change what is shown; the toolbar title,
 * header texts, banner model, button text and click targets all come from state.uiModel.
 */
@Composable
fun ShopLandingScreen(
    state: ShopLandingState,
    onBannerClick: (url: String, title: String) -> Unit,
    onButtonClick: (url: String, title: String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ZestColor.Functional.neutral100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShopLandingToolbar(title = state.uiModel.toolBarTitle)
        // weight(1f) gives this section all the height left over after the toolbar and the bottom
        // column. That keeps the button at the bottom while only this section scrolls; without the
        // weight, long content would push the button off screen.
        Column(
            modifier = Modifier
                .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_1)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ShopHeader(state.uiModel)

            // The banner is composed only while showPromoBanner is true, and onBannerClick is
            // forwarded to it unchanged.
            if (state.showPromoBanner) {
                SustainabilityPromoBanner(
                    model = state.uiModel.shopPromoBanner,
                    onBannerClick = onBannerClick,
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(horizontal = ZestSpacing.small_2),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // The click lambda reads buildYourPlanUrl and webViewTitle from the state this
            // composition received. The test tag lets UI tests locate the button.
            ZestButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("SHOP_LANDING_BUTTON_TEST_TAG"),
                text = state.uiModel.buttonText,
                onClick = {
                    onButtonClick(state.uiModel.buildYourPlanUrl, state.uiModel.webViewTitle)
                },
            )
            // Leaves a small gap between the button and the bottom edge of the screen.
            Spacer(modifier = Modifier.height(ZestSpacing.small_1))
        }
    }
}

/**
 * Emits its children with no container of its own, so they stack inside the caller's Column and
 * are centered horizontally there.
 */
@Composable
fun ShopHeader(model: ShopLandingUiModel) {
    Text(
        text = model.firstPartTitle,
        style = ZestTextStyle.headlineMedium,
    )
    // A null contentDescription means accessibility services skip the logo.
    Image(
        painter = painterResource(id = R.drawable.ic_brand_logo),
        contentDescription = null,
        modifier = Modifier
            .width(ZestSpacing.extraLarge_1)
            .padding(vertical = ZestSpacing.small_2),
    )

    Text(
        text = model.secondPartTitle,
        style = ZestTextStyle.headlineMedium,
    )
    // Receives the placeholder drawable, a CircularProgressIndicator lambda and model.bigImage as
    // positional arguments.
    ImageWithProgressBar(
        R.drawable.placeholder,
        { CircularProgressIndicator() },
        model.bigImage,
        modifier = Modifier.wrapContentHeight(),
    )
    Text(
        text = model.message,
        textAlign = TextAlign.Center,
        style = ZestTextStyle.bodyMediumBold,
    )
    Spacer(modifier = Modifier.height(ZestSpacing.small_2))
}

/**
 * Draws a full-width app bar at a fixed height of ZestSpacing.large_1, tagged so UI tests can find
 * it.
 */
@Composable
private fun ShopLandingToolbar(
    title: String
) {
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(ZestSpacing.large_1)
            .testTag("SHOP_LANDING_TOOLBAR_TEST_TAG"),
        backgroundColor = ZestColor.Functional.primary600,
    ) {
        // The full-width Column centers the title horizontally inside the app bar.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = ZestColor.Functional.neutral100,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodyMediumRegular
            )
        }
    }
}
