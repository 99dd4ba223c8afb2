/*
 * Shows an overlay form for creating an issue and removes it again. show inflates the layout
 * through the OverlayManager held in listener and keeps the returned view in container, and that
 * field also acts as the flag that the form is showing. Confirm hands both text fields to the tag
 * service's createIssue and then calls refresh, which removes the view.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class IssueOverlay extends ViewTarget {
    public IssueOverlay(OverlayManager overlayListener) {
        super(overlayListener);
    }

    /**
     * Returns false and changes nothing when the form is already shown or addOverlay yields null,
     * so callers can tell whether it is now visible.
     */
    public boolean show() {
        if (container != null) {
            AppLog.info("Create Issue Overlay is already active! Can't add!");
            return false;
        }
        container = listener.addOverlay(R.layout.sydalio_issue_creation_overlay);
        if(container == null) {
            AppLog.info("Issue Creation Overlay couldn't be added.");
            return false;
        }

        final EditText titleEdit = (EditText) container.findViewById(R.id.sydalio_edit_text_title);
        final EditText descriptionEdit = (EditText) container.findViewById(R.id.sydalio_edit_text_description);

        Button cancelButton = (Button) container.findViewById(R.id.sydalio_button_cancel_issue);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is left to the manager rather than calling refresh here.
                listener.hideCaptureOverlay();
            }
        });

        Button confirmButton = (Button) container.findViewById(R.id.sydalio_button_confirm_issue);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = titleEdit.getText().toString();
                String description = descriptionEdit.getText().toString();
                listener.getTagService().createIssue(title, description);
                // Closing after createIssue clears container, which lets a later show succeed,
                // since show refuses while container is set.
                refresh();
            }
        });

        return true;
    }

    @Override
    public void refresh() {
        AppLog.info("Removing Issue Overlay");
        // container is cleared only when the manager reports a removal, so after a failed removal
        // show keeps refusing to add another form.
        if (listener.removeOverlay(container)) {
            container = null;
        }
    }
}
