/*
 * Routes outer-circle taps, cancels and target taps on a tap-target view to the one
 * onTapTargetClick callback.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.earlycheckin

import com.getkeepsafe.taptargetview.TapTargetView

class EditDeliveryButtonTapTargetListener(
    private val onTapTargetClick: () -> Unit
) : TapTargetView.Listener() {

    override fun onOuterCircleClick(view: TapTargetView?) {
        // Only this handler dismisses the view, before the callback; the other two call the
        // superclass after the callback.
        view?.dismiss(false)
        onTapTargetClick()
    }

    override fun onTargetCancel(view: TapTargetView?) {
        onTapTargetClick()
        super.onTargetCancel(view)
    }

    override fun onTargetClick(view: TapTargetView?) {
        onTapTargetClick()
        super.onTargetClick(view)
    }
}
