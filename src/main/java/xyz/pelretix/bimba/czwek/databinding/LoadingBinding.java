/*
 * Wraps the loading layout, whose root is itself the one view of interest, so no child lookups
 * take place. Both inflate overloads end in bind, which rejects only a null root and then stores
 * that same view twice.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyz.pelretix.bimba.czwek.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView, not a child of it, since bind assigns the root itself.
   */
  @NonNull
  public final View loading;

  private LoadingBinding(@NonNull View rootView, @NonNull View loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Needed despite @NonNull, which is not enforced at runtime, so a null root fails here and not
    // later in a caller.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View loading = rootView;

    return new LoadingBinding(rootView, loading);
  }
}
