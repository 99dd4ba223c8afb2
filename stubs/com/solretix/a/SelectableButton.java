// Stand-in for a missing piece of the renamed 3-D Secure SDK, which the tree holds only in part
// (com.solretix), written from its callers (SelectableLayout): one choice of a SelectableLayout, a radio button whose mark the layout sets.
package com.solretix.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class SelectableButton extends RadioButton {

    public SelectableButton(Context context) {
        super(context);
    }

    public SelectableButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Shows the drawable resource drawableRes as the button's mark. */
    public void setCCAButtonDrawable(int drawableRes) {
        setButtonDrawable(drawableRes);
    }
}
