/*
 * Lays out the first onboarding page as a horizontally centred column: title, subtitle, one row
 * per information entry, then a fixed journey image. OnboardingFirstPageScreen draws the headings,
 * spacers and image, and hands the information list to a private helper. The helper has no layout
 * of its own, so it emits its rows and spacers straight into the caller's Column. With an empty
 * list it emits nothing, and only the subtitle and image spacers remain.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltyprogram.R
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingFirstPageUiModel
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingInformation

@Composable
fun OnboardingFirstPageScreen(model: OnboardingFirstPageUiModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = model.title, style = ZestTextStyle.headlineExtraLarge)
        Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
        Text(text = model.subtitle, style = ZestTextStyle.bodyMediumRegular)
        Spacer(modifier = Modifier.size(ZestSpacing.medium_3))
        OnboardingFirstPageInformationBody(model.information)
        Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
        // The image is decorative, so a null contentDescription lets accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.img_onboarding_journey),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
    }
}

@Composable
private fun OnboardingFirstPageInformationBody(onboardingInformationList: List<OnboardingInformation>) {
    // Each entry adds a Row followed by a Spacer, in list order.
    onboardingInformationList.forEach { information ->
        Row(
            horizontalArrangement = Arrangement.spacedBy(ZestSpacing.small_2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Top alignment overrides the row's CenterVertically for the icon alone, so it stays
            // beside the title when the subtitle wraps onto more lines.
            Icon(
                modifier = Modifier.align(Alignment.Top),
                painter = painterResource(information.iconId),
                contentDescription = null
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The explicit SemiBold weight takes precedence over the weight in the
                // bodyMediumBold style.
                Text(
                    text = information.title,
                    fontWeight = FontWeight.SemiBold,
                    style = ZestTextStyle.bodyMediumBold
                )
                Text(text = information.subtitle, style = ZestTextStyle.bodySmallRegular)
            }
        }
        // The spacer also follows the last entry, so the gap before the image is medium_1 plus the
        // extraSmall spacer above it.
        Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
    }
}
