/*
 * Binds the subscription item layout, whose LinearLayout root doubles as linearLayoutItem. bind
 * resolves a content container plus text views for delivery information, product name, product
 * specifications and reactivation. inflate inflates against an optional parent and delegates to
 * bind. bind checks the children in a fixed order, and the first one missing ends binding with a
 * NullPointerException naming its resource.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class ISubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, since the child lookups never
   * match the root itself.
   */
  @NonNull
  public final LinearLayout linearLayoutItem;

  @NonNull
  public final TextView textViewDeliveryInformation;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewProductSpecifications;

  @NonNull
  public final TextView textViewReactivate;

  private ISubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutItem, @NonNull LinearLayout linearLayoutContent,
      @NonNull TextView textViewDeliveryInformation, @NonNull TextView textViewProductName,
      @NonNull TextView textViewProductSpecifications, @NonNull TextView textViewReactivate) {
    this.rootView = rootView;
    this.linearLayoutItem = linearLayoutItem;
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.i_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ISubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before children are checked.
      LinearLayout linearLayoutItem = (LinearLayout) rootView;

      id = 2131362529;
      // The content container is required: if it is missing, no text view is searched and the
      // exception names the container's resource.
      LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_information;
      TextView textViewDeliveryInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryInformation == null) {
        break missingId;
      }

      id = R.id.text_view_product_name;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.text_view_product_specifications;
      TextView textViewProductSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSpecifications == null) {
        break missingId;
      }

      id = R.id.text_view_reactivate;
      // The reactivate text is the last lookup, so reaching the constructor means all five
      // children were found.
      TextView textViewReactivate = ViewBindings.findChildViewById(rootView, id);
      if (textViewReactivate == null) {
        break missingId;
      }

      return new ISubscriptionBinding((LinearLayout) rootView, linearLayoutItem,
          linearLayoutContent, textViewDeliveryInformation, textViewProductName,
          textViewProductSpecifications, textViewReactivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
