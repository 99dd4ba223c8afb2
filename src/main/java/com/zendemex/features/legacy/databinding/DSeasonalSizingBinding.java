/*
 * Gives typed access to a layout rooted in a ConstraintLayout, holding ten of its children as
 * final fields. The static bind method is the only way to build an instance. It looks up each
 * child by id under the root in field order, then passes them with the cast root to the private
 * constructor. If a child is absent, bind stops at the first such child and throws a
 * NullPointerException naming its resource. getRoot returns the same root that bind received.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.view.deprecated.ButtonGroupView;

/**
 * Instances never change once built: every field is final and is set only by the constructor.
 */
public final class DSeasonalSizingBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it already typed as
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonGroupView buttonGroupViewGuests;

  @NonNull
  public final Button buttonSizing;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View separator;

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
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DSeasonalSizingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonGroupView buttonGroupViewGuests, @NonNull Button buttonSizing,
      @NonNull LinearLayout layout, @NonNull View separator,
      @NonNull TextView textViewSizingAddon, @NonNull TextView textViewSizingAddonAction,
      @NonNull TextView textViewSizingQuantity, @NonNull TextView textViewSizingServing,
      @NonNull TextView textViewSizingSubtitle, @NonNull TextView textViewSizingTitle) {
    this.rootView = rootView;
    this.buttonGroupViewGuests = buttonGroupViewGuests;
    this.buttonSizing = buttonSizing;
    this.layout = layout;
    this.separator = separator;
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

  /**
   * A rootView that is not a ConstraintLayout fails with ClassCastException, but only after all
   * ten children are found, because the cast sits in the return statement.
   */
  @NonNull
  public static DSeasonalSizingBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // A break leaves this block with id still set to the child just searched for, skips the
    // return, and falls through to the throw. For example, if buttonSizing is absent, id holds
    // R.id.buttonSizing, and the eight children after it are never searched.
    missingId: {
      id = R.id.buttonGroupViewGuests;
      // The lookup is generic, so a view with this id but another type fails the assignment with
      // ClassCastException rather than giving null.
      ButtonGroupView buttonGroupViewGuests = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupViewGuests == null) {
        break missingId;
      }

      id = R.id.buttonSizing;
      Button buttonSizing = ViewBindings.findChildViewById(rootView, id);
      if (buttonSizing == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so a view of any class with this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      return new DSeasonalSizingBinding((ConstraintLayout) rootView, buttonGroupViewGuests,
          buttonSizing, layout, separator, textViewSizingAddon, textViewSizingAddonAction,
          textViewSizingQuantity, textViewSizingServing, textViewSizingSubtitle,
          textViewSizingTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // child rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
