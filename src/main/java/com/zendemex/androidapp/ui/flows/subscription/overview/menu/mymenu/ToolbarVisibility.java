/*
 * Two-state flag that says whether a toolbar is shown or gone.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

public enum ToolbarVisibility {
  SHOWN, GONE
}
