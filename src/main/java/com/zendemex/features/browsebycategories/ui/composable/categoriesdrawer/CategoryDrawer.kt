/*
 * Renders a category drawer as a vertically scrolling list in which each parent category shows an
 * optional icon and its name, followed by its subcategory pills. CategoryDrawer draws that list,
 * or only ShowErrorMessage when it is given a non-empty error message. GetParentCategoryHeader
 * picks the icon painter from the category's image. Pill clicks go straight to the caller's
 * listener.
 */
package com.zendemex.features.browsebycategories.ui.composable.categoriesdrawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.browsebycategories.ui.categorydrawer.model.CategoryDrawerUiModel
import com.zendemex.features.browsebycategories.ui.composable.SubCategoryPillView

@Composable
fun CategoryDrawer(categoryDrawer: List<CategoryDrawerUiModel>, errorMessage: String, onSubCategoryPillClickListener: (String) -> Unit) {
    // A non-empty message replaces the whole list, even when categoryDrawer has entries; an empty
    // string means there is no error.
    if (errorMessage.isNotEmpty()) {
        ShowErrorMessage(errorMessage)
        return
    }
    LazyColumn(
        modifier = Modifier.padding(vertical = ZestSpacing.small_2)
    ) {
        // Each parent category becomes one list item, so an empty categoryDrawer list draws
        // nothing below the vertical padding.
        items(categoryDrawer) { category ->
            Column(Modifier.wrapContentWidth().wrapContentHeight().padding(top = ZestSpacing.medium_2)) {
                GetParentCategoryHeader(category)
                Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
                FlowLayoutStaggeredSubCategoryGrid(Modifier.wrapContentSize().padding(horizontal = ZestSpacing.extraSmall)) {
                    category.subCategories.map {
                        // Each subcategory gets its own pill, in list order, and the Box's
                        // horizontal padding spaces the pills apart inside the grid.
                        Box(modifier = Modifier.padding(horizontal = ZestSpacing.extraSmall).wrapContentHeight()) {
                            // The caller's listener is passed on unchanged, so the pill decides
                            // which String it reports on click.
                            SubCategoryPillView(
                                categoryPillUiModel = it,
                                onPillClick = onSubCategoryPillClickListener
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ShowErrorMessage(message: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(ZestSpacing.small_1),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Capped at three lines, so a long message cannot stretch the column without limit.
        Text(
            text = message,
            color = ZestColor.Functional.warning700,
            style = ZestTextStyle.headlineMedium,
            maxLines = 3,
        )
    }
}

@Composable
fun GetParentCategoryHeader(category: CategoryDrawerUiModel) {
    // The header is hidden from accessibility services
    Row(modifier = Modifier.wrapContentWidth().clearAndSetSemantics { }.padding(start = ZestSpacing.small_2), verticalAlignment = Alignment.Top) {
        // The same 32 dp goes both to composeImagePainter for the remote image and to the Image
        // size.
        val size = 32.dp
        // A URL value is loaded through composeImagePainter and a resource value through
        // painterResource. Any other image value gives null.
        val painter = when (val icon = category.image) {
            is UrlPresentation.Value -> composeImagePainter(
                icon.url,
                size,
                "CategoryDrawer"
            )
            is UrlPresentation.Resource -> painterResource(id = icon.resource)
            else -> null
        }
        // With a null painter no Image is emitted, so the row shows only the name with no empty
        // icon slot.
        painter?.let {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.padding(end = ZestSpacing.extraSmall).size(size),
                contentScale = ContentScale.Crop
            )
        }
        // The name is kept to a single line.
        Text(
            text = category.name,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium,
            maxLines = 1,
        )
    }
}
