/*
 * Holds typed references to the views of the about screen layout, built either by inflating that
 * layout or by binding an existing view tree. inflate always goes through bind, which looks up
 * each required child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The resulting object keeps the root for getRoot and exposes the children as
 * final fields.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import xyz.pelretix.bimba.czwek.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button code;

  @NonNull
  public final TextView credits;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button email;

  @NonNull
  public final Flow links;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final Button mastodon;

  @NonNull
  public final Button matrix;

  /**
   * This is the only field bind does not check, so callers must test it for null before use.
   */
  @Nullable
  public final Guideline middle;

  @NonNull
  public final Button translate;

  @NonNull
  public final TextView version;

  @NonNull
  public final Button website;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull Button code, @NonNull TextView credits, @NonNull TextView description,
      @NonNull Button email, @NonNull Flow links, @NonNull ShapeableImageView logo,
      @NonNull Button mastodon, @NonNull Button matrix, @Nullable Guideline middle,
      @NonNull Button translate, @NonNull TextView version, @NonNull Button website) {
    this.rootView = rootView;
    this.appName = appName;
    this.code = code;
    this.credits = credits;
    this.description = description;
    this.email = email;
    this.links = links;
    this.logo = logo;
    this.mastodon = mastodon;
    this.matrix = matrix;
    this.middle = middle;
    this.translate = translate;
    this.version = version;
    this.website = website;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the root gets layout params suited to
    // that parent. It is added by hand below only when asked, so bind receives the layout's own
    // root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves exactly that id for the
      // error message below.
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.code;
      Button code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.credits;
      TextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      Button email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.links;
      Flow links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mastodon;
      Button mastodon = ViewBindings.findChildViewById(rootView, id);
      if (mastodon == null) {
        break missingId;
      }

      id = R.id.matrix;
      Button matrix = ViewBindings.findChildViewById(rootView, id);
      if (matrix == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      Guideline middle = ViewBindings.findChildViewById(rootView, R.id.middle);

      id = R.id.translate;
      Button translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.website;
      Button website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException even when all children are found.
      return new ActivityAboutBinding((ConstraintLayout) rootView, appName, code, credits,
          description, email, links, logo, mastodon, matrix, middle, translate, version, website);
    }
    // Reached only through a break, so id holds the first required view that was not found, in the
    // order app_name, code, credits and onward. getResourceName turns that id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
