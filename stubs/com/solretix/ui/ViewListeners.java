// Stand-in for a missing piece of the renamed 3-D Secure SDK, which the tree holds only in part
// (com.solretix), written from its callers (CCATextView): the SDK's listener types, the platform's view listeners under the SDK's names.
package com.solretix.ui;

import android.view.View;

public final class ViewListeners {

    private ViewListeners() {
    }

    public interface ClickHandler extends View.OnClickListener {
    }

    public interface FocusHandler extends View.OnFocusChangeListener {
    }

    public interface TouchHandler extends View.OnTouchListener {
    }
}
