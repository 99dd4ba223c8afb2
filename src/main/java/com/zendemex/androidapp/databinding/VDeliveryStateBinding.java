/*
 * Binds seven views of the v_delivery_state layout: the state image, title and subtitle, a
 * tracking arrow, and a discount pill made of a container with its own image and text. inflate
 * attaches the layout to a parent and binds that parent. bind checks all seven ids in a fixed
 * order and throws on the first absent one. The pill container, its image and its text are
 * separate fields, so callers hold each piece directly.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VDeliveryStateBinding implements ViewBinding {
  /**
   * Root the lookups ran against; after inflate it is the parent passed in.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as LinearLayout; bind's generic lookup assigns whatever view has this id to that type,
   * so a differently typed view under this id would fail with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final LinearLayout containerDiscountAwarenessPill;

  @NonNull
  public final ImageView imageViewDeliveryState;

  @NonNull
  public final ImageView imageViewDiscountAwarenessPill;

  @NonNull
  public final ImageView imageViewTrackingArrow;

  @NonNull
  public final TextView textViewDeliveryStateSubtitle;

  @NonNull
  public final TextView textViewDeliveryStateTitle;

  @NonNull
  public final TextView textViewDiscountAwarenessPill;

  /**
   * Takes every view already checked non-null by bind; the argument order matches the lookup
   * order.
   */
  private VDeliveryStateBinding(@NonNull View rootView,
      @NonNull LinearLayout containerDiscountAwarenessPill,
      @NonNull ImageView imageViewDeliveryState,
      @NonNull ImageView imageViewDiscountAwarenessPill, @NonNull ImageView imageViewTrackingArrow,
      @NonNull TextView textViewDeliveryStateSubtitle,
      @NonNull TextView textViewDeliveryStateTitle,
      @NonNull TextView textViewDiscountAwarenessPill) {
    this.rootView = rootView;
    this.containerDiscountAwarenessPill = containerDiscountAwarenessPill;
    this.imageViewDeliveryState = imageViewDeliveryState;
    this.imageViewDiscountAwarenessPill = imageViewDiscountAwarenessPill;
    this.imageViewTrackingArrow = imageViewTrackingArrow;
    this.textViewDeliveryStateSubtitle = textViewDeliveryStateSubtitle;
    this.textViewDeliveryStateTitle = textViewDeliveryStateTitle;
    this.textViewDiscountAwarenessPill = textViewDiscountAwarenessPill;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VDeliveryStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent is why bind receives parent; the layout's views become its children.
    inflater.inflate(R.layout.v_delivery_state, parent);
    return bind(parent);
  }

  @NonNull
  public static VDeliveryStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so the reported id is the earliest
      // missing one in this list.
      id = R.id.container_discount_awareness_pill;
      LinearLayout containerDiscountAwarenessPill = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscountAwarenessPill == null) {
        break missingId;
      }

      id = R.id.image_view_delivery_state;
      ImageView imageViewDeliveryState = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeliveryState == null) {
        break missingId;
      }

      id = R.id.image_view_discount_awareness_pill;
      ImageView imageViewDiscountAwarenessPill = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDiscountAwarenessPill == null) {
        break missingId;
      }

      id = R.id.image_view_tracking_arrow;
      ImageView imageViewTrackingArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTrackingArrow == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_state_subtitle;
      TextView textViewDeliveryStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryStateSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_state_title;
      TextView textViewDeliveryStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryStateTitle == null) {
        break missingId;
      }

      id = R.id.text_view_discount_awareness_pill;
      TextView textViewDiscountAwarenessPill = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAwarenessPill == null) {
        break missingId;
      }

      return new VDeliveryStateBinding(rootView, containerDiscountAwarenessPill,
          imageViewDeliveryState, imageViewDiscountAwarenessPill, imageViewTrackingArrow,
          textViewDeliveryStateSubtitle, textViewDeliveryStateTitle, textViewDiscountAwarenessPill);
    }
    // Worked case: if the container, state image and pill image are found but the tracking arrow
    // is not, id is image_view_tracking_arrow and the three text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
