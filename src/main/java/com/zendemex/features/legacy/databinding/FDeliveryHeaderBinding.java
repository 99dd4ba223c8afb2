/*
 * Binds the delivery header layout, whose root is a LinearLayout, holding a compose container,
 * action, banner, layer-bar and state views plus a divider. The divider is an included sub-layout,
 * so instead of storing its view the binding wraps it in its own VDividerBinding. bind checks the
 * six ids in order, throws on the first one missing and otherwise builds the holder. getRoot
 * returns the root that was bound.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.DeliveryActionsView;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryStateView;
import com.zendemex.features.menuviewinterface.ui.view.MenuViewInterfaceView;
import com.zendemex.sharedui.databinding.VDividerBinding;

public final class FDeliveryHeaderBinding implements ViewBinding {
    @NonNull
    public final ComposeView bannerContainer;
    @NonNull
    public final DeliveryActionsView deliveryActionsView;
    @NonNull
    public final ZestFeedbackBarView deliveryBannerView;
    @NonNull
    public final MenuViewInterfaceView deliveryLayerBar;
    @NonNull
    public final DeliveryStateView deliveryStateItem;
    /**
     * Holds a binding, not a view: the divider root found in this layout is wrapped by
     * VDividerBinding.bind during bind.
     */
    @NonNull
    public final VDividerBinding divider;
    @NonNull
    private final LinearLayout rootView;

    private FDeliveryHeaderBinding(@NonNull LinearLayout rootView, @NonNull ComposeView bannerContainer, @NonNull DeliveryActionsView deliveryActionsView, @NonNull ZestFeedbackBarView deliveryBannerView, @NonNull MenuViewInterfaceView deliveryLayerBar, @NonNull DeliveryStateView deliveryStateItem, @NonNull VDividerBinding divider) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.deliveryActionsView = deliveryActionsView;
        this.deliveryBannerView = deliveryBannerView;
        this.deliveryLayerBar = deliveryLayerBar;
        this.deliveryStateItem = deliveryStateItem;
        this.divider = divider;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FDeliveryHeaderBinding bind(@NonNull View rootView) {
        // Declared before the condition below because it is assigned inside that condition and
        // then passed to VDividerBinding.bind.
        View divider;
        int id = R.id.bannerContainer;
        ComposeView bannerContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (bannerContainer != null) {
            id = R.id.deliveryActionsView;
            DeliveryActionsView deliveryActionsView = (DeliveryActionsView) ViewBindings.findChildViewById(rootView, id);
            if (deliveryActionsView != null) {
                id = R.id.deliveryBannerView;
                ZestFeedbackBarView deliveryBannerView = (ZestFeedbackBarView) ViewBindings.findChildViewById(rootView, id);
                if (deliveryBannerView != null) {
                    id = R.id.deliveryLayerBar;
                    MenuViewInterfaceView deliveryLayerBar = (MenuViewInterfaceView) ViewBindings.findChildViewById(rootView, id);
                    if (deliveryLayerBar != null) {
                        id = R.id.deliveryStateItem;
                        DeliveryStateView deliveryStateItem = (DeliveryStateView) ViewBindings.findChildViewById(rootView, id);
                        // The && short-circuits, so the divider lookup, and the assignment of
                        // R.id.divider to id, happen only after deliveryStateItem was found. If
                        // deliveryStateItem is missing, id stays R.id.deliveryStateItem; if only
                        // the divider is missing, id becomes R.id.divider. Either way the throw
                        // below names the right view.
                        if (deliveryStateItem != null && (divider = ViewBindings.findChildViewById(rootView, (id = R.id.divider))) != null) {
                            // The divider view is found in this layout first and only then bound
                            // as its own sub-layout, so the nested binding always wraps the copy
                            // included here.
                            VDividerBinding dividerBinding = VDividerBinding.bind(divider);
                            return new FDeliveryHeaderBinding((LinearLayout) rootView, bannerContainer, deliveryActionsView, deliveryBannerView, deliveryLayerBar, deliveryStateItem, dividerBinding);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, with id holding that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
