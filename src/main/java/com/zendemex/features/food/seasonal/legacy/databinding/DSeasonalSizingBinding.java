/*
 * Binds an already inflated sizing view with a ConstraintLayout root to typed fields for its ten
 * children, including a ButtonGroupView and a plain View named separator. Unlike the other
 * bindings here, it offers no inflate method, so the caller inflates the layout and passes the
 * root to bind. bind looks up the children in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. Otherwise it builds the binding through the private
 * constructor.
 */
package com.zendemex.features.food.seasonal.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.food.seasonal.legacy.R;
import com.zendemex.features.food.seasonal.legacy.description.sizing.ButtonGroupView;

/**
 * Every public field is non-null once constructed, because only bind calls the constructor and
 * only after all ten lookups succeed.
 */
public final class DSeasonalSizingBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ButtonGroupView buttonGroupViewGuests;

  public final Button buttonSizing;

  public final LinearLayout layout;

  /**
   * Declared as View, so any view class carrying this ID satisfies the lookup.
   */
  public final View separator;

  public final TextView textViewSizingAddon;

  public final TextView textViewSizingAddonAction;

  public final TextView textViewSizingQuantity;

  public final TextView textViewSizingServing;

  public final TextView textViewSizingSubtitle;

  public final TextView textViewSizingTitle;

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
   * rootView must be the sizing layout's root: lookups search beneath it, and the final cast needs
   * it to be a ConstraintLayout.
   */
  @NonNull
  public static DSeasonalSizingBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out at once, so later lookups are skipped and id keeps the failing
    // value. If layout is missing, for instance, id is R.id.layout and separator is never
    // searched.
    missingId: {
      id = R.id.buttonGroupViewGuests;
      // The found view is cast to ButtonGroupView at this assignment, so a different class under
      // this ID throws ClassCastException rather than breaking out.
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
    // getResourceName gives the package-qualified name, so the message points at the exact ID
    // absent from the passed tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
