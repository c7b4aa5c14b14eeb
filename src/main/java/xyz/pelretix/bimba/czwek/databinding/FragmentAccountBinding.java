/*
 * Connects the fragment_account layout to typed references to its fourteen child views plus the
 * ConstraintLayout root. inflate builds R.layout.fragment_account, attaching the result to parent
 * by hand only when asked, and bind then looks up every child by ID in a fixed order. Every lookup
 * is required; the first that returns null ends bind with a NullPointerException naming that ID,
 * and the root is cast only after all succeed. Once built, the binding only holds final references
 * for callers to read.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final MaterialToolbar departuresAppBar;

  @NonNull
  public final Button editProfileButton;

  @NonNull
  public final MaterialTextView email;

  @NonNull
  public final MaterialTextView emailLabel;

  /**
   * emailVerified and matrixVerified are plain ImageView fields while avatar is a
   * ShapeableImageView, and each lookup is checked against its field's type: a plain ImageView
   * under avatar fails in bind with ClassCastException, while a ShapeableImageView under
   * email_verified still binds.
   */
  @NonNull
  public final ImageView emailVerified;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final MaterialTextView matrix;

  @NonNull
  public final MaterialTextView matrixLabel;

  @NonNull
  public final ImageView matrixVerified;

  @NonNull
  public final MaterialTextView seat;

  @NonNull
  public final MaterialTextView seatLabel;

  /**
   * Stores the references unchecked; bind only reaches this call after every lookup returned a
   * non-null view.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ShapeableImageView avatar,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull MaterialToolbar departuresAppBar, @NonNull Button editProfileButton,
      @NonNull MaterialTextView email, @NonNull MaterialTextView emailLabel,
      @NonNull ImageView emailVerified, @NonNull Button logoutButton,
      @NonNull MaterialTextView matrix, @NonNull MaterialTextView matrixLabel,
      @NonNull ImageView matrixVerified, @NonNull MaterialTextView seat,
      @NonNull MaterialTextView seatLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.collapsingLayout = collapsingLayout;
    this.departuresAppBar = departuresAppBar;
    this.editProfileButton = editProfileButton;
    this.email = email;
    this.emailLabel = emailLabel;
    this.emailVerified = emailVerified;
    this.logoutButton = logoutButton;
    this.matrix = matrix;
    this.matrixLabel = matrixLabel;
    this.matrixVerified = matrixVerified;
    this.seat = seat;
    this.seatLabel = seatLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is set the root is added below,
    // which keeps the returned view the layout's own top element for bind.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its ID in id and breaks out of this block on null, so the
    // throw after the block reports the first absent view in this order, app_bar_layout before
    // avatar and so on down to seat_label.
    missingId: {
      id = R.id.app_bar_layout;
      // A view found with this ID but of another class is not treated as missing: the assignment
      // to the typed local throws ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.departures_app_bar;
      MaterialToolbar departuresAppBar = ViewBindings.findChildViewById(rootView, id);
      if (departuresAppBar == null) {
        break missingId;
      }

      id = R.id.edit_profile_button;
      Button editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_label;
      MaterialTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_verified;
      ImageView emailVerified = ViewBindings.findChildViewById(rootView, id);
      if (emailVerified == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.matrix;
      MaterialTextView matrix = ViewBindings.findChildViewById(rootView, id);
      if (matrix == null) {
        break missingId;
      }

      id = R.id.matrix_label;
      MaterialTextView matrixLabel = ViewBindings.findChildViewById(rootView, id);
      if (matrixLabel == null) {
        break missingId;
      }

      id = R.id.matrix_verified;
      ImageView matrixVerified = ViewBindings.findChildViewById(rootView, id);
      if (matrixVerified == null) {
        break missingId;
      }

      id = R.id.seat;
      MaterialTextView seat = ViewBindings.findChildViewById(rootView, id);
      if (seat == null) {
        break missingId;
      }

      id = R.id.seat_label;
      MaterialTextView seatLabel = ViewBindings.findChildViewById(rootView, id);
      if (seatLabel == null) {
        break missingId;
      }

      // rootView is cast only here, after all fourteen lookups passed, so a wrong root class
      // surfaces as ClassCastException and never as the missing-view message.
      return new FragmentAccountBinding((ConstraintLayout) rootView, appBarLayout, avatar,
          collapsingLayout, departuresAppBar, editProfileButton, email, emailLabel, emailVerified,
          logoutButton, matrix, matrixLabel, matrixVerified, seat, seatLabel);
    }
    // id still holds the failing lookup here. The message carries the full resource name, for
    // example "xyz.pelretix.bimba.czwek:id/seat_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
