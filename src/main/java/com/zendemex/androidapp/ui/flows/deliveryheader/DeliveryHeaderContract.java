/*
 * Declares what the delivery header view can show: the delivery state, a banner and action buttons
 * from their UI models, plus tooltips, feature discovery prompts, dialogs, links and navigation to
 * freebies.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.DeliveryActionsUiModel;
import com.zendemex.androidapp.ui.flows.deliveryheader.banner.DeliveryBannerUiModel;
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryStateUiModel;
import com.zendemex.legacy.presentation.MvpView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DeliveryHeaderContract {
    public interface View extends MvpView {
        void bindDeliveryActions(DeliveryActionsUiModel deliveryActionsUiModel);

        /**
         * Removes the header's divider; the contract has no matching call to show it again.
         */
        void hideDivider();

        void navigateToFreebies();

        void openLink(String str, String str2);

        void openTrackingDialog(String str, String str2);

        void renderBanner(DeliveryBannerUiModel deliveryBannerUiModel);

        void renderDeliveryState(DeliveryStateUiModel deliveryStateUiModel);

        /**
         * Takes the tooltip text and a no-argument callback returning Unit, which is how a Kotlin
         * lambda looks from Java.
         */
        void showDeliveryCheckInTooltip(String str, Function0<Unit> function0);

        void showDeliveryTrackingFeatureDiscovery(String str, String str2);

        void showEarlyCheckInTapTarget(String str);

        void showEditDeliveryFeatureDiscovery();

        void showOrderSummaryDialog(String str, String str2, boolean z);

        void showRescheduleDeliveryBottomDrawer(String str, String str2);
    }
}
