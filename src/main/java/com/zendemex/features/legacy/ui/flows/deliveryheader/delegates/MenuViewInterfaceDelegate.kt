/*
 * Drives a menu screen's delivery header, which holds two alternative views: a delivery layer bar
 * and a delivery state item. bind stores both views and the fragment manager, and the contract's
 * render calls then choose which view is visible and pass the model to it. Click setters forward
 * callbacks straight to the views, except the tap-target click, which is kept in a field. bind
 * must run before any render call, setter or visibility read, because reading the lateinit views
 * earlier throws UninitializedPropertyAccessException.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.delegates

import android.app.Activity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.zendemex.features.customerwallet.api.WalletPillComposableProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.earlycheckin.EditDeliveryButtonTapTargetListener
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryStateUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryStateView
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceDisclaimerInfo
import com.zendemex.features.menuviewinterface.ui.MenuViewInterfaceContract
import com.zendemex.features.menuviewinterface.ui.model.DeliveryLayerSectionUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuDeliveryBarUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceDeliveryLayerBarUiModel
import com.zendemex.features.menuviewinterface.ui.view.MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment
import com.zendemex.features.menuviewinterface.ui.view.MenuViewInterfaceView

class MenuViewInterfaceDelegate(
    private val walletPillComposableProvider: WalletPillComposableProvider
) : MenuViewInterfaceContract.View {

    private lateinit var deliveryLayerBar: MenuViewInterfaceView
    private lateinit var deliveryStateItem: DeliveryStateView
    private lateinit var fragmentManager: FragmentManager
    /**
     * Defaults to a no-op, so a tap target shown before any listener is set still has a valid
     * callback. The current value is captured when the tap target's listener is built, so a later
     * change does not reach a target already on screen.
     */
    private var onTapTargetClick: () -> Unit = {}

    val isDeliveryLayerBarVisible: Boolean
        get() = deliveryLayerBar.isVisible

    fun bind(
        deliveryLayerBar: MenuViewInterfaceView,
        deliveryStateItem: DeliveryStateView,
        fragmentManager: FragmentManager
    ) {
        this.deliveryLayerBar = deliveryLayerBar
        this.deliveryStateItem = deliveryStateItem
        this.fragmentManager = fragmentManager

        // The injected provider renders the wallet pill's composable, using the modifier, model
        // and click handler the bar passes in.
        deliveryLayerBar.setWalletPillComposableProvider { modifier, uiModel, onClick ->
            walletPillComposableProvider.ProvideComposable(
                modifier = modifier,
                uiModel = uiModel,
                onClick = onClick
            )
        }
    }

    override fun renderDeliveryState(uiModel: MenuDeliveryBarUiModel) {
        // Only one of the two header views is shown at a time
        with(uiModel.shouldBindDeliveryLayerBar()) {
            deliveryLayerBar.isVisible = this
            deliveryStateItem.isGone = this
        }

        when (uiModel) {
            is MenuViewInterfaceDeliveryLayerBarUiModel ->
                deliveryLayerBar.post { deliveryLayerBar.bind(uiModel) }
            is DeliveryStateUiModel ->
                deliveryStateItem.post { deliveryStateItem.bind(uiModel) }
        }
    }

    override fun renderDeliverySection(uiModel: DeliveryLayerSectionUiModel) {
        // Unlike renderDeliveryState, this binds immediately and leaves visibility unchanged.
        deliveryLayerBar.bind(uiModel)
    }

    override fun openDisclaimerBottomSheet(info: MenuViewInterfaceDisclaimerInfo) {
        MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment.show(
            fragmentManager,
            info
        )
    }

    fun setOnUnSkipClick(onClick: () -> Unit) {
        // The callback is set on both views so unskip works whichever view is visible.
        deliveryStateItem.setOnUnskipButtonClick(onClick)
        deliveryLayerBar.setUnSkipListener(onClick)
    }

    fun setOnEditDeliveryClick(onClick: () -> Unit) {
        deliveryLayerBar.setOnEditDeliveryClick(onClick)
    }

    fun setOnDisclaimerClick(onClick: () -> Unit) {
        deliveryLayerBar.setOnDisclaimerClick(onClick)
    }

    fun setOnTapTargetClickListener(onClick: () -> Unit) {
        onTapTargetClick = onClick
    }

    fun setOnWalletPillClickListener(onClick: () -> Unit) {
        deliveryLayerBar.setWalletPillOnClick(onClick)
    }

    fun showEarlyCheckInTapTargetView(activity: Activity, description: String) {
        // The target is placed over the edit delivery button's bounds on the bar. It has an empty
        // title and an untinted, transparent highlight.
        TapTargetView.showFor(
            activity,
            TapTarget.forBounds(
                deliveryLayerBar.editDeliveryButtonPosition,
                "",
                description
            )
                .transparentTarget(true)
                .drawShadow(true)
                .tintTarget(false)
                .targetRadius(60),
            EditDeliveryButtonTapTargetListener(onTapTargetClick)
        )
    }

    private fun MenuDeliveryBarUiModel.shouldBindDeliveryLayerBar(): Boolean {
        // Returns true only for a layer bar model that is not empty; any other model type returns
        // false.
        return this is MenuViewInterfaceDeliveryLayerBarUiModel && this.isNotEmpty()
    }
}
