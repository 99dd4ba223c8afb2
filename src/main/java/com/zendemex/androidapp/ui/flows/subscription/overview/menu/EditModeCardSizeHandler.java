/*
 * Holds the current edit-mode card size, starting at BIG. toggle flips between BIG and SMALL, and
 * reset always returns to BIG whatever the current size.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

public final class EditModeCardSizeHandler {

    private EditModeCardSize cardSize = EditModeCardSize.BIG;

    public final EditModeCardSize getSize() {
        return cardSize;
    }

    public final void toggle() {
        cardSize = cardSize == EditModeCardSize.BIG ? EditModeCardSize.SMALL : EditModeCardSize.BIG;
    }

    public final void reset() {
        cardSize = EditModeCardSize.BIG;
    }
}
