// Stand-in for Cash App Pay Kit's button, which no registry serves: a plain, disabled button, so the
// Adyen drop-in binding that names it inflates; like any billing stand-in it takes no payment.
package app.cash.paykit.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CashAppPayLightButton extends Button {
    public CashAppPayLightButton(Context context) {
        this(context, null);
    }

    public CashAppPayLightButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnabled(false);
    }
}
