/*
 * Binds the title text and the edit-delivery, order-summary and wallet button views of the
 * v_delivery_actions layout into final fields, so callers reach them without repeated lookups. An
 * instance comes from one of two methods, and both end in the private constructor. inflate adds
 * the layout's views under a given parent and then binds that parent. bind works on a view tree
 * that already exists. bind looks the four views up in a fixed order and throws on the first one
 * absent, so every public field is non-null once an instance exists.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButton;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.OrderSummaryButton;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.WalletButton;

import java.util.Objects;

public final class VDeliveryActionsBinding implements ViewBinding {
  /**
   * Holds the view the lookups were run against; after inflate this is the parent passed in, not a
   * newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditDeliveryButton viewEditDeliveryButton;

  @NonNull
  public final OrderSummaryButton viewOrderSummaryButton;

  @NonNull
  public final WalletButton viewWalletButton;

  private VDeliveryActionsBinding(@NonNull View rootView, @NonNull TextView titleTextView,
      @NonNull EditDeliveryButton viewEditDeliveryButton,
      @NonNull OrderSummaryButton viewOrderSummaryButton,
      @NonNull WalletButton viewWalletButton) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.viewEditDeliveryButton = viewEditDeliveryButton;
    this.viewOrderSummaryButton = viewOrderSummaryButton;
    this.viewWalletButton = viewWalletButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VDeliveryActionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, which is why bind is then
    // run on parent itself.
    inflater.inflate(R.layout.v_delivery_actions, parent);
    return bind(parent);
  }

  @NonNull
  public static VDeliveryActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_edit_delivery_button;
      EditDeliveryButton viewEditDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewEditDeliveryButton == null) {
        break missingId;
      }

      id = R.id.view_order_summary_button;
      OrderSummaryButton viewOrderSummaryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderSummaryButton == null) {
        break missingId;
      }

      id = R.id.view_wallet_button;
      WalletButton viewWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletButton == null) {
        break missingId;
      }

      return new VDeliveryActionsBinding(rootView, titleTextView, viewEditDeliveryButton,
          viewOrderSummaryButton, viewWalletButton);
    }
    // Reached only through a break, so id still holds the identifier that failed; e.g. if the
    // title is found but the edit button is not, the message names view_edit_delivery_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
