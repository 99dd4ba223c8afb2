/*
 * Binds the seasonal sizing layout to typed references for its guest button group, sizing button
 * and six text views, so callers avoid repeated id lookups. inflate builds the view tree from the
 * layout resource, adds it to a parent when asked, and hands the root to bind. bind looks up each
 * required child in turn and throws at the first one absent; otherwise it builds the immutable
 * instance. getRoot returns the ConstraintLayout root that bind was given.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.deprecated.ButtonGroupView;

public final class DSeasonalSizingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonGroupView buttonGroupViewGuests;

  @NonNull
  public final Button buttonSizing;

  @NonNull
  public final TextView textViewSizingAddon;

  @NonNull
  public final TextView textViewSizingAddonAction;

  @NonNull
  public final TextView textViewSizingQuantity;

  @NonNull
  public final TextView textViewSizingServing;

  @NonNull
  public final TextView textViewSizingSubtitle;

  @NonNull
  public final TextView textViewSizingTitle;

  /**
   * Private so instances come only from bind, after every argument view has been found under the
   * root.
   */
  private DSeasonalSizingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonGroupView buttonGroupViewGuests, @NonNull Button buttonSizing,
      @NonNull LinearLayout layout, @NonNull View lineViewSs, @NonNull TextView textViewSizingAddon,
      @NonNull TextView textViewSizingAddonAction, @NonNull TextView textViewSizingQuantity,
      @NonNull TextView textViewSizingServing, @NonNull TextView textViewSizingSubtitle,
      @NonNull TextView textViewSizingTitle) {
    this.rootView = rootView;
    this.buttonGroupViewGuests = buttonGroupViewGuests;
    this.buttonSizing = buttonSizing;
    this.textViewSizingAddon = textViewSizingAddon;
    this.textViewSizingAddonAction = textViewSizingAddonAction;
    this.textViewSizingQuantity = textViewSizingQuantity;
    this.textViewSizingServing = textViewSizingServing;
    this.textViewSizingSubtitle = textViewSizingSubtitle;
    this.textViewSizingTitle = textViewSizingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DSeasonalSizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs. The parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.d_seasonal_sizing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DSeasonalSizingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below, and the
    // return inside the block is the only exit when all views are found. Lookups run in this fixed
    // order, so only the first missing view is reported and later ones are not checked.
    missingId: {
      id = R.id.buttonGroupViewGuests;
      ButtonGroupView buttonGroupViewGuests = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupViewGuests == null) {
        break missingId;
      }

      id = R.id.buttonSizing;
      Button buttonSizing = ViewBindings.findChildViewById(rootView, id);
      if (buttonSizing == null) {
        break missingId;
      }

      // This id comes from the Material library's R class rather than the app's, so the child must
      // carry that id. findChildViewById returns null when no matching view exists under the root.
      id = com.google.android.material.R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lineViewSs;
      View lineViewSs = ViewBindings.findChildViewById(rootView, id);
      if (lineViewSs == null) {
        break missingId;
      }

      id = R.id.textViewSizingAddon;
      TextView textViewSizingAddon = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizingAddon == null) {
        break missingId;
      }

      id = R.id.textViewSizingAddonAction;
      TextView textViewSizingAddonAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizingAddonAction == null) {
        break missingId;
      }

      id = R.id.textViewSizingQuantity;
      TextView textViewSizingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizingQuantity == null) {
        break missingId;
      }

      id = R.id.textViewSizingServing;
      TextView textViewSizingServing = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizingServing == null) {
        break missingId;
      }

      id = R.id.textViewSizingSubtitle;
      TextView textViewSizingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizingSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewSizingTitle;
      TextView textViewSizingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizingTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even when all children were found.
      return new DSeasonalSizingBinding((ConstraintLayout) rootView, buttonGroupViewGuests,
          buttonSizing, layout, lineViewSs, textViewSizingAddon, textViewSizingAddonAction,
          textViewSizingQuantity, textViewSizingServing, textViewSizingSubtitle,
          textViewSizingTitle);
    }
    // Reached only after a break, so id still holds the lookup that failed. For example, with
    // buttonSizing absent, the message names that entry in the form package:id/buttonSizing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
