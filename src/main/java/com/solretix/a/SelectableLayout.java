/*
 * Marks one child SelectableButton as chosen: addSelectableView gives each such button a click
 * listener, and a click resets every child button to the unchecked drawable, then checks the
 * clicked one and stores its id in selectedId. Each method but the constructor also advances the
 * shared static counters sequence and sequenceSaved, and several branches throw when a counter sum
 * has a given parity, so the order of calls decides which values later checks see.
 */
package com.solretix.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.solretix.cardinalmobilesdk.R;

public class SelectableLayout extends LinearLayout {
    // State for the scrambled counter arithmetic; some parities throw on purpose.
    private static int sequence = 1;
    private static int sequenceSaved = 0;
    /**
     * Id of the last clicked SelectableButton; it stays -1 until a click happens.
     */
    public int selectedId;

    public SelectableLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.selectedId = -1;
    }

    public final void addSelectableView(View view) {
        int saved = sequenceSaved;
        // This equals saved + 59; on the first call saved is 0, so sequence becomes 59.
        int next = (saved ^ 0x3b) + ((saved & 0x3b) << 1);
        sequence = next % 128;
        int parity = next % 2;
        if (view instanceof SelectableButton) {
            SelectableLayout layout = this;
            view.setOnClickListener(new View.OnClickListener() {
                private static int sequence = 1;
                private static int sequenceSaved;

                @Override
                public final void onClick(View clickedView) {
                    int saved = sequenceSaved;
                    // This equals saved + 81; when that sum is even, the listener still resets and
                    // selects, then throws a NullPointerException.
                    int next = (saved & 0x51) + (saved | 0x51);
                    sequence = next % 128;
                    if ((next % 2 == 0 ? 0 : 1) != 1) {
                        SelectableButton button = (SelectableButton) view;
                        SelectableLayout.resetButtons(layout);
                        SelectableLayout.selectButton(layout, button);
                        throw null;
                    }
                    SelectableButton button = (SelectableButton) view;
                    SelectableLayout.resetButtons(layout);
                    SelectableLayout.selectButton(layout, button);
                    int saved2 = sequenceSaved;
                    int low = saved2 & 0x51;
                    int high = (saved2 | 0x51) & ~low;
                    int doubled = -(-(low << 1));
                    // high is saved ^ 0x51 and doubled is twice saved & 0x51, so sum is again
                    // saved + 81.
                    int sum = (high & doubled) + (doubled | high);
                    sequence = sum % 128;
                    int parity = sum % 2;
                }
            });
            int saved2 = sequenceSaved;
            int low = saved2 & 1;
            int mixed = saved2 ^ 1 | low;
            // This equals saved + 1 whatever the low bit is: with saved 0, sequence becomes 1.
            int sum = (low ^ mixed) + ((mixed & low) << 1);
            sequence = sum % 128;
            int parity2 = sum % 2;
        }
        // Calls LinearLayout's addView directly, because this class's own addView override only
        // advances the counter.
        super.addView(view);
        int current = sequence;
        int low = current & 0x49;
        // This equals current + 73 and throws when odd; for a first button, sequence 1 gives 74,
        // which is even, so sequenceSaved becomes 74 and the call returns.
        int sum = low - ~-(-(current ^ 0x49 | low)) - 1;
        sequenceSaved = sum % 128;
        if ((sum % 2 != 0 ? 58 : 88) == 58) {
            throw null;
        }
    }

    // Shows every child button as unchecked.
    private static void resetButtons(SelectableLayout layout) {
        int current = sequence;
        int one = 1;
        // shifted is current + 124 and next is shifted - 1; that stored value is replaced at once
        // by current + 115.
        int shifted = ((current | 0x7c) << 1) - (current ^ 0x7c);
        int next = ~shifted + ((shifted & ~0) << 1);
        sequenceSaved = next % 128;
        int parity = next % 2;
        int flipped = current & ~0x73 | ~current & 0x73;
        int doubled = -(-((current & 0x73) << 1));
        int sum = (flipped ^ doubled) + ((doubled & flipped) << 1);
        sequenceSaved = sum % 128;
        int parity2 = sum % 2;
        int index = 0;
        while ((index < layout.getChildCount() ? 0 : 1) != 1) {
            int loopCurrent = sequence;
            int loopLow = loopCurrent & 3;
            int loopMixed = -(-(loopCurrent ^ 3 | loopLow));
            int loopSum = (loopLow ^ loopMixed) + ((loopMixed & loopLow) << 1);
            sequenceSaved = loopSum % 128;
            // loopSum is sequence + 3, so an iteration throws whenever sequence is even at its
            // start.
            if ((loopSum % 2 != 0 ? 0 : 1) == 0) {
                boolean isButton = layout.getChildAt(index) instanceof SelectableButton;
                throw null;
            }
            View childAt = layout.getChildAt(index);
            if ((childAt instanceof SelectableButton ? 44 : 57) == 44) {
                int innerCurrent = sequence;
                int innerLow = innerCurrent & 0x4d;
                int innerHigh = innerCurrent | 0x4d;
                // innerSum is sequence + 77, and afterSum below is sequenceSaved + 113.
                int innerSum = ((innerLow | innerHigh) << 1) - (innerHigh ^ innerLow);
                sequenceSaved = innerSum % 128;
                int innerParity = innerSum % 2;
                ((SelectableButton) childAt).setCCAButtonDrawable(R.drawable.ic_radio_button_unchecked);
                int innerSaved = sequenceSaved;
                int afterSum = (innerSaved & 0x71) - ~-(-(innerSaved | 0x71)) - 1;
                sequence = afterSum % 128;
                int afterParity = afterSum % 2;
            }
            // Net step of one child per pass.
            index += 2;
            index--;
            int stepSaved = sequenceSaved;
            int stepHigh = stepSaved | 0x6d;
            // This equals sequenceSaved + 109, the sequence that the next iteration's parity check
            // reads.
            int stepSum = (stepHigh << 1) - (~(stepSaved & 0x6d) & stepHigh);
            sequence = stepSum % 128;
            int stepParity = stepSum % 2;
        }
        int finalSaved = sequenceSaved;
        int finalSum = (finalSaved ^ 0x77) + ((finalSaved & 0x77) << 1);
        sequence = finalSum % 128;
        // finalSum is sequenceSaved + 119; an odd value returns, and an even one reaches a
        // division by zero that throws ArithmeticException. With one button added and then
        // clicked, the loop leaves sequenceSaved at 104, so finalSum is 223, which is odd, and the
        // method returns.
        if ((finalSum % 2 == 0 ? 0 : one) != 0) {
            return;
        }
        int trap = 76 / 0;
    }

    // Marks the button as checked and remembers its id.
    private static void selectButton(SelectableLayout layout, SelectableButton button) {
        // Stores sequence + 71 here and sequence + 41 below in sequenceSaved; neither value is
        // checked in this method.
        int next = sequence + 71;
        sequenceSaved = next % 128;
        int parity = next % 2;
        button.setCCAButtonDrawable(R.drawable.ic_check_circle);
        layout.selectedId = button.getId();
        int current = sequence;
        int flipped = current ^ 0x29;
        int sum = ((current & 0x29 | flipped) << 1) - flipped;
        sequenceSaved = sum % 128;
        int parity2 = sum % 2;
    }

    @Override
    public void addView(View view) {
        // Only stores sequence + 111 in sequenceSaved; the view is not passed on to LinearLayout.
        int current = sequence;
        int high = current | 0x6f;
        int shifted = high << 1;
        int negated = -(~(current & 0x6f) & high);
        int sum = ((shifted | negated) << 1) - (negated ^ shifted);
        sequenceSaved = sum % 128;
        int parity = sum % 2;
    }
}
