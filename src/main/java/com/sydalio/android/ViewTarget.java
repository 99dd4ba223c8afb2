/*
 * Base for targets that keep an OverlayManager listener and an optional ViewGroup container;
 * subclasses supply refresh.
 */
package com.sydalio.android;

import android.view.ViewGroup;

public abstract class ViewTarget {
    public OverlayManager listener;
    public ViewGroup container = null;
    public ViewTarget(OverlayManager listener){
        this.listener=listener;
    }

    public abstract void refresh();
    /**
     * container starts null, so this is false until something assigns a container.
     */
    public boolean hasContainer(){ return container!=null;}
}
