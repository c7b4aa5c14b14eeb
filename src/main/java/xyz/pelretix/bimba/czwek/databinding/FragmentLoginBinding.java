/*
 * Wraps the fragment_login layout so its views can be used as typed fields. inflate() builds the
 * tree and passes its root to bind(), which can also be used on an existing tree. bind() looks up
 * fourteen child views by ID in a fixed order, all of them required; the first one missing ends
 * binding with a NullPointerException naming its ID. The root must be a ConstraintLayout, because
 * bind() casts it. The two guidelines are required too, so the layout must keep both with these
 * IDs.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it has no separate public field here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accountButton;

  @NonNull
  public final Button anonymousButton;

  @NonNull
  public final MaterialTextView appName;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final MaterialSwitch defaultServerSwitch;

  @NonNull
  public final MaterialTextView defaultServerSwitchLabel;

  @NonNull
  public final MaterialTextView errorText;

  /**
   * Guidelines only position other views inside the ConstraintLayout, yet a missing one still
   * fails bind().
   */
  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final Button reportButton;

  @NonNull
  public final MaterialTextView seatbelts;

  @NonNull
  public final TextInputLayout server;

  @NonNull
  public final MaterialButton serverInfoButton;

  /**
   * Private, so instances come only from bind() after all fourteen lookups have succeeded.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button accountButton,
      @NonNull Button anonymousButton, @NonNull MaterialTextView appName,
      @NonNull Button continueButton, @NonNull MaterialSwitch defaultServerSwitch,
      @NonNull MaterialTextView defaultServerSwitchLabel, @NonNull MaterialTextView errorText,
      @NonNull Guideline guideline40, @NonNull Guideline guideline75,
      @NonNull ShapeableImageView logo, @NonNull Button reportButton,
      @NonNull MaterialTextView seatbelts, @NonNull TextInputLayout server,
      @NonNull MaterialButton serverInfoButton) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.anonymousButton = anonymousButton;
    this.appName = appName;
    this.continueButton = continueButton;
    this.defaultServerSwitch = defaultServerSwitch;
    this.defaultServerSwitchLabel = defaultServerSwitchLabel;
    this.errorText = errorText;
    this.guideline40 = guideline40;
    this.guideline75 = guideline75;
    this.logo = logo;
    this.reportButton = reportButton;
    this.seatbelts = seatbelts;
    this.server = server;
    this.serverInfoButton = serverInfoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root rather than the parent;
    // attaching, if asked, happens by hand below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Attaching requires a non-null parent; with null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the throw after it. id is assigned before
    // each lookup, so on leaving the block it holds the ID that was not found.
    missingId: {
      // The R.id names here mix snake case and camel case; each must match the layout's android:id
      // exactly, so renaming an ID in the layout means changing the matching line.
      id = R.id.account_button;
      Button accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.anonymous_button;
      Button anonymousButton = ViewBindings.findChildViewById(rootView, id);
      if (anonymousButton == null) {
        break missingId;
      }

      id = R.id.app_name;
      MaterialTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.defaultServerSwitch;
      MaterialSwitch defaultServerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultServerSwitch == null) {
        break missingId;
      }

      id = R.id.defaultServerSwitchLabel;
      MaterialTextView defaultServerSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (defaultServerSwitchLabel == null) {
        break missingId;
      }

      id = R.id.errorText;
      MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.reportButton;
      Button reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.seatbelts;
      MaterialTextView seatbelts = ViewBindings.findChildViewById(rootView, id);
      if (seatbelts == null) {
        break missingId;
      }

      id = R.id.server;
      TextInputLayout server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      id = R.id.server_info_button;
      MaterialButton serverInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (serverInfoButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, accountButton, anonymousButton,
          appName, continueButton, defaultServerSwitch, defaultServerSwitchLabel, errorText,
          guideline40, guideline75, logo, reportButton, seatbelts, server, serverInfoButton);
    }
    // getResourceName yields the full name, for example xyz.pelretix.bimba.czwek:id/errorText when
    // that view is missing, so the message points at the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
