/*
 * Binds the companion screen layout, whose root is itself the FrameLayout exposed as container, so
 * bind does no child lookups and only checks and casts the root it is given.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyz.pelretix.bimba.czwek.R;

public final class ActivityCompanionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityCompanionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_companion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanionBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would produce a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are the same object. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityCompanionBinding((FrameLayout) rootView, container);
  }
}
