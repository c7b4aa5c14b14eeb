/*
 * Connects the journey_leg_active layout to fifteen typed child views plus its ConstraintLayout
 * root. inflate builds the tree and passes its root to bind. bind fetches each child in a fixed
 * order and stops at the first absent one with a NullPointerException that names it. Only when all
 * fifteen are found does the private constructor store them, and every child lookup is checked, so
 * no field of a built instance is null.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

/**
 * Each instance refers to the views of one inflated tree, and its fields cannot be reassigned
 * after construction.
 */
public final class JourneyLegActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView legDestinationBg;

  @NonNull
  public final ImageView legDestinationImage;

  @NonNull
  public final MaterialTextView legDestinationTime;

  @NonNull
  public final MaterialTextView legDestinationTimeDate;

  @NonNull
  public final MaterialTextView legDistance;

  @NonNull
  public final ImageView legLineBg;

  @NonNull
  public final ImageView legLineBg2;

  @NonNull
  public final ImageView legLineImage;

  @NonNull
  public final ImageView legLineImage2;

  @NonNull
  public final LinearLayout legModeGroup;

  @NonNull
  public final ImageView legModeImage;

  @NonNull
  public final ImageView legOriginBg;

  @NonNull
  public final ImageView legOriginImage;

  @NonNull
  public final MaterialTextView legOriginTime;

  @NonNull
  public final MaterialTextView legOriginTimeDate;

  /**
   * Stores its arguments without checks; bind is the only caller, and it passes views that have
   * already been checked for null.
   */
  private JourneyLegActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView legDestinationBg, @NonNull ImageView legDestinationImage,
      @NonNull MaterialTextView legDestinationTime,
      @NonNull MaterialTextView legDestinationTimeDate, @NonNull MaterialTextView legDistance,
      @NonNull ImageView legLineBg, @NonNull ImageView legLineBg2,
      @NonNull ImageView legLineImage, @NonNull ImageView legLineImage2,
      @NonNull LinearLayout legModeGroup, @NonNull ImageView legModeImage,
      @NonNull ImageView legOriginBg, @NonNull ImageView legOriginImage,
      @NonNull MaterialTextView legOriginTime, @NonNull MaterialTextView legOriginTimeDate) {
    this.rootView = rootView;
    this.legDestinationBg = legDestinationBg;
    this.legDestinationImage = legDestinationImage;
    this.legDestinationTime = legDestinationTime;
    this.legDestinationTimeDate = legDestinationTimeDate;
    this.legDistance = legDistance;
    this.legLineBg = legLineBg;
    this.legLineBg2 = legLineBg2;
    this.legLineImage = legLineImage;
    this.legLineImage2 = legLineImage2;
    this.legModeGroup = legModeGroup;
    this.legModeImage = legModeImage;
    this.legOriginBg = legOriginBg;
    this.legOriginImage = legOriginImage;
    this.legOriginTime = legOriginTime;
    this.legOriginTimeDate = legOriginTimeDate;
  }

  /**
   * Returns the exact view that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyLegActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result stays detached and has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyLegActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here so that bind receives this layout's root and not the parent;
    // the parent, if given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.journey_leg_active, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyLegActiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup. For example, if only leg_line_bg2 is absent, the six
    // lookups before it succeed, id is left at leg_line_bg2, and the eight lookups after it never
    // run.
    missingId: {
      id = R.id.leg_destination_bg;
      // findChildViewById returns null when no view under rootView has the id. A view of the wrong
      // class fails this typed assignment with ClassCastException instead of breaking out.
      ImageView legDestinationBg = ViewBindings.findChildViewById(rootView, id);
      if (legDestinationBg == null) {
        break missingId;
      }

      id = R.id.leg_destination_image;
      ImageView legDestinationImage = ViewBindings.findChildViewById(rootView, id);
      if (legDestinationImage == null) {
        break missingId;
      }

      id = R.id.leg_destination_time;
      MaterialTextView legDestinationTime = ViewBindings.findChildViewById(rootView, id);
      if (legDestinationTime == null) {
        break missingId;
      }

      id = R.id.leg_destination_time_date;
      MaterialTextView legDestinationTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (legDestinationTimeDate == null) {
        break missingId;
      }

      id = R.id.leg_distance;
      MaterialTextView legDistance = ViewBindings.findChildViewById(rootView, id);
      if (legDistance == null) {
        break missingId;
      }

      id = R.id.leg_line_bg;
      ImageView legLineBg = ViewBindings.findChildViewById(rootView, id);
      if (legLineBg == null) {
        break missingId;
      }

      id = R.id.leg_line_bg2;
      ImageView legLineBg2 = ViewBindings.findChildViewById(rootView, id);
      if (legLineBg2 == null) {
        break missingId;
      }

      id = R.id.leg_line_image;
      ImageView legLineImage = ViewBindings.findChildViewById(rootView, id);
      if (legLineImage == null) {
        break missingId;
      }

      id = R.id.leg_line_image2;
      ImageView legLineImage2 = ViewBindings.findChildViewById(rootView, id);
      if (legLineImage2 == null) {
        break missingId;
      }

      id = R.id.leg_mode_group;
      LinearLayout legModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (legModeGroup == null) {
        break missingId;
      }

      id = R.id.leg_mode_image;
      ImageView legModeImage = ViewBindings.findChildViewById(rootView, id);
      if (legModeImage == null) {
        break missingId;
      }

      id = R.id.leg_origin_bg;
      ImageView legOriginBg = ViewBindings.findChildViewById(rootView, id);
      if (legOriginBg == null) {
        break missingId;
      }

      id = R.id.leg_origin_image;
      ImageView legOriginImage = ViewBindings.findChildViewById(rootView, id);
      if (legOriginImage == null) {
        break missingId;
      }

      id = R.id.leg_origin_time;
      MaterialTextView legOriginTime = ViewBindings.findChildViewById(rootView, id);
      if (legOriginTime == null) {
        break missingId;
      }

      id = R.id.leg_origin_time_date;
      MaterialTextView legOriginTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (legOriginTimeDate == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups succeed. The cast still throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new JourneyLegActiveBinding((ConstraintLayout) rootView, legDestinationBg,
          legDestinationImage, legDestinationTime, legDestinationTimeDate, legDistance, legLineBg,
          legLineBg2, legLineImage, legLineImage2, legModeGroup, legModeImage, legOriginBg,
          legOriginImage, legOriginTime, legOriginTimeDate);
    }
    // The message carries the full resource name, for example
    // "xyz.pelretix.bimba.czwek:id/leg_distance". An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches this throw only through a break. The exception type is NullPointerException
    // even though the real cause is a view absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
