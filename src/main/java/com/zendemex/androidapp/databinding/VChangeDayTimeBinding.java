/*
 * Binds a day-and-time picker layout rooted at a LinearLayout. It holds two RecyclerViews, a
 * ZestProgressView, two HXDButton actions and three text views. inflate builds the tree without
 * attaching it, optionally adds it to the given parent, and then calls bind, which resolves all
 * eight children in a fixed order and fails on the first absent id. Adapters, listeners and text
 * are left to the caller; this class only holds the references.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.design.component.HXDButton;

public final class VChangeDayTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HXDButton buttonCancel;

  @NonNull
  public final HXDButton buttonNext;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerViewChangeDay;

  @NonNull
  public final RecyclerView recyclerViewTimeWindows;

  @NonNull
  public final TextView textViewChangeDay;

  @NonNull
  public final TextView textViewDeliveryWindows;

  @NonNull
  public final TextView textViewPrice;

  private VChangeDayTimeBinding(@NonNull LinearLayout rootView, @NonNull HXDButton buttonCancel,
      @NonNull HXDButton buttonNext, @NonNull ZestProgressView progressView,
      @NonNull RecyclerView recyclerViewChangeDay, @NonNull RecyclerView recyclerViewTimeWindows,
      @NonNull TextView textViewChangeDay, @NonNull TextView textViewDeliveryWindows,
      @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.progressView = progressView;
    this.recyclerViewChangeDay = recyclerViewChangeDay;
    this.recyclerViewTimeWindows = recyclerViewTimeWindows;
    this.textViewChangeDay = textViewChangeDay;
    this.textViewDeliveryWindows = textViewDeliveryWindows;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false to inflate keeps parent for layout parameters only. The explicit addView then
   * attaches the view when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static VChangeDayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_change_day_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the returned binding is the
    // same in both cases.
    return bind(root);
  }

  /**
   * Lookups run buttons first, then the progress view, the lists and the texts. That order decides
   * which id the exception names when several are missing: with both buttonNext and textViewPrice
   * absent, the message names buttonNext.
   */
  @NonNull
  public static VChangeDayTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      HXDButton buttonCancel = ViewBindings.findChildViewById(rootView, R.id.buttonCancel);
      if (buttonCancel == null) {
        id = R.id.buttonCancel;
        break missingId;
      }

      HXDButton buttonNext = ViewBindings.findChildViewById(rootView, R.id.buttonNext);
      if (buttonNext == null) {
        id = R.id.buttonNext;
        break missingId;
      }

      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        id = R.id.progressView;
        break missingId;
      }

      RecyclerView recyclerViewChangeDay = ViewBindings.findChildViewById(rootView, R.id.recyclerViewChangeDay);
      if (recyclerViewChangeDay == null) {
        id = R.id.recyclerViewChangeDay;
        break missingId;
      }

      RecyclerView recyclerViewTimeWindows = ViewBindings.findChildViewById(rootView, R.id.recyclerViewTimeWindows);
      if (recyclerViewTimeWindows == null) {
        id = R.id.recyclerViewTimeWindows;
        break missingId;
      }

      TextView textViewChangeDay = ViewBindings.findChildViewById(rootView, R.id.textViewChangeDay);
      if (textViewChangeDay == null) {
        id = R.id.textViewChangeDay;
        break missingId;
      }

      TextView textViewDeliveryWindows = ViewBindings.findChildViewById(rootView, R.id.textViewDeliveryWindows);
      if (textViewDeliveryWindows == null) {
        id = R.id.textViewDeliveryWindows;
        break missingId;
      }

      TextView textViewPrice = ViewBindings.findChildViewById(rootView, R.id.textViewPrice);
      if (textViewPrice == null) {
        id = R.id.textViewPrice;
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed, so a wrong root type
      // raises ClassCastException only for an otherwise complete layout.
      return new VChangeDayTimeBinding((LinearLayout) rootView, buttonCancel, buttonNext,
          progressView, recyclerViewChangeDay, recyclerViewTimeWindows, textViewChangeDay,
          textViewDeliveryWindows, textViewPrice);
    }
    // Turns the stored int back into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
