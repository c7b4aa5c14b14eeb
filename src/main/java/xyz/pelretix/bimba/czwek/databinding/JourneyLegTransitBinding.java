/*
 * Gives typed access to the views of the journey_leg_transit layout, a ConstraintLayout holding 31
 * required child views. Callers either inflate the layout or pass an existing tree to bind, and
 * both routes go through bind's ordered lookups. Only a fully resolved tree reaches the private
 * constructor, which stores each view in a final field. A missing view stops construction with a
 * NullPointerException naming its resource id, and no half-built binding is ever returned.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import xyz.pelretix.bimba.czwek.R;

public final class JourneyLegTransitBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so that view must be a ConstraintLayout or bind
   * throws ClassCastException; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and never null after construction, because bind creates the object
   * only after every lookup has succeeded, so callers can use the views without null checks.
   */
  @NonNull
  public final ImageView additionalServiceImage;

  @NonNull
  public final MaterialButton alerts;

  @NonNull
  public final Button expand;

  /**
   * A Flow is a ConstraintLayout helper that positions the views it references; it does not hold
   * them as its own children.
   */
  @NonNull
  public final Flow infoIcons;

  @NonNull
  public final MaterialTextView legDestination;

  @NonNull
  public final ImageView legDestinationBg;

  @NonNull
  public final ImageView legDestinationImage;

  @NonNull
  public final MaterialTextView legDestinationPlatform;

  @NonNull
  public final MaterialTextView legDestinationPlatformScheduled;

  @NonNull
  public final MaterialTextView legDestinationTime;

  @NonNull
  public final MaterialTextView legDestinationTimeDate;

  @NonNull
  public final MaterialTextView legDestinationTimeDateScheduled;

  @NonNull
  public final MaterialTextView legDestinationTimeScheduled;

  @NonNull
  public final MaterialTextView legHeadsign;

  @NonNull
  public final LinearLayout legIntermediateStops;

  @NonNull
  public final MaterialTextView legLine;

  @NonNull
  public final ImageView legLineBg;

  @NonNull
  public final ImageView legLineImage;

  @NonNull
  public final ImageView legModeImage;

  @NonNull
  public final MaterialTextView legOrigin;

  @NonNull
  public final ImageView legOriginBg;

  @NonNull
  public final ImageView legOriginImage;

  @NonNull
  public final MaterialTextView legOriginPlatform;

  @NonNull
  public final MaterialTextView legOriginPlatformScheduled;

  @NonNull
  public final MaterialTextView legOriginTime;

  @NonNull
  public final MaterialTextView legOriginTimeDate;

  @NonNull
  public final MaterialTextView legOriginTimeDateScheduled;

  @NonNull
  public final MaterialTextView legOriginTimeScheduled;

  @NonNull
  public final MaterialTextView legStopNumber;

  @NonNull
  public final ImageView realtimeImage;

  @NonNull
  public final MaterialTextView serviceCancelled;

  /**
   * Private, so every instance comes through bind; it only stores the references and does no
   * checking of its own.
   */
  private JourneyLegTransitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView additionalServiceImage, @NonNull MaterialButton alerts,
      @NonNull Button expand, @NonNull Flow infoIcons, @NonNull MaterialTextView legDestination,
      @NonNull ImageView legDestinationBg, @NonNull ImageView legDestinationImage,
      @NonNull MaterialTextView legDestinationPlatform,
      @NonNull MaterialTextView legDestinationPlatformScheduled,
      @NonNull MaterialTextView legDestinationTime,
      @NonNull MaterialTextView legDestinationTimeDate,
      @NonNull MaterialTextView legDestinationTimeDateScheduled,
      @NonNull MaterialTextView legDestinationTimeScheduled,
      @NonNull MaterialTextView legHeadsign, @NonNull LinearLayout legIntermediateStops,
      @NonNull MaterialTextView legLine, @NonNull ImageView legLineBg,
      @NonNull ImageView legLineImage, @NonNull ImageView legModeImage,
      @NonNull MaterialTextView legOrigin, @NonNull ImageView legOriginBg,
      @NonNull ImageView legOriginImage, @NonNull MaterialTextView legOriginPlatform,
      @NonNull MaterialTextView legOriginPlatformScheduled,
      @NonNull MaterialTextView legOriginTime, @NonNull MaterialTextView legOriginTimeDate,
      @NonNull MaterialTextView legOriginTimeDateScheduled,
      @NonNull MaterialTextView legOriginTimeScheduled,
      @NonNull MaterialTextView legStopNumber, @NonNull ImageView realtimeImage,
      @NonNull MaterialTextView serviceCancelled) {
    this.rootView = rootView;
    this.additionalServiceImage = additionalServiceImage;
    this.alerts = alerts;
    this.expand = expand;
    this.infoIcons = infoIcons;
    this.legDestination = legDestination;
    this.legDestinationBg = legDestinationBg;
    this.legDestinationImage = legDestinationImage;
    this.legDestinationPlatform = legDestinationPlatform;
    this.legDestinationPlatformScheduled = legDestinationPlatformScheduled;
    this.legDestinationTime = legDestinationTime;
    this.legDestinationTimeDate = legDestinationTimeDate;
    this.legDestinationTimeDateScheduled = legDestinationTimeDateScheduled;
    this.legDestinationTimeScheduled = legDestinationTimeScheduled;
    this.legHeadsign = legHeadsign;
    this.legIntermediateStops = legIntermediateStops;
    this.legLine = legLine;
    this.legLineBg = legLineBg;
    this.legLineImage = legLineImage;
    this.legModeImage = legModeImage;
    this.legOrigin = legOrigin;
    this.legOriginBg = legOriginBg;
    this.legOriginImage = legOriginImage;
    this.legOriginPlatform = legOriginPlatform;
    this.legOriginPlatformScheduled = legOriginPlatformScheduled;
    this.legOriginTime = legOriginTime;
    this.legOriginTimeDate = legOriginTimeDate;
    this.legOriginTimeDateScheduled = legOriginTimeDateScheduled;
    this.legOriginTimeScheduled = legOriginTimeScheduled;
    this.legStopNumber = legStopNumber;
    this.realtimeImage = realtimeImage;
    this.serviceCancelled = serviceCancelled;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get constraint-layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the caller must attach the root and supply params.
   */
  @NonNull
  public static JourneyLegTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static JourneyLegTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build LayoutParams for the root, while
    // the attach happens explicitly below; with a null parent, false is the only valid value.
    View root = inflater.inflate(R.layout.journey_leg_transit, parent, false);
    // When false, the caller owns the returned root and decides when to add it to a hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means the lookups run on a complete tree before anything
    // else can change it.
    return bind(root);
  }

  /**
   * Also works on a tree that is already attached or was inflated elsewhere. Besides the
   * NullPointerException for a missing id, it throws ClassCastException if the root or any found
   * view has a different type than its field.
   */
  @NonNull
  public static JourneyLegTransitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Every lookup stores its id before searching, so when a break leaves the block, id holds
    // exactly the lookup that failed. Lookups run in a fixed order and stop at the first absence,
    // so only one missing id is ever reported.
    missingId: {
      // Example: if leg_headsign is absent, the first 13 lookups succeed, the 14th breaks with id
      // set to R.id.leg_headsign, and the views already found are discarded.
      id = R.id.additional_service_image;
      // findChildViewById returns null when no view with this id exists under rootView, and its
      // generic result is cast to the declared type at this assignment.
      ImageView additionalServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (additionalServiceImage == null) {
        break missingId;
      }

      id = R.id.alerts;
      MaterialButton alerts = ViewBindings.findChildViewById(rootView, id);
      if (alerts == null) {
        break missingId;
      }

      id = R.id.expand;
      Button expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.info_icons;
      Flow infoIcons = ViewBindings.findChildViewById(rootView, id);
      if (infoIcons == null) {
        break missingId;
      }

      id = R.id.leg_destination;
      MaterialTextView legDestination = ViewBindings.findChildViewById(rootView, id);
      if (legDestination == null) {
        break missingId;
      }

      id = R.id.leg_destination_bg;
      ImageView legDestinationBg = ViewBindings.findChildViewById(rootView, id);
      if (legDestinationBg == null) {
        break missingId;
      }

      id = R.id.leg_destination_image;
      ImageView legDestinationImage = ViewBindings.findChildViewById(rootView, id);
      if (legDestinationImage == null) {
        break missingId;
      }

      id = R.id.leg_destination_platform;
      MaterialTextView legDestinationPlatform = ViewBindings.findChildViewById(rootView, id);
      if (legDestinationPlatform == null) {
        break missingId;
      }

      id = R.id.leg_destination_platform_scheduled;
      MaterialTextView legDestinationPlatformScheduled = ViewBindings.findChildViewById(rootView, id);
      if (legDestinationPlatformScheduled == null) {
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

      id = R.id.leg_destination_time_date_scheduled;
      MaterialTextView legDestinationTimeDateScheduled = ViewBindings.findChildViewById(rootView, id);
      if (legDestinationTimeDateScheduled == null) {
        break missingId;
      }

      id = R.id.leg_destination_time_scheduled;
      MaterialTextView legDestinationTimeScheduled = ViewBindings.findChildViewById(rootView, id);
      if (legDestinationTimeScheduled == null) {
        break missingId;
      }

      id = R.id.leg_headsign;
      MaterialTextView legHeadsign = ViewBindings.findChildViewById(rootView, id);
      if (legHeadsign == null) {
        break missingId;
      }

      id = R.id.leg_intermediate_stops;
      LinearLayout legIntermediateStops = ViewBindings.findChildViewById(rootView, id);
      if (legIntermediateStops == null) {
        break missingId;
      }

      id = R.id.leg_line;
      MaterialTextView legLine = ViewBindings.findChildViewById(rootView, id);
      if (legLine == null) {
        break missingId;
      }

      id = R.id.leg_line_bg;
      ImageView legLineBg = ViewBindings.findChildViewById(rootView, id);
      if (legLineBg == null) {
        break missingId;
      }

      id = R.id.leg_line_image;
      ImageView legLineImage = ViewBindings.findChildViewById(rootView, id);
      if (legLineImage == null) {
        break missingId;
      }

      id = R.id.leg_mode_image;
      ImageView legModeImage = ViewBindings.findChildViewById(rootView, id);
      if (legModeImage == null) {
        break missingId;
      }

      id = R.id.leg_origin;
      MaterialTextView legOrigin = ViewBindings.findChildViewById(rootView, id);
      if (legOrigin == null) {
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

      id = R.id.leg_origin_platform;
      MaterialTextView legOriginPlatform = ViewBindings.findChildViewById(rootView, id);
      if (legOriginPlatform == null) {
        break missingId;
      }

      id = R.id.leg_origin_platform_scheduled;
      MaterialTextView legOriginPlatformScheduled = ViewBindings.findChildViewById(rootView, id);
      if (legOriginPlatformScheduled == null) {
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

      id = R.id.leg_origin_time_date_scheduled;
      MaterialTextView legOriginTimeDateScheduled = ViewBindings.findChildViewById(rootView, id);
      if (legOriginTimeDateScheduled == null) {
        break missingId;
      }

      id = R.id.leg_origin_time_scheduled;
      MaterialTextView legOriginTimeScheduled = ViewBindings.findChildViewById(rootView, id);
      if (legOriginTimeScheduled == null) {
        break missingId;
      }

      id = R.id.leg_stop_number;
      MaterialTextView legStopNumber = ViewBindings.findChildViewById(rootView, id);
      if (legStopNumber == null) {
        break missingId;
      }

      id = R.id.realtime_image;
      ImageView realtimeImage = ViewBindings.findChildViewById(rootView, id);
      if (realtimeImage == null) {
        break missingId;
      }

      id = R.id.service_cancelled;
      MaterialTextView serviceCancelled = ViewBindings.findChildViewById(rootView, id);
      if (serviceCancelled == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null views; the root cast to
      // ConstraintLayout happens only here, after the children are resolved.
      return new JourneyLegTransitBinding((ConstraintLayout) rootView, additionalServiceImage,
          alerts, expand, infoIcons, legDestination, legDestinationBg, legDestinationImage,
          legDestinationPlatform, legDestinationPlatformScheduled, legDestinationTime,
          legDestinationTimeDate, legDestinationTimeDateScheduled, legDestinationTimeScheduled,
          legHeadsign, legIntermediateStops, legLine, legLineBg, legLineImage, legModeImage,
          legOrigin, legOriginBg, legOriginImage, legOriginPlatform, legOriginPlatformScheduled,
          legOriginTime, legOriginTimeDate, legOriginTimeDateScheduled, legOriginTimeScheduled,
          legStopNumber, realtimeImage, serviceCancelled);
    }
    // getResourceName returns the full package:type/entry form, so a missing leg_headsign yields a
    // message ending in ":id/leg_headsign".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout missing a required view must catch
    // NullPointerException, because that is the only type this method throws for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
