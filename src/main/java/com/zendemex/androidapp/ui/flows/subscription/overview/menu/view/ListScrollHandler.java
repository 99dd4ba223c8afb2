/*
 * Keeps the last offset passed to setOffset. isScrolled is true for any non-zero value, negatives
 * included, and false before any call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.view;

public final class ListScrollHandler
{
    private int offset;

    public ListScrollHandler()
    {
        super();
    }

    public final void setOffset(final int offset)
    {
        this.offset = offset;
    }

    public final boolean isScrolled()
    {
        return this.offset != 0;
    }
}
