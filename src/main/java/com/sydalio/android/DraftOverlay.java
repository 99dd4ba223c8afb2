/*
 * Builds the draft-mode menu overlay. show inflates the sydalio_overlay_menu layout through the
 * listener and wires each button to open another listener overlay, while the exit button calls
 * refresh to take the menu down. The container field records whether the menu is on screen, so
 * calls to show and refresh must alternate.
 */
package com.sydalio.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * @exclude
 */
public class DraftOverlay extends ViewTarget {


    public DraftOverlay(OverlayManager manager) {
        super(manager);
    }

    /**
     * Returns false and does nothing when the menu is already shown or the listener can't add the
     * layout. The layout must contain every button id looked up below, because the found views are
     * used directly.
     */
    public boolean show() {
        if (container != null) {
            AppLog.debug("Overlay is already active! Can't add!");
            return false;
        }

        container = listener.addOverlay(R.layout.sydalio_overlay_menu);
        if (container == null) {
            AppLog.debug("Draft Mode menu couldn't be added.");
            return false;
        }

        Button openCaptureScreenMenu = (Button) container.findViewById(R.id.sydalio_button_open_capture_screen_menu);
        openCaptureScreenMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showScreenshotOverlay();
            }
        });

        Button exit = (Button) container.findViewById(R.id.sydalio_button_exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        Button createIssue = (Button) container.findViewById(R.id.sydalio_button_create_issue);
        createIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showCaptureOverlay();
            }
        });

        Button changeBranch = (Button) container.findViewById(R.id.sydalio_button_change_branch);
        // When branching is off, the button is only hidden with GONE, and its click listener is
        // still attached.
        if(!listener.isBranchingEnabled()){
            changeBranch.setVisibility(View.GONE);
        }
        changeBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showBranchOverlay();
            }
        });

        Button stringsTag = (Button) container.findViewById(R.id.sydalio_button_strings_tag);
        stringsTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showStringsTagOverlay();
            }
        });
        return true;
    }

    @Override
    public void refresh() {
        AppLog.debug("Removing Draft Menu Overlay");
        if (listener.removeOverlay(container)) {
            container = null;
        }
    }
}
