/*
 * Holds typed references to the departures screen views, built by inflating that layout or by
 * binding an existing tree, and inflate always delegates to bind. bind looks up each child by id
 * in a fixed order and throws a NullPointerException naming the first one that is absent. It turns
 * the included loading view into its own nested LoadingBinding rather than keeping the raw view.
 * Every field is required, so a successful bind guarantees that all of them are non-null.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

public final class ActivityDeparturesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final MaterialToolbar departuresAppBar;

  @NonNull
  public final ConstraintLayout departuresOverlay;

  @NonNull
  public final RecyclerView departuresRecycler;

  @NonNull
  public final LinearProgressIndicator departuresUpdatesProgress;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final MaterialTextView errorText;

  /**
   * A nested binding made from the view found under the loading id, not that view itself.
   */
  @NonNull
  public final LoadingBinding loading;

  private ActivityDeparturesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull MaterialToolbar departuresAppBar, @NonNull ConstraintLayout departuresOverlay,
      @NonNull RecyclerView departuresRecycler,
      @NonNull LinearProgressIndicator departuresUpdatesProgress, @NonNull ImageView errorImage,
      @NonNull MaterialTextView errorText, @NonNull LoadingBinding loading) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.departuresAppBar = departuresAppBar;
    this.departuresOverlay = departuresOverlay;
    this.departuresRecycler = departuresRecycler;
    this.departuresUpdatesProgress = departuresUpdatesProgress;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.loading = loading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeparturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeparturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make inflate return the parent instead
    // of the layout's root. Attaching is done by hand below so that bind still receives the root.
    View root = inflater.inflate(R.layout.activity_departures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeparturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets a break report the exact view that failed.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.departures_overlay;
      ConstraintLayout departuresOverlay = ViewBindings.findChildViewById(rootView, id);
      if (departuresOverlay == null) {
        break missingId;
      }

      id = R.id.departures_recycler;
      RecyclerView departuresRecycler = ViewBindings.findChildViewById(rootView, id);
      if (departuresRecycler == null) {
        break missingId;
      }

      id = R.id.departures_updates_progress;
      LinearProgressIndicator departuresUpdatesProgress = ViewBindings.findChildViewById(rootView, id);
      if (departuresUpdatesProgress == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_text;
      MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View because it is the root of an included layout. Only after the null
      // check is it handed to LoadingBinding.bind, which builds the nested binding from it.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      // The cast requires the root to be a CoordinatorLayout; otherwise ClassCastException is
      // thrown even after every lookup has succeeded.
      return new ActivityDeparturesBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingLayout, departuresAppBar, departuresOverlay, departuresRecycler,
          departuresUpdatesProgress, errorImage, errorText, binding_loading);
    }
    // Reached only through a break. For example, with app_bar_layout present but collapsing_layout
    // absent, id still holds collapsing_layout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
