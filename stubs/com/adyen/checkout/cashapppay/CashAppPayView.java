// Stand-in for Adyen's Cash App Pay component view, which no registry serves (only Adyen 4.8.0 is):
// an empty layout, so the drop-in binding that names it inflates; like any billing stand-in it
// takes no payment.
package com.adyen.checkout.cashapppay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CashAppPayView extends LinearLayout {
    public CashAppPayView(Context context) {
        super(context);
    }

    public CashAppPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CashAppPayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
