/*
 * Renders the home screen's top banner by hosting a Compose ZestBanner inside a classic View, so
 * it can sit in a View-based layout. bind stores the banner model and click callback in plain
 * fields, and Content reads those fields when it composes, turning the model's title, text,
 * colours and image URL into banner arguments. Until bind is called, the view holds
 * HomeBannerUiModel.Top.Empty and no click listener.
 */
package com.zendemex.features.legacy.features.home.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.design.component.banner.BannerContentVisibility
import com.zendemex.design.component.banner.BannerType
import com.zendemex.design.component.banner.CloseIconConfiguration
import com.zendemex.design.component.banner.TopBannerImageType
import com.zendemex.design.component.banner.ZestBanner
import com.zendemex.features.legacy.features.home.ui.models.HomeBannerUiModel

class TopBannerWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Content reads this when it composes.
     */
    private var topHomeBannerUiModel: HomeBannerUiModel.Top = HomeBannerUiModel.Top.Empty
    private var bannerClickListener: (() -> Unit)? = null

    /**
     * Only stores the values and does not trigger composition itself.
     */
    fun bind(homeBannerUiModel: HomeBannerUiModel.Top, bannerClickListener: (() -> Unit)?) {
        this.topHomeBannerUiModel = homeBannerUiModel
        this.bannerClickListener = bannerClickListener
    }

    @Composable
    override fun Content() {
        val title = topHomeBannerUiModel.title
        val text = topHomeBannerUiModel.text
        // The model's integer colour values are wrapped as Compose Color objects for the banner.
        val textColor = Color(topHomeBannerUiModel.textColor)
        val backgroundColor = Color(topHomeBannerUiModel.backgroundColor)
        // getOrEmpty on the image URL means the painter always gets a non-null value.
        val imagePainter = composeImagePainter(
            data = topHomeBannerUiModel.imageURL.getOrEmpty()
        )
        ZestBanner(
            title = title,
            description = text,
            backgroundColor = backgroundColor,
            textColor = textColor,
            bannerType = BannerType.TopBanner(
                TopBannerImageType.Default,
                closeIconConfiguration = CloseIconConfiguration(
                    accessibilityText = "",
                    showIcon = false
                ),
                contentVisibility = BannerContentVisibility()
            ),
            bannerImage = imagePainter,
            bannerClickListener = bannerClickListener
        )
    }
}
