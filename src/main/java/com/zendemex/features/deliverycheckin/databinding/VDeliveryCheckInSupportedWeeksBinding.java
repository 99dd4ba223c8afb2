/*
 * Binds the supported-weeks view layout, inflated straight into a parent the caller supplies, to
 * typed references for its call-to-action button, weeks list, note and title. inflate attaches the
 * layout's views to parent and runs bind on parent, so getRoot returns the parent itself. bind
 * looks up the four views by id and fails on the first one missing.
 */
package com.zendemex.features.deliverycheckin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.deliverycheckin.R;

public final class VDeliveryCheckInSupportedWeeksBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Must be an HXDButton; a view with this id of another class fails in bind with a
   * ClassCastException.
   */
  @NonNull
  public final HXDButton buttonCta;

  @NonNull
  public final RecyclerView recyclerViewSupportedWeeks;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewTitle;

  private VDeliveryCheckInSupportedWeeksBinding(@NonNull View rootView,
      @NonNull HXDButton buttonCta,
      @NonNull RecyclerView recyclerViewSupportedWeeks, @NonNull TextView textViewNote,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.recyclerViewSupportedWeeks = recyclerViewSupportedWeeks;
    this.textViewNote = textViewNote;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VDeliveryCheckInSupportedWeeksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result of inflate is dropped. With a non-null parent it attaches the views there, and
    // bind then searches parent's children.
    inflater.inflate(R.layout.v_delivery_check_in_supported_weeks, parent);
    return bind(parent);
  }

  @NonNull
  public static VDeliveryCheckInSupportedWeeksBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    // The order is button, list, note, then title. If the note and title are both missing, only
    // the note's id reaches the error message.
    missingId: {
      id = R.id.buttonCta;
      HXDButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.recyclerViewSupportedWeeks;
      RecyclerView recyclerViewSupportedWeeks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSupportedWeeks == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      TextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new VDeliveryCheckInSupportedWeeksBinding(rootView, buttonCta,
          recyclerViewSupportedWeeks, textViewNote, textViewTitle);
    }
    // getResourceName turns the id left by the break into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
