/*
 * Gives typed access to a subscription row: a LinearLayout root, an inner LinearLayout for the
 * texts, and four text views for product name, specifications, delivery information and
 * reactivate. inflate builds the row from i_subscription and passes it to bind. bind casts the
 * root first, then resolves the five children in a fixed order and throws for the first one that
 * is absent. linearLayoutItem and getRoot() refer to the same root view.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;

public final class ISubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutItem;

  @NonNull
  public final LinearLayout linearLayoutTexts;

  @NonNull
  public final TextView textViewDeliveryInformation;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewProductSpecifications;

  @NonNull
  public final TextView textViewReactivate;

  private ISubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutItem, @NonNull LinearLayout linearLayoutTexts,
      @NonNull TextView textViewDeliveryInformation, @NonNull TextView textViewProductName,
      @NonNull TextView textViewProductSpecifications, @NonNull TextView textViewReactivate) {
    this.rootView = rootView;
    this.linearLayoutItem = linearLayoutItem;
    this.linearLayoutTexts = linearLayoutTexts;
    this.textViewDeliveryInformation = textViewDeliveryInformation;
    this.textViewProductName = textViewProductName;
    this.textViewProductSpecifications = textViewProductSpecifications;
    this.textViewReactivate = textViewReactivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ISubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attach false keeps the returned view
    // the row root rather than the parent. Adding the row to the parent, when requested, is done
    // separately.
    View root = inflater.inflate(R.layout.i_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ISubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast comes before any id is assigned or looked up. A root that is not a LinearLayout
      // therefore fails with ClassCastException without ever reaching the missing-view report.
      LinearLayout linearLayoutItem = (LinearLayout) rootView;

      id = R.id.linearLayoutTexts;
      LinearLayout linearLayoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTexts == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryInformation;
      TextView textViewDeliveryInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryInformation == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.textViewProductSpecifications;
      TextView textViewProductSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSpecifications == null) {
        break missingId;
      }

      id = R.id.textViewReactivate;
      TextView textViewReactivate = ViewBindings.findChildViewById(rootView, id);
      if (textViewReactivate == null) {
        break missingId;
      }

      return new ISubscriptionBinding((LinearLayout) rootView, linearLayoutItem, linearLayoutTexts,
          textViewDeliveryInformation, textViewProductName, textViewProductSpecifications,
          textViewReactivate);
    }
    // id holds the value assigned just before the break. For example, a row lacking
    // textViewProductName reports that id, and the specifications and reactivate views are never
    // looked up. Java's definite-assignment rule is met because every break follows an assignment
    // to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
