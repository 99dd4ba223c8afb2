/*
 * Shows the branch menu overlay. show() inflates the layout through the OverlayManager, fills a
 * spinner with branch names, and wires cancel to hideBranchOverlay and confirm to a
 * BranchConfirmListener. The container field marks whether the overlay is on screen: show()
 * refuses while it is set, and refresh() clears it once removal succeeds.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class BranchMenuOverlay extends ViewTarget {
    public BranchMenuOverlay(OverlayManager listener) {
        super(listener);
    }

    /**
     * Returns false when the overlay is already shown or the layout could not be added, and true
     * once every view is wired.
     */
    public boolean show() {

        if (container != null) {
            AppLog.log("Branch Menu Overlay is already active! Can't add!");
            return false;
        }

        container = listener.addOverlay(R.layout.sydalio_overlay_branch_menu);
        if (container == null) {
            AppLog.log("Branch Menu Overlay couldn't be added.");
            return false;
        }

        final Spinner spinner = container.findViewById(R.id.sydalio_spinner_branch_select);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(container.getContext(), R.layout.sydalio_spinner_item);

        // first add all branch names that belong to the current app id separately
        for (Branch b : listener.getBranchList()) {
            assert listener.appId != null;
            if (listener.appId.equals(b.id)) {
                arrayAdapter.add(b.name);
            }
        }
        // after that add all other branch names.
        for (Branch b : listener.getBranchList()) {
            assert listener.appId != null;
            if (!listener.appId.equals(b.id)) {
                arrayAdapter.add(b.name);
            }
        }
        arrayAdapter.setDropDownViewResource(R.layout.sydalio_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);

        final Button cancelButton = container.findViewById(R.id.sydalio_button_cancel_branch);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.hideBranchOverlay();
            }
        });

        final Button confirmButton = container.findViewById(R.id.sydalio_button_confirm_branch);
        confirmButton.setOnClickListener(new BranchConfirmListener(this, spinner));

        return true;
    }

    @Override
    public void refresh() {
        AppLog.log("Removing Issue Overlay");
        // If removal fails, container stays set, so later show() calls keep refusing.
        if (listener.removeOverlay(container))
            container = null;
    }
}
