/*
 * Binds the v_change_day_time panel under a LinearLayout root. The panel has cancel and next
 * buttons, a progress view, two recycler views for days and time windows, and texts for the day
 * heading, delivery windows and price. inflate creates the panel and hands it to bind, which
 * resolves the eight children in a fixed order and throws a NullPointerException naming the first
 * missing one. Only a fully resolved set reaches the private constructor. This class holds
 * references only and sets no adapters, listeners or contents on these views.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;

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

  private VChangeDayTimeBinding(@NonNull LinearLayout rootView,
      @NonNull HXDButton buttonCancel, @NonNull HXDButton buttonNext,
      @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerViewChangeDay,
      @NonNull RecyclerView recyclerViewTimeWindows, @NonNull TextView textViewChangeDay,
      @NonNull TextView textViewDeliveryWindows, @NonNull TextView textViewPrice) {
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

  @NonNull
  public static VChangeDayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the panel root, and attach false keeps that root, not
    // the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.v_change_day_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VChangeDayTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      HXDButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      HXDButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerViewChangeDay;
      RecyclerView recyclerViewChangeDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChangeDay == null) {
        break missingId;
      }

      id = R.id.recyclerViewTimeWindows;
      RecyclerView recyclerViewTimeWindows = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimeWindows == null) {
        break missingId;
      }

      id = R.id.textViewChangeDay;
      TextView textViewChangeDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeDay == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryWindows;
      TextView textViewDeliveryWindows = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryWindows == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight lookups, so a missing child is reported
      // ahead of a wrong root type. The arguments must follow the constructor's parameter order.
      // The two HXDButton values and the two RecyclerView values share types, so swapping either
      // pair would still compile.
      return new VChangeDayTimeBinding((LinearLayout) rootView, buttonCancel, buttonNext,
          progressView, recyclerViewChangeDay, recyclerViewTimeWindows, textViewChangeDay,
          textViewDeliveryWindows, textViewPrice);
    }
    // Example: with buttonCancel and buttonNext present but progressView absent, id was last set
    // to R.id.progressView, so the message names it. The five later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
