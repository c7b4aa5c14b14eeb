/*
 * Wraps the fragment_map layout: a CoordinatorLayout root holding a map view and a floating action
 * button. inflate() builds the tree and hands its root to bind(), which looks up both children by
 * ID and throws, naming the ID, at the first one missing. The root must be a CoordinatorLayout,
 * because bind() casts it and returns it both through getRoot() and as mapFragmentRoot.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.osmdroid.views.MapView;

import xyz.pelretix.bimba.czwek.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final MapView map;

  /**
   * Taken from the root rather than found by ID, so it is the same instance getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout mapFragmentRoot;

  /**
   * Private, so only bind() creates instances, after both required lookups have succeeded.
   */
  private FragmentMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull MapView map,
      @NonNull CoordinatorLayout mapFragmentRoot) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.map = map;
    this.mapFragmentRoot = mapFragmentRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if the button is missing the message names
    // floating_action_button, and if only the map is missing it names map.
    missingId: {
      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a CoordinatorLayout.
      CoordinatorLayout mapFragmentRoot = (CoordinatorLayout) rootView;

      return new FragmentMapBinding((CoordinatorLayout) rootView, floatingActionButton, map,
          mapFragmentRoot);
    }
    // Turns the ID that failed into its full resource name, for example
    // xyz.pelretix.bimba.czwek:id/map, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
