/*
 * Declares a view with a single render call taking one UnderstandingMultiWeekDiscountUIModel, so
 * the whole screen comes from that model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.model.UnderstandingMultiWeekDiscountUIModel;
import com.zendemex.legacy.presentation.MvpView;

public interface UnderstandingMultiWeekDiscountContract {
    public interface View extends MvpView {

        void render(UnderstandingMultiWeekDiscountUIModel uiModel);
    }
}
