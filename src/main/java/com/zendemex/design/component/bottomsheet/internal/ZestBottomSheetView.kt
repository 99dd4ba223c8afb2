/*
 * Hosts the bottom sheet composable inside a classic Android view. The bind and content setters
 * write Compose state. Content() reads that state inside MdcTheme, so each change recomposes the
 * sheet with the new values.
 */
package com.zendemex.design.component.bottomsheet.internal

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.design.component.bottomsheet.AnimationConfiguration
import com.zendemex.design.component.bottomsheet.AnimationTiming
import com.zendemex.design.component.bottomsheet.AnimationType
import com.zendemex.design.component.bottomsheet.ControllerConfiguration

@Suppress("UNUSED", "UNUSED_PARAMETER")
class ZestBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyle) {

    /**
     * The lambda passed in Content() reads this only on click, so reassigning it needs no
     * recomposition; when null, the close click does nothing.
     */
    var onCloseButtonClick: (() -> Unit)? by mutableStateOf(null)
    /**
     * Stays the cancellable pin configuration until bind(ControllerConfiguration) replaces it.
     */
    private var model: ControllerConfiguration by mutableStateOf(ControllerConfiguration.Cancellable.Pin)
    private var animationType: AnimationType by mutableStateOf(AnimationType.NO_ANIMATION)
    private var animationTiming: AnimationTiming by mutableStateOf(AnimationTiming.MD)
    private var content: @Composable () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        MdcTheme {
            ZestBottomSheet(
                controllerConfiguration = model,
                animationType = animationType,
                animationTiming = animationTiming,
                onCloseButtonClick = {
                    onCloseButtonClick?.invoke()
                },
                content = content
            )
        }
    }

    fun bind(model: ControllerConfiguration) {
        this.model = model
    }

    /**
     * Copies type and timing into separate state fields that Content() passes to the sheet.
     */
    fun bind(animation: AnimationConfiguration) {
        this.animationType = animation.type
        this.animationTiming = animation.timing
    }

    /**
     * Until this is called, the empty default lambda renders nothing inside the sheet.
     */
    fun setBottomSheetContent(composable: @Composable () -> Unit) {
        this.content = composable
    }
}
