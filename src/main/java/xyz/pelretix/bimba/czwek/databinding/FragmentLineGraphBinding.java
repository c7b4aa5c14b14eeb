/*
 * Wraps the fragment_line_graph layout, whose root is a ZoomLayout holding a single RecyclerView.
 * inflate() builds the tree and hands its root to bind(). bind() requires the recycler to be
 * present and the root to be a ZoomLayout, and throws otherwise.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.zoom.ZoomLayout;

import xyz.pelretix.bimba.czwek.R;

public final class FragmentLineGraphBinding implements ViewBinding {
  @NonNull
  private final ZoomLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private FragmentLineGraphBinding(@NonNull ZoomLayout rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ZoomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is left detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and the parent, if any, only
    // supplies layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_line_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineGraphBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id always names recycler when control reaches the throw.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ZoomLayout.
      return new FragmentLineGraphBinding((ZoomLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
