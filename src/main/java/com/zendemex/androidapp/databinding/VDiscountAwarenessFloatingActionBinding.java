/*
 * Binds the close image and message text of the v_discount_awareness_floating_action layout into
 * final fields. inflate attaches the layout under a parent and binds that parent. bind looks up
 * the two ids in order and throws naming the first one missing.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VDiscountAwarenessFloatingActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * An ImageView, not a button; any click handling for closing has to be attached by the caller.
   */
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewDiscountAwarenessMessage;

  private VDiscountAwarenessFloatingActionBinding(@NonNull View rootView,
      @NonNull ImageView imageViewClose, @NonNull TextView textViewDiscountAwarenessMessage) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.textViewDiscountAwarenessMessage = textViewDiscountAwarenessMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VDiscountAwarenessFloatingActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Views go under parent, so the binding's root is parent rather than the layout's top view.
    inflater.inflate(R.layout.v_discount_awareness_floating_action, parent);
    return bind(parent);
  }

  @NonNull
  public static VDiscountAwarenessFloatingActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.text_view_discount_awareness_message;
      TextView textViewDiscountAwarenessMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAwarenessMessage == null) {
        break missingId;
      }

      return new VDiscountAwarenessFloatingActionBinding(rootView, imageViewClose,
          textViewDiscountAwarenessMessage);
    }
    // With the close image present and the message absent, id is
    // text_view_discount_awareness_message and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
