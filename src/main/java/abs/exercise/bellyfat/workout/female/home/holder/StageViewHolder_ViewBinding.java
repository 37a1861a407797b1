/*
 * Wires a StageViewHolder to its layout. The constructor first looks up the five display views
 * into the holder's public fields, then finds the seven weekday views and the finish image and
 * gives each a debouncing click listener that forwards to the holder's onClick. The clickable
 * views are kept in this object's own fields so unbind can detach their listeners. Construct once
 * and unbind once; a second unbind throws IllegalStateException.
 */
package abs.exercise.bellyfat.workout.female.home.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.home.widget.StageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StageViewHolder_ViewBinding implements Unbinder {
  private StageViewHolder target;

  /**
   * The clickable views are kept here rather than in the holder, because unbind needs them to
   * remove the listeners installed below and the holder has no fields for them.
   */
  private View sundayView;

  private View mondayView;

  private View tuesdayView;

  private View wednesdayView;

  private View thursdayView;

  private View fridayView;

  private View saturdayView;

  private View finishView;

  @UiThread
  public StageViewHolder_ViewBinding(final StageViewHolder target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup; each result is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws when an id is missing, and the description string names the field or
    // method in that error, so the layout must contain every id looked up in this constructor.
    target.line = Utils.findRequiredView(source, R.id.v_top_line, "field 'line'");
    target.mStageName = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'mStageName'", TextView.class);
    target.mStageInfo = Utils.findRequiredViewAsType(source, R.id.sv_stage_info, "field 'mStageInfo'", StageView.class);
    target.mPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'mPoint'", ImageView.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'mBottomLine'");
    // The description "method 'onClick'" marks this lookup as serving the click handler, so an
    // error for a missing weekday view points at onClick rather than at a field.
    view = Utils.findRequiredView(source, R.id.tv_sunday, "method 'onClick'");
    sundayView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches the holder at most once; subclasses put their action in doClick, not onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the final constructor parameter captured by the anonymous class, not
        // this.target, so the forward still reaches the holder after unbind nulls that field; only
        // removing the listener in unbind stops it.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monday, "method 'onClick'");
    mondayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuesday, "method 'onClick'");
    tuesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wednesday, "method 'onClick'");
    wednesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thursday, "method 'onClick'");
    thursdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friday, "method 'onClick'");
    fridayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saturday, "method 'onClick'");
    saturdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The finish image shares the weekday views' handler, so the holder can tell it apart only
    // through the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the holder's fields can
    // still be nulled in this call.
    StageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the holder no longer keeps these views reachable through its own
    // references.
    target.line = null;
    target.mStageName = null;
    target.mStageInfo = null;
    target.mPoint = null;
    target.mBottomLine = null;

    // Each clickable view loses its listener before its reference is dropped, so a tap after
    // unbind no longer reaches the holder. These view fields are set only in the constructor, so
    // unbind depends on that constructor having finished.
    sundayView.setOnClickListener(null);
    sundayView = null;
    mondayView.setOnClickListener(null);
    mondayView = null;
    tuesdayView.setOnClickListener(null);
    tuesdayView = null;
    wednesdayView.setOnClickListener(null);
    wednesdayView = null;
    thursdayView.setOnClickListener(null);
    thursdayView = null;
    fridayView.setOnClickListener(null);
    fridayView = null;
    saturdayView.setOnClickListener(null);
    saturdayView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
