/*
 * Holds typed references to the views of the departure_bottom_sheet layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both routes end in bind, which looks up
 * each child by id and only then calls the private constructor. If any expected child is absent,
 * bind throws instead of returning a partly filled object, so every public field is non-null once
 * an instance exists. getRoot returns the ConstraintLayout that the caller puts on screen.
 */
package xyz.pelretix.bimba.czwek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.osmdroid.views.MapView;

import xyz.pelretix.bimba.czwek.R;

/**
 * All fields are final, so one instance stays tied to the single view tree it was bound to.
 * Binding another tree needs another bind call.
 */
public final class DepartureBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ac;

  @NonNull
  public final LinearLayout alerts;

  @NonNull
  public final MaterialTextView alertsText;

  @NonNull
  public final MaterialTextView arrivalStatus;

  @NonNull
  public final MaterialTextView arrivalTime;

  @NonNull
  public final ImageView bike;

  @NonNull
  public final LinearLayout boarding;

  @NonNull
  public final ImageView boardingIcon;

  @NonNull
  public final MaterialTextView boardingText;

  @NonNull
  public final MaterialButton buttonSknow;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references rather than drawing
   * content itself. Like info, it is looked up as any other child.
   */
  @NonNull
  public final Flow capabilities;

  @NonNull
  public final LinearLayout congestion;

  @NonNull
  public final ImageView congestionIcon;

  @NonNull
  public final MaterialTextView congestionText;

  @NonNull
  public final MaterialTextView departureStatus;

  @NonNull
  public final MaterialTextView departureTime;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final Flow info;

  @NonNull
  public final MaterialTextView line;

  @NonNull
  public final MaterialTextView localTime;

  /**
   * osmdroid map widget. The binding never calls lifecycle methods such as onResume or onPause on
   * it, so that is left to whoever owns the binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout occupancy;

  @NonNull
  public final ImageView occupancyIcon;

  @NonNull
  public final MaterialTextView occupancyText;

  @NonNull
  public final MaterialTextView offset;

  @NonNull
  public final ImageView rtIcon;

  @NonNull
  public final LinearLayout speed;

  @NonNull
  public final ImageView speedIcon;

  @NonNull
  public final MaterialTextView speedText;

  @NonNull
  public final ImageView ticket;

  @NonNull
  public final ImageView usb;

  @NonNull
  public final ImageView voice;

  @NonNull
  public final ImageView wheelchairIcon;

  /**
   * Only bind calls this, after checking every argument is non-null. The parameter order must
   * match bind's argument list exactly, because many parameters share a type and a swap would
   * still compile.
   */
  private DepartureBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ac,
      @NonNull LinearLayout alerts, @NonNull MaterialTextView alertsText,
      @NonNull MaterialTextView arrivalStatus, @NonNull MaterialTextView arrivalTime,
      @NonNull ImageView bike, @NonNull LinearLayout boarding, @NonNull ImageView boardingIcon,
      @NonNull MaterialTextView boardingText, @NonNull MaterialButton buttonSknow,
      @NonNull Flow capabilities, @NonNull LinearLayout congestion,
      @NonNull ImageView congestionIcon, @NonNull MaterialTextView congestionText,
      @NonNull MaterialTextView departureStatus, @NonNull MaterialTextView departureTime,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull Flow info,
      @NonNull MaterialTextView line, @NonNull MaterialTextView localTime, @NonNull MapView map,
      @NonNull LinearLayout occupancy, @NonNull ImageView occupancyIcon,
      @NonNull MaterialTextView occupancyText, @NonNull MaterialTextView offset,
      @NonNull ImageView rtIcon, @NonNull LinearLayout speed, @NonNull ImageView speedIcon,
      @NonNull MaterialTextView speedText, @NonNull ImageView ticket, @NonNull ImageView usb,
      @NonNull ImageView voice, @NonNull ImageView wheelchairIcon) {
    this.rootView = rootView;
    this.ac = ac;
    this.alerts = alerts;
    this.alertsText = alertsText;
    this.arrivalStatus = arrivalStatus;
    this.arrivalTime = arrivalTime;
    this.bike = bike;
    this.boarding = boarding;
    this.boardingIcon = boardingIcon;
    this.boardingText = boardingText;
    this.buttonSknow = buttonSknow;
    this.capabilities = capabilities;
    this.congestion = congestion;
    this.congestionIcon = congestionIcon;
    this.congestionText = congestionText;
    this.departureStatus = departureStatus;
    this.departureTime = departureTime;
    this.dragHandle = dragHandle;
    this.info = info;
    this.line = line;
    this.localTime = localTime;
    this.map = map;
    this.occupancy = occupancy;
    this.occupancyIcon = occupancyIcon;
    this.occupancyText = occupancyText;
    this.offset = offset;
    this.rtIcon = rtIcon;
    this.speed = speed;
    this.speedIcon = speedIcon;
    this.speedText = speedText;
    this.ticket = ticket;
    this.usb = usb;
    this.voice = voice;
    this.wheelchairIcon = wheelchairIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML are not resolved against
   * any container.
   */
  @NonNull
  public static DepartureBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A null parent with attachToParent true
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static DepartureBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams suited to
    // the parent's type. It also keeps the returned view equal to the inflated root rather than
    // the parent, and the addView below then decides attachment.
    View root = inflater.inflate(R.layout.departure_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartureBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the last id requested, so when a lookup breaks out, the message below names
    // exactly that view.
    int id;
    // Labelled block: any missing child jumps past the return straight to the throw, giving one
    // shared failure path. Lookups run in field order, so with both alerts and map missing, only
    // alerts is reported.
    missingId: {
      id = R.id.ac;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the id. Its generic result is cast to the local variable's type, so
      // a view of the wrong class under this id throws ClassCastException instead of being
      // reported as missing.
      ImageView ac = ViewBindings.findChildViewById(rootView, id);
      if (ac == null) {
        break missingId;
      }

      id = R.id.alerts;
      LinearLayout alerts = ViewBindings.findChildViewById(rootView, id);
      if (alerts == null) {
        break missingId;
      }

      id = R.id.alerts_text;
      MaterialTextView alertsText = ViewBindings.findChildViewById(rootView, id);
      if (alertsText == null) {
        break missingId;
      }

      id = R.id.arrival_status;
      MaterialTextView arrivalStatus = ViewBindings.findChildViewById(rootView, id);
      if (arrivalStatus == null) {
        break missingId;
      }

      id = R.id.arrival_time;
      MaterialTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.bike;
      ImageView bike = ViewBindings.findChildViewById(rootView, id);
      if (bike == null) {
        break missingId;
      }

      id = R.id.boarding;
      LinearLayout boarding = ViewBindings.findChildViewById(rootView, id);
      if (boarding == null) {
        break missingId;
      }

      id = R.id.boarding_icon;
      ImageView boardingIcon = ViewBindings.findChildViewById(rootView, id);
      if (boardingIcon == null) {
        break missingId;
      }

      id = R.id.boarding_text;
      MaterialTextView boardingText = ViewBindings.findChildViewById(rootView, id);
      if (boardingText == null) {
        break missingId;
      }

      id = R.id.button_sknow;
      MaterialButton buttonSknow = ViewBindings.findChildViewById(rootView, id);
      if (buttonSknow == null) {
        break missingId;
      }

      id = R.id.capabilities;
      Flow capabilities = ViewBindings.findChildViewById(rootView, id);
      if (capabilities == null) {
        break missingId;
      }

      id = R.id.congestion;
      LinearLayout congestion = ViewBindings.findChildViewById(rootView, id);
      if (congestion == null) {
        break missingId;
      }

      id = R.id.congestion_icon;
      ImageView congestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (congestionIcon == null) {
        break missingId;
      }

      id = R.id.congestion_text;
      MaterialTextView congestionText = ViewBindings.findChildViewById(rootView, id);
      if (congestionText == null) {
        break missingId;
      }

      id = R.id.departure_status;
      MaterialTextView departureStatus = ViewBindings.findChildViewById(rootView, id);
      if (departureStatus == null) {
        break missingId;
      }

      id = R.id.departure_time;
      MaterialTextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.info;
      Flow info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
      MaterialTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.local_time;
      MaterialTextView localTime = ViewBindings.findChildViewById(rootView, id);
      if (localTime == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.occupancy;
      LinearLayout occupancy = ViewBindings.findChildViewById(rootView, id);
      if (occupancy == null) {
        break missingId;
      }

      id = R.id.occupancy_icon;
      ImageView occupancyIcon = ViewBindings.findChildViewById(rootView, id);
      if (occupancyIcon == null) {
        break missingId;
      }

      id = R.id.occupancy_text;
      MaterialTextView occupancyText = ViewBindings.findChildViewById(rootView, id);
      if (occupancyText == null) {
        break missingId;
      }

      id = R.id.offset;
      MaterialTextView offset = ViewBindings.findChildViewById(rootView, id);
      if (offset == null) {
        break missingId;
      }

      id = R.id.rt_icon;
      ImageView rtIcon = ViewBindings.findChildViewById(rootView, id);
      if (rtIcon == null) {
        break missingId;
      }

      id = R.id.speed;
      LinearLayout speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_icon;
      ImageView speedIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedIcon == null) {
        break missingId;
      }

      id = R.id.speed_text;
      MaterialTextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.ticket;
      ImageView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.usb;
      ImageView usb = ViewBindings.findChildViewById(rootView, id);
      if (usb == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.wheelchair_icon;
      ImageView wheelchairIcon = ViewBindings.findChildViewById(rootView, id);
      if (wheelchairIcon == null) {
        break missingId;
      }

      // Every child is known non-null at this point. The cast succeeds only if the layout's root
      // element is a ConstraintLayout.
      return new DepartureBottomSheetBinding((ConstraintLayout) rootView, ac, alerts, alertsText,
          arrivalStatus, arrivalTime, bike, boarding, boardingIcon, boardingText, buttonSknow,
          capabilities, congestion, congestionIcon, congestionText, departureStatus, departureTime,
          dragHandle, info, line, localTime, map, occupancy, occupancyIcon, occupancyText, offset,
          rtIcon, speed, speedIcon, speedText, ticket, usb, voice, wheelchairIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // map view gives a name ending in id/map, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods. Callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
