/*
 * Connects the feedinfo layout to typed references in the same way: inflate builds
 * R.layout.feedinfo and passes its root to bind. bind requires views with the IDs divider,
 * feed_name, feed_switch and feed_switch_container, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

public final class FeedinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  /**
   * The same object as the root: bind casts rootView itself into this field, so feed and getRoot()
   * return one view.
   */
  @NonNull
  public final ConstraintLayout feed;

  @NonNull
  public final MaterialTextView feedName;

  @NonNull
  public final MaterialSwitch feedSwitch;

  @NonNull
  public final ConstraintLayout feedSwitchContainer;

  private FeedinfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialDivider divider,
      @NonNull ConstraintLayout feed, @NonNull MaterialTextView feedName,
      @NonNull MaterialSwitch feedSwitch, @NonNull ConstraintLayout feedSwitchContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.feed = feed;
    this.feedName = feedName;
    this.feedSwitch = feedSwitch;
    this.feedSwitchContainer = feedSwitchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand below so the returned view is the layout's top view, not
    // parent.
    View root = inflater.inflate(R.layout.feedinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast comes after the divider lookup and before the rest, so a root that is not a
      // ConstraintLayout fails with ClassCastException only when divider was found; otherwise the
      // missing divider is reported first.
      ConstraintLayout feed = (ConstraintLayout) rootView;

      id = R.id.feed_name;
      MaterialTextView feedName = ViewBindings.findChildViewById(rootView, id);
      if (feedName == null) {
        break missingId;
      }

      id = R.id.feed_switch;
      MaterialSwitch feedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (feedSwitch == null) {
        break missingId;
      }

      id = R.id.feed_switch_container;
      ConstraintLayout feedSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedSwitchContainer == null) {
        break missingId;
      }

      return new FeedinfoBinding((ConstraintLayout) rootView, divider, feed, feedName, feedSwitch,
          feedSwitchContainer);
    }
    // Reached only through a break; id holds the last required lookup, for example
    // R.id.feed_switch when feedName was found but feedSwitch was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
