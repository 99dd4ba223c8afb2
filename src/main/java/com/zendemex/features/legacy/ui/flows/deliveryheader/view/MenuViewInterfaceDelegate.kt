/*
 * Routes menu delivery-header state onto two alternative views: a delivery layer bar and a
 * delivery-state item, only one of which is shown at a time. bind must run first, because it sets
 * the lateinit views and fragment manager that every other member reads. The presenter-side
 * contract calls the render methods, which switch visibility and bind models. The bind* methods
 * forward click callbacks straight onto the views. The early check-in tap target highlights the
 * layer bar's edit-delivery button and reports taps through the callback stored by
 * setOnTapTargetClickListener.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.view

import android.app.Activity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.zendemex.core.customerwallet.api.WalletPillComposableProvider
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
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

class MenuViewInterfaceDelegate(
    private val walletPillComposableProvider: WalletPillComposableProvider
) : MenuViewInterfaceContract.View {
    private lateinit var deliveryLayerBar: MenuViewInterfaceView
    private lateinit var deliveryStateItem: DeliveryStateView
    private lateinit var fragmentManager: FragmentManager
    /**
     * Defaults to a no-op, so the tap target does nothing unless setOnTapTargetClickListener ran
     * before showEarlyCheckInTapTargetView, which captures the value current at show time.
     */
    private var onTapTargetClick: () -> Unit = {}

    val isDeliveryLayerBarVisible: Boolean
        get() = deliveryLayerBar.isVisible

    fun bind(deliveryLayerBar: MenuViewInterfaceView, deliveryStateItem: DeliveryStateView, fragmentManager: FragmentManager) {
        this.deliveryLayerBar = deliveryLayerBar
        this.deliveryStateItem = deliveryStateItem
        this.fragmentManager = fragmentManager
        // The wallet pill is drawn through the injected provider, so the view never holds a
        // reference to it.
        deliveryLayerBar.walletPillComposableProvider = { modifier, uiModel, onClick ->
            walletPillComposableProvider.ProvideComposable(modifier, uiModel, onClick)
        }
    }

    override fun renderDeliveryState(uiModel: MenuDeliveryBarUiModel) {
        // Visibility is decided before binding: a layer-bar model that is empty gets bound but
        // stays hidden, while the state item is shown without being rebound.
        val shouldBindDeliveryLayerBar = uiModel.shouldBindDeliveryLayerBar()
        deliveryLayerBar.isVisible = shouldBindDeliveryLayerBar
        deliveryStateItem.isVisible = !shouldBindDeliveryLayerBar
        // Binding is posted to each view's message queue, so it runs after the visibility change
        // rather than in this call.
        when (uiModel) {
            is MenuViewInterfaceDeliveryLayerBarUiModel -> deliveryLayerBar.post { deliveryLayerBar.bind(uiModel) }
            is DeliveryStateUiModel -> deliveryStateItem.post { deliveryStateItem.bind(uiModel) }
        }
    }

    override fun renderDeliverySection(uiModel: DeliveryLayerSectionUiModel) {
        // Unlike the other layer-bar binds, this one runs immediately instead of being posted.
        deliveryLayerBar.bind(uiModel)
    }

    override fun openDisclaimerBottomSheet(info: MenuViewInterfaceDisclaimerInfo) {
        MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment.show(fragmentManager, info)
    }

    override fun renderSelectedItemsBadgeState(uiModel: SelectedItemsBadgeUiModel) {
        deliveryLayerBar.post { deliveryLayerBar.bind(uiModel) }
    }

    fun dismissSavedSelectionPill() {
        deliveryLayerBar.post { deliveryLayerBar.dismissSaveSelectionPill() }
    }

    fun bindEditOrderClickListener(
        onChangeMealsCLick: () -> Unit,
        onChangeOrderSizeClick: () -> Unit,
        onEditDeliveryClick: () -> Unit,
        onRescheduleDeliveryClick: () -> Unit,
        onViewMenuClick: () -> Unit
    ) {
        deliveryLayerBar.onChangeMealsClick = onChangeMealsCLick
        deliveryLayerBar.onChangeOrderSizeClick = onChangeOrderSizeClick
        deliveryLayerBar.onEditDeliveryClick = onEditDeliveryClick
        deliveryLayerBar.onRescheduleDeliveryClick = onRescheduleDeliveryClick
        deliveryLayerBar.onViewMenuClick = onViewMenuClick
    }

    fun bindSkipClickListener(onSkipClick: () -> Unit, onUnskipClick: () -> Unit) {
        deliveryLayerBar.onSkipClick = onSkipClick
        deliveryLayerBar.onUnskipClick = onUnskipClick
        // Unskip is wired to both views, so it still works whichever one renderDeliveryState made
        // visible.
        deliveryStateItem.setOnUnskipButtonClick(onUnskipClick)
    }

    fun bindInteractionsClickListeners(
        onDisclaimerClick: () -> Unit,
        onHideSavedPillClick: () -> Unit,
        onSelectedItemsBadgeClick: () -> Unit,
        onWalletCLick: () -> Unit
    ) {
        deliveryLayerBar.onDisclaimerClick = onDisclaimerClick
        deliveryLayerBar.onHideSavedSelectionPill = onHideSavedPillClick
        deliveryLayerBar.onSelectedItemsBadeClick = onSelectedItemsBadgeClick
        deliveryLayerBar.onWalletPillClick = onWalletCLick
    }

    fun setOnTapTargetClickListener(onClick: () -> Unit) {
        onTapTargetClick = onClick
    }

    fun showEarlyCheckInTapTargetView(activity: Activity, description: String) {
        // The target bounds come from the layer bar's current edit-delivery button position, so
        // that button should already be laid out. The title is empty and only the description is
        // shown.
        val tapTarget = TapTarget.forBounds(deliveryLayerBar.editDeliveryButtonPosition, "", description)
        tapTarget.let {
            it.transparentTarget(true)
            it.drawShadow(true)
            it.tintTarget(false)
            // Draws the target outline with a radius of 60 around the button.
            it.targetRadius(60)
        }
        TapTargetView.showFor(activity, tapTarget, EditDeliveryButtonTapTargetListener(onTapTargetClick))
    }

    /**
     * Returns true only for a non-empty layer-bar model; null or a DeliveryStateUiModel fails the
     * safe cast and returns false.
     */
    private fun MenuDeliveryBarUiModel?.shouldBindDeliveryLayerBar() = (this as? MenuViewInterfaceDeliveryLayerBarUiModel)?.isNotEmpty() == true
}
