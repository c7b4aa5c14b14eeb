/*
 * Gives typed access to the navigation_bar_header layout: a LinearLayout root with an avatar image
 * and two text views. inflate builds the tree and hands it to bind, which finds the three children
 * in a fixed order and constructs the binding only when all are present. A missing child raises a
 * NullPointerException naming the first absent id.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyz.pelretix.bimba.czwek.R;

public final class NavigationBarHeaderBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the view passed to bind must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView subHeader;

  /**
   * Private, so every instance comes from bind after all three children have been found.
   */
  private NavigationBarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull TextView displayName,
      @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.displayName = displayName;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams; any attach is done by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_bar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // id is updated before each search, so a break reports the view that was missing: with avatar
    // present and display_name absent, the second lookup breaks and the message names
    // id/display_name.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child is found, so a wrong root type
      // surfaces as ClassCastException only on an otherwise complete tree.
      return new NavigationBarHeaderBinding((LinearLayout) rootView, avatar, displayName,
          subHeader);
    }
    // getResourceName expands the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
