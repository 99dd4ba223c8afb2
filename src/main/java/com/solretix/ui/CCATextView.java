/*
 * A TextView that takes its text and its click, focus and touch listeners only through the setCCA*
 * methods: the inherited listener setters store nothing, setText always shows an empty string, and
 * getText returns an empty string. Every method also updates two static counters shared by all
 * instances, each kept in 0 to 127 and written from the other, and several methods throw depending
 * on the parity of the new value.
 */
package com.solretix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view whose content and listeners can only be set through the setCCA* methods;
 * the standard setters and getText() are neutralised.
 */
public class CCATextView extends TextView {
    // Counters driving the opaque branch checks in every method.
    private static int seedState = 1;
    /**
     * Neither counter is reset, so with flowState 0 a call to getText sets seedState to 123.
     */
    private static int flowState = 0;

    // Ignored on purpose; use setCCAOnClickListener.
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        int i = flowState;
        // This expression equals i plus 91, so flowState 0 gives seedState 91, and the listener is
        // dropped.
        seedState = (((((i | 91) << 1) - (i ^ 91))) - 0) % 128;
    }

    // Ignored on purpose; use setCCAOnFocusChangeListener.
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        int i = seedState;
        // The sum (i & 7) + (i | 7) equals i plus 7.
        flowState = ((((i & 7) + (i | 7)) - 0) - 0) % 128;
    }

    // Ignored on purpose; use setCCAOnTouchListener.
    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        int sum = flowState + 61;
        seedState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    public CCATextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returns an empty string whatever setCCAText stored, so code that reads this view through
     * getText sees no content.
     */
    @Override
    public CharSequence getText() {
        int i = flowState;
        // This equals i plus 123; with flowState 0 the sum is 123, which is odd, so the division
        // below is skipped.
        int sum = (i ^ 123) + ((i & 123) << 1);
        seedState = sum % 128;
        if (sum % 2 == 0) {
            int i2 = 59 / 0;
        }
        return "";
    }

    public void setCCAText(CharSequence charSequence) {
        int first = flowState + 25;
        seedState = first % 128;
        int firstParity = first % 2;
        // Goes straight to TextView.setText, passing over this class's override that would blank
        // the text.
        super.setText(charSequence, BufferType.EDITABLE);
        int i = flowState;
        int sum = (((i | 63) << 1) - (i ^ 63)) - 0;
        seedState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    public void setCCAOnClickListener(ViewListeners.ClickHandler clickHandler) {
        int i = seedState;
        flowState = (((((i ^ 84) + ((i & 84) << 1)) - 1) - 0) - 0) % 128;
        // Calls TextView's own setter, because this class's override ignores its argument.
        super.setOnClickListener(clickHandler);
        int i2 = flowState;
        seedState = ((((i2 ^ 123) + ((i2 & 123) << 1)) - 0) - 0) % 128;
    }

    public void setCCAOnFocusChangeListener(ViewListeners.FocusHandler focusHandler) {
        int i = flowState;
        seedState = (((i + 121) - 0) - 0) % 128;
        super.setOnFocusChangeListener(focusHandler);
        int i2 = seedState;
        int sum = (((i2 ^ 5) + ((i2 & 5) << 1)) - 0);
        flowState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    public void setCCAOnTouchListener(ViewListeners.TouchHandler touchHandler) {
        int i = seedState;
        int sum = (((i & 61) + (i | 61)) - 0) - 0;
        flowState = sum % 128;
        // The handler is registered before the parity check, so it stays set even if the check
        // throws.
        super.setOnTouchListener(touchHandler);
        if (sum % 2 != 0) {
            throw null;
        }
        int i2 = seedState;
        int sum2 = (((i2 ^ 53) + ((i2 & 53) << 1)) - 0);
        flowState = sum2 % 128;
        if (sum2 % 2 != 0) {
            throw null;
        }
    }

    // Always shows an empty text; use setCCAText.
    @Override
    public void setText(CharSequence charSequence, BufferType bufferType) {
        int i = seedState;
        int sum = (((i ^ 13) + ((i & 13) << 1)) - 0) - 0;
        flowState = sum % 128;
        // Any text reaching this overload is replaced by an empty string.
        super.setText("", bufferType);
        if (sum % 2 != 0) {
            throw null;
        }
    }
}
