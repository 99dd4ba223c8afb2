/*
 * Binds a layout holding a Material Slider and three text views to typed fields. It follows the
 * same path as the other bindings: inflate attaches the v_singleselection_filter layout to a
 * required parent and binds that parent, while bind looks up the slider first and then the max,
 * min and title text views. The first view that is absent ends binding with a NullPointerException
 * that carries its resource name.
 */
package com.zendemex.cookbookrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.zendemex.cookbookrecipes.R;

public final class VSingleselectionFilterBinding implements ViewBinding {
  private final View rootView;

  /**
   * Typed as a Material Slider, so callers use Slider's value API for this control.
   */
  public final Slider seekbar;

  public final TextView textViewMaxValue;

  public final TextView textViewMinValue;

  public final TextView textViewTitle;

  private VSingleselectionFilterBinding(View rootView, Slider seekbar,
      TextView textViewMaxValue, TextView textViewMinValue,
      TextView textViewTitle) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.textViewMaxValue = textViewMaxValue;
    this.textViewMinValue = textViewMinValue;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VSingleselectionFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the binding root is the caller's parent rather
    // than a new view.
    inflater.inflate(R.layout.v_singleselection_filter, parent);
    return bind(parent);
  }

  public static VSingleselectionFilterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.seekbar;
      // findChildViewById is generic and the result is cast to Slider on assignment, so a view
      // with this id of some other type would throw ClassCastException instead of yielding null.
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.textViewMaxValue;
      TextView textViewMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxValue == null) {
        break missingId;
      }

      id = R.id.textViewMinValue;
      TextView textViewMinValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinValue == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // All four lookups succeeded at this point.
      return new VSingleselectionFilterBinding(rootView, seekbar, textViewMaxValue,
          textViewMinValue, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
