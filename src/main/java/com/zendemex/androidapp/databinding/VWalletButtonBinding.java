/*
 * Gives typed access to the one MaterialButton in the v_wallet_button layout, whose views are
 * added straight into a caller's parent, so that parent serves as the binding's root.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VWalletButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonWallet;

  private VWalletButtonBinding(@NonNull View rootView, @NonNull MaterialButton buttonWallet) {
    this.rootView = rootView;
    this.buttonWallet = buttonWallet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VWalletButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the views are attached to parent, which is why bind
    // is given parent and not the inflated result.
    inflater.inflate(R.layout.v_wallet_button, parent);
    return bind(parent);
  }

  @NonNull
  public static VWalletButtonBinding bind(@NonNull View rootView) {
    int id;
    // A missing button breaks out of this block with its id; on success the return inside skips
    // the error path.
    missingId: {
      MaterialButton buttonWallet = ViewBindings.findChildViewById(rootView, R.id.buttonWallet);
      if (buttonWallet == null) {
        id = R.id.buttonWallet;
        break missingId;
      }
      return new VWalletButtonBinding(rootView, buttonWallet);
    }
    // Turns the int id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
