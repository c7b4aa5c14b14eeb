/*
 * Wraps the preferences_switch_material layout, whose root is itself a MaterialSwitch. bind checks
 * for null, casts the root and stores it as both rootView and switchWidget, with no child lookups.
 * Both inflate overloads finish in bind, so the same type rule applies whichever entry point a
 * caller uses.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

import xyz.pelretix.bimba.czwek.R;

public final class PreferencesSwitchMaterialBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  /**
   * The same object as the root, so toggling this switch acts on the whole inflated layout.
   */
  @NonNull
  public final MaterialSwitch switchWidget;

  private PreferencesSwitchMaterialBinding(@NonNull MaterialSwitch rootView,
      @NonNull MaterialSwitch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencesSwitchMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesSwitchMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the explicit addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.preferences_switch_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencesSwitchMaterialBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check gives a null root a NullPointerException
    // named rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a MaterialSwitch, for example a root
    // from another layout passed to bind by mistake.
    MaterialSwitch switchWidget = (MaterialSwitch) rootView;

    return new PreferencesSwitchMaterialBinding((MaterialSwitch) rootView, switchWidget);
  }
}
