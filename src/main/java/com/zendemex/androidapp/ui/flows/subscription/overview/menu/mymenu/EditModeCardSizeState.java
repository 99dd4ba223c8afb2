/*
 * Holds the edit-mode card size as a mutable two-value switch that starts at BIG.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

public final class EditModeCardSizeState {
    private EditModeCardSize cardSize = EditModeCardSize.BIG;

    public final EditModeCardSize getSize() {
        return cardSize;
    }

    public final void toggle() {
        // BIG becomes SMALL and SMALL becomes BIG, so two calls restore the previous value.
        cardSize = cardSize == EditModeCardSize.BIG ? EditModeCardSize.SMALL : EditModeCardSize.BIG;
    }

    public final void reset() {
        cardSize = EditModeCardSize.BIG;
    }
}
