/*
 * Holds typed references to a list item with a LinearLayout root: two text views and a
 * VoucherDetailsView. inflate builds the tree from R.layout.i_active_discount_list and optionally
 * attaches it to a parent before calling bind. bind finds the three ids in order and throws a
 * NullPointerException naming the first one missing.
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
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.VoucherDetailsView;

public final class IActiveDiscountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewBoxPrice;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Custom view looked up by id like the text views, so the view with this id must be a
   * VoucherDetailsView or a subclass.
   */
  @NonNull
  public final VoucherDetailsView viewVoucherDetails;

  private IActiveDiscountListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewBoxPrice, @NonNull TextView textViewTitle,
      @NonNull VoucherDetailsView viewVoucherDetails) {
    this.rootView = rootView;
    this.textViewBoxPrice = textViewBoxPrice;
    this.textViewTitle = textViewTitle;
    this.viewVoucherDetails = viewVoucherDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is then passed the
   * new view through addView.
   */
  @NonNull
  public static IActiveDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the returned view is the item's root, not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.i_active_discount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order textViewBoxPrice, textViewTitle, viewVoucherDetails, and the first
   * null stops the search.
   */
  @NonNull
  public static IActiveDiscountListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewBoxPrice;
      TextView textViewBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewBoxPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewVoucherDetails;
      VoucherDetailsView viewVoucherDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherDetails == null) {
        break missingId;
      }

      // The cast assumes the root of the item layout is a LinearLayout and throws
      // ClassCastException otherwise.
      return new IActiveDiscountListBinding((LinearLayout) rootView, textViewBoxPrice, textViewTitle,
          viewVoucherDetails);
    }
    // If only viewVoucherDetails is absent, id holds R.id.viewVoucherDetails, and its resource
    // name is what the message reports.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
