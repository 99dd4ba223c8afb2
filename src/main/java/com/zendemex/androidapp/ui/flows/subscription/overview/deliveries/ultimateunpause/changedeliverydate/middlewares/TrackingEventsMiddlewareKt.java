/*
 * Chooses which handle the change-date screen reports. A selected time window's handle takes
 * precedence over a selected day option's handle.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.middlewares;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayOptionModel;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayWindowModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel;

public final class TrackingEventsMiddlewareKt {

    /**
     * Returns the handle of the selected time window, or the handle of the selected day option
     * when no time window is selected.
     */
    @org.jetbrains.annotations.Nullable()
    static final java.lang.String getSelectedHandle(@org.jetbrains.annotations.NotNull()
    ChangeDeliveryDateTimeUiModel uiModel) {
        ChangeDayWindowModel selectedWindow = null;
        // Only the first selected window is taken, because the break stops the scan, so any later
        // selected windows are ignored.
        for (ChangeDayWindowModel window : uiModel.getTimeWindows()) {
            if (window.isSelected()) {
                selectedWindow = window;
                break;
            }
        }
        String windowHandle = selectedWindow == null ? null : selectedWindow.getHandle();

        ChangeDayOptionModel selectedOption = null;
        // The day options are scanned even when a window handle has already been found, because
        // this result is used only as the fallback.
        for (ChangeDayOptionModel option : uiModel.getDaysOptions()) {
            if (option.isSelected()) {
                selectedOption = option;
                break;
            }
        }
        String optionHandle = selectedOption != null ? selectedOption.getHandle() : null;

        // A selected window whose handle is null also falls back to the day option. When nothing
        // is selected in either list, the result is null.
        return windowHandle == null ? optionHandle : windowHandle;
    }
}
