/*
 * Shows a meal picture loaded from a URL as a fixed square with rounded corners, using a grey
 * block while the load runs and a plate drawable if it fails.
 */
package com.zendemex.features.food.addonssubscription.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.androidapp.image.loader.ImageSource
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.features.food.addons_subscription.R

@Composable
fun MealImage(
    modifier: Modifier = Modifier,
    imageUrl: String
) {
    // One value is passed both to the painter and to the layout size, so the two stay in step;
    // change it here only.
    val imageSize = 72.dp
    // Crop fills the whole square and cuts off edges of images with another aspect ratio, the clip
    // then rounds the corners, and the test tag lets UI tests find the image.
    Image(
        painter = composeImagePainter(
            imageSource = ImageSource(
                data = imageUrl,
                errorPlaceHolder = ImageSource.PlaceHolder.Resource(R.drawable.ic_plate_placeholder),
                loadingPlaceHolder = ImageSource.PlaceHolder.Color(R.color.grey_300)
            ),
            size = imageSize,
            screenName = "AddonItem"
        ),
        contentDescription = "",
        modifier = modifier
            .size(imageSize)
            .clip(RoundedCornerShape(ZestCornerRadius.small))
            .testTag("ADDON_ITEM_IMAGE"),
        contentScale = ContentScale.Crop
    )
}
