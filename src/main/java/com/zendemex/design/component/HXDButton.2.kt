package com.zendemex.design.component

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun HXDButton(
    modifier: Modifier = Modifier,
    btnSize: HXDButton.Size = HXDButton.Size.LARGE,
    btnType: HXDButton.Type = HXDButton.Type.FILLED,
    style: HXDButton.Style = HXDButton.Style.PRIMARY,
    isUnderlined: Boolean = false,
    icon: Drawable? = null,
    iconPosition: HXDButton.IconPosition = HXDButton.IconPosition.START,
    text: String = "",
    isLoading: Boolean = false,
    clickListener: () -> Unit = {},
) {
    // The factory runs only once per view instance and no update block is given, so every property
    // below takes its value from the first composition; later changes to these parameters are not
    // pushed to the view.
    AndroidView(
        factory = {
            HXDButton(it).apply {
                this.btnSize = btnSize
                this.btnType = btnType
                this.style = style
                this.isUnderlined = isUnderlined
                this.icon = icon
                this.iconPosition = iconPosition
                this.text = text
                this.isLoading = isLoading
                // This wraps the clickListener captured when the view was created.
                setOnClickListener {
                    clickListener()
                }
            }
        },
        modifier = modifier,
    )
}
