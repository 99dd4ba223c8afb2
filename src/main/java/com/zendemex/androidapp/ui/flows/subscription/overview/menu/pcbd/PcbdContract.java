/*
 * Declares a view that shows a list of ListItemUiModel, scrolls to an index and opens a recipe
 * preview. It also inherits MvpView, ProgressLoad and HasMenuError.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.HasMenuError;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo;
import com.zendemex.base.presentation.model.ListItemUiModel;
import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;
import java.util.List;

public interface PcbdContract {
    public interface View extends MvpView, ProgressLoad, HasMenuError {
        void setList(List<? extends ListItemUiModel> uiModelList);

        void scrollTo(int position);

        /**
         * Unlike the my-menu preview, this one takes an id and a delivery date instead of a
         * description and an image URL.
         */
        void openRecipePreview(String id, String title, String deliveryDate, PreviewActionButtonInfo actionButtonInfo);
    }
}
