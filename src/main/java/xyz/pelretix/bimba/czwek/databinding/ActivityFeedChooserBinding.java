/*
 * Binds the feed chooser screen layout to typed fields, either by inflating the layout or by
 * wrapping an existing tree, and inflate always ends in bind. bind checks ten required children in
 * declaration order and converts the included loading view into a nested LoadingBinding. It
 * reports the first missing id through a NullPointerException carrying that id's resource name. No
 * field is optional, so a returned binding has every reference set.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

public final class ActivityFeedChooserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ExtendedFloatingActionButton buttonSave;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final ConstraintLayout feedsOverlay;

  @NonNull
  public final TextInputEditText filterInput;

  /**
   * A nested binding built from the view under the loading id, not the view itself.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final RecyclerView resultsRecycler;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityFeedChooserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ExtendedFloatingActionButton buttonSave, @NonNull ImageView errorImage,
      @NonNull MaterialTextView errorText, @NonNull ConstraintLayout feedsOverlay,
      @NonNull TextInputEditText filterInput, @NonNull LoadingBinding loading,
      @NonNull MaterialButton moreButton, @NonNull RecyclerView resultsRecycler,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonSave = buttonSave;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.feedsOverlay = feedsOverlay;
    this.filterInput = filterInput;
    this.loading = loading;
    this.moreButton = moreButton;
    this.resultsRecycler = resultsRecycler;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the caller is responsible for placing getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params while
    // inflate still returns the root itself, which bind needs. Adding the root to the parent
    // happens below, only on request.
    View root = inflater.inflate(R.layout.activity_feed_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedChooserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Every id is assigned before its lookup, so a break leaves that id behind for the error
      // message.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_save;
      ExtendedFloatingActionButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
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

      id = R.id.feeds_overlay;
      ConstraintLayout feedsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (feedsOverlay == null) {
        break missingId;
      }

      id = R.id.filter_input;
      TextInputEditText filterInput = ViewBindings.findChildViewById(rootView, id);
      if (filterInput == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested binding is built as soon as loading is found, before more_button and the
      // remaining views are checked. If a later view is missing, the nested binding is discarded
      // and the method still throws.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.more_button;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.results_recycler;
      RecyclerView resultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecycler == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case, so the layout must declare exactly topAppBar
      // for this lookup to find the toolbar.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast assumes the bound root is a CoordinatorLayout; a different root type throws
      // ClassCastException here.
      return new ActivityFeedChooserBinding((CoordinatorLayout) rootView, appBarLayout, buttonSave,
          errorImage, errorText, feedsOverlay, filterInput, binding_loading, moreButton,
          resultsRecycler, topAppBar);
    }
    // Reached only through a break. For example, if filter_input is missing, id still holds
    // filter_input, and neither loading nor any later view has been looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
