/*
 * Binds an already built options layout whose LinearLayout root holds a date/time line, title,
 * description, several action texts, and a discount message container with its own text. Only bind
 * is offered, so the caller must supply the inflated view tree. bind checks nine descendant ids in
 * a fixed order and reports the first missing one in a NullPointerException. It also requires the
 * root to be a LinearLayout.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class VManageWeekOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout found by id. The discount message text is bound as its own field through a
   * separate lookup.
   */
  @NonNull
  public final FrameLayout containerDiscountCommunicationMessage;

  @NonNull
  public final TextView textViewChangeBoxSize;

  @NonNull
  public final TextView textViewChangeDayOption;

  @NonNull
  public final TextView textViewDateTime;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDiscountCommunicationMessage;

  @NonNull
  public final TextView textViewDonation;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final TextView textViewTitle;

  private VManageWeekOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerDiscountCommunicationMessage,
      @NonNull LinearLayout viewOptions, @NonNull TextView textViewChangeBoxSize,
      @NonNull TextView textViewChangeDayOption, @NonNull TextView textViewDateTime,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewDiscountCommunicationMessage, @NonNull TextView textViewDonation,
      @NonNull TextView textViewSkip, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.containerDiscountCommunicationMessage = containerDiscountCommunicationMessage;
    this.textViewChangeBoxSize = textViewChangeBoxSize;
    this.textViewChangeDayOption = textViewChangeDayOption;
    this.textViewDateTime = textViewDateTime;
    this.textViewDescription = textViewDescription;
    this.textViewDiscountCommunicationMessage = textViewDiscountCommunicationMessage;
    this.textViewDonation = textViewDonation;
    this.textViewSkip = textViewSkip;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no inflate factory, this is the only way to create the binding, and rootView must already
   * contain all nine ids.
   */
  @NonNull
  public static VManageWeekOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first check, so a missing container is reported ahead of any missing text view.
      id = R.id.containerDiscountCommunicationMessage;
      FrameLayout containerDiscountCommunicationMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscountCommunicationMessage == null) {
        break missingId;
      }

      // This cast runs after the container check. A non-LinearLayout root that also lacks the
      // container therefore reports the missing id rather than a ClassCastException.
      LinearLayout viewOptions = (LinearLayout) rootView;

      id = R.id.textViewChangeBoxSize;
      TextView textViewChangeBoxSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeBoxSize == null) {
        break missingId;
      }

      id = R.id.textViewChangeDayOption;
      TextView textViewChangeDayOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeDayOption == null) {
        break missingId;
      }

      id = R.id.textViewDateTime;
      TextView textViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDiscountCommunicationMessage;
      TextView textViewDiscountCommunicationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountCommunicationMessage == null) {
        break missingId;
      }

      id = R.id.textViewDonation;
      TextView textViewDonation = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonation == null) {
        break missingId;
      }

      id = R.id.textViewSkip;
      TextView textViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkip == null) {
        break missingId;
      }

      // The last check. A layout missing only textViewTitle passes eight lookups and fails here.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // By this point the earlier cast has already proved the root is a LinearLayout, so this cast
      // cannot fail.
      return new VManageWeekOptionsBinding((LinearLayout) rootView,
          containerDiscountCommunicationMessage, viewOptions, textViewChangeBoxSize,
          textViewChangeDayOption, textViewDateTime, textViewDescription,
          textViewDiscountCommunicationMessage, textViewDonation, textViewSkip, textViewTitle);
    }
    // The message carries the resource name of whichever of the nine ids was checked last before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
