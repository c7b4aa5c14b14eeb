/*
 * Wraps the loading_small layout in the same way as the loading layout: the root is itself the
 * loading view, so bind skips child lookups. It only rejects a null root and then stores that one
 * view as both the root and the loading field.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyz.pelretix.bimba.czwek.R;

public final class LoadingSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the root view itself, so changing its visibility or other state changes the whole
   * inflated layout.
   */
  @NonNull
  public final View loading;

  private LoadingSmallBinding(@NonNull View rootView, @NonNull View loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSmallBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check turns it into an
    // immediate NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View loading = rootView;

    return new LoadingSmallBinding(rootView, loading);
  }
}
