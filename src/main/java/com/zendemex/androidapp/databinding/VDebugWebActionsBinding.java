/*
 * Binds a debug web-actions block inflated directly into a caller's parent, which then serves as
 * the root. bind requires seven children, including two divider views and a second text view. Only
 * the edit button, the image and two text views are kept as public fields; the others must simply
 * be present for binding to succeed.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class VDebugWebActionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton buttonEditUrl;

  @NonNull
  public final ImageView imageViewDebugOpen;

  @NonNull
  public final TextView textCustomUrl;

  @NonNull
  public final TextView textViewDebug;

  private VDebugWebActionsBinding(@NonNull View rootView, @NonNull ImageButton buttonEditUrl,
      @NonNull View vDividerBottom, @NonNull View vDividerTop,
      @NonNull ImageView imageViewDebugOpen, @NonNull TextView textCustomUrl,
      @NonNull TextView textViewDebug, @NonNull TextView textViewOther) {
    this.rootView = rootView;
    this.buttonEditUrl = buttonEditUrl;
    this.imageViewDebugOpen = imageViewDebugOpen;
    this.textCustomUrl = textCustomUrl;
    this.textViewDebug = textViewDebug;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected before inflating. The two-argument inflate attaches the content to
   * parent, and bind then runs on parent so the lookups see the newly added views.
   */
  @NonNull
  public static VDebugWebActionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.v_debug_web_actions, parent);
    return bind(parent);
  }

  /**
   * Lookups follow the order button, bottom divider, top divider, image, then texts. So with
   * vDividerTop and textViewOther both absent, the message names vDividerTop.
   */
  @NonNull
  public static VDebugWebActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageButton buttonEditUrl = ViewBindings.findChildViewById(rootView, R.id.buttonEditUrl);
      if (buttonEditUrl == null) {
        id = R.id.buttonEditUrl;
        break missingId;
      }

      // Typed as a plain View because bind only checks that it is present.
      View vDividerBottom = ViewBindings.findChildViewById(rootView, R.id.vDividerBottom);
      if (vDividerBottom == null) {
        id = R.id.vDividerBottom;
        break missingId;
      }

      View vDividerTop = ViewBindings.findChildViewById(rootView, R.id.vDividerTop);
      if (vDividerTop == null) {
        id = R.id.vDividerTop;
        break missingId;
      }

      ImageView imageViewDebugOpen = ViewBindings.findChildViewById(rootView, R.id.imageViewDebugOpen);
      if (imageViewDebugOpen == null) {
        id = R.id.imageViewDebugOpen;
        break missingId;
      }

      TextView textCustomUrl = ViewBindings.findChildViewById(rootView, R.id.textCustomUrl);
      if (textCustomUrl == null) {
        id = R.id.textCustomUrl;
        break missingId;
      }

      TextView textViewDebug = ViewBindings.findChildViewById(rootView, R.id.textViewDebug);
      if (textViewDebug == null) {
        id = R.id.textViewDebug;
        break missingId;
      }

      TextView textViewOther = ViewBindings.findChildViewById(rootView, R.id.textViewOther);
      if (textViewOther == null) {
        id = R.id.textViewOther;
        break missingId;
      }

      // rootView is passed through uncast, since this binding's root type is plain View.
      return new VDebugWebActionsBinding(rootView, buttonEditUrl, vDividerBottom, vDividerTop,
          imageViewDebugOpen, textCustomUrl, textViewDebug, textViewOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
