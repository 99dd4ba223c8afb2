/*
 * Shows an overlay with a single text field for a strings tag and removes it again. The view
 * returned by the manager is kept in container, which blocks a second show until refresh clears
 * it. Cancel is routed to the manager's hideStringsTagOverlay, and upload goes to the tag service.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class StringsTagOverlay extends ViewTarget {

    public StringsTagOverlay(OverlayManager overlayListener) {
        super(overlayListener);
    }

    /**
     * Adds an overlay with a single EditText. A non-blank entry is passed on
     * for upload when the upload button is pressed.
     */
    public boolean show() {
        if (container != null) {
            AppLog.info("StringsTag overlay is already active! Can't add!");
            return false;
        }
        container = listener.addOverlay(R.layout.sydalio_overlay_strings_tag);
        if(container == null) {
            AppLog.info("StringsTag overlay couldn't be added.");
            return false;
        }

        // Final so the click listener can read the field when the button is pressed.
        final EditText tagEdit = (EditText) container.findViewById(R.id.sydalio_edit_text_tag);

        Button cancelButton = (Button) container.findViewById(R.id.sydalio_button_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.hideStringsTagOverlay();
            }
        });

        Button confirmButton = (Button) container.findViewById(R.id.sydalio_button_upload);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = tagEdit.getText().toString();
                // Only the blank check trims, so the untrimmed input is uploaded; unlike the issue
                // form, this overlay stays open after an upload.
                if(input.trim().length() == 0) {
                    return;
                }
                listener.getTagService().uploadTag(input);
            }
        });

        return true;
    }

    @Override
    public void refresh() {
        AppLog.info("Removing StringsTag overlay");
        // container is reset only when the manager confirms the removal, keeping show's
        // single-overlay rule consistent.
        if (listener.removeOverlay(container)) {
            container = null;
        }
    }
}
