/*
 * Declares a view that receives a length limit and a delivery comment to show, and can close.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import org.jetbrains.annotations.NotNull;

public interface DeliveryNotesContract {
    public interface View extends UIView {
        void setDeliveryNotesOtherMaxLength(int limit);

        void setDeliveryComment(@NotNull String deliveryComment);

        void close();
    }
}
