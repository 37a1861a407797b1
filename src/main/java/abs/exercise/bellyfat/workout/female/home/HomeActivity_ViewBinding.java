/*
 * Binds HomeActivity's views from its inflated layout and routes thirteen clickable views to the
 * activity's single onClick, then undoes all of it in unbind. The constructor looks up each
 * required view under the source root, stores typed references into the activity's fields, and
 * keeps each clickable view in a private field of this binder. unbind may run only once: it nulls
 * the activity's fields and detaches every listener the constructor installed.
 */
package abs.exercise.bellyfat.workout.female.home;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.opensource.svgaplayer.SVGAImageView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target is how a second unbind call is detected.
   */
  private HomeActivity target;

  /**
   * Click source views are held here, not on the activity, so that unbind can remove their
   * listeners.
   */
  private View viewSlidingBarLayout;

  private View viewWindMillImg;

  private View viewWorkoutRecord;

  private View viewTraining;
  private View viewProfile;

  private View viewPhysicalDate;

  private View viewSelectPlan;

  private View viewSetting;

  private View viewFacebook;

  private View viewAboutUs;

  private View viewRateUs;

  private View tv_go;

  private View viewBottomLayout;

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception naming the quoted field or method when the id
    // is missing or the view has the wrong type, so a layout change surfaces at bind time.
    target.mSlideMenu = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mSlideMenu'", DrawerLayout.class);
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mHomeBanner'", BGABanner.class);
    // This view is both a bound field and a click source, so it is found once and then cast, and
    // the same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.windmill_ad_svg_img, "field 'mWindMillImg' and method 'onClick'");
    target.mWindMillImg = Utils.castView(view, R.id.windmill_ad_svg_img, "field 'mWindMillImg'", SVGAImageView.class);
    viewWindMillImg = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // dispatched, so a fast double tap runs onClick once; the clicked view is passed on so the
    // activity can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAnimatedParticleEffects = Utils.findRequiredViewAsType(source, R.id.animated_particle_effects, "field 'mAnimatedParticleEffects'", ImageView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    // No type is given, so mShadow is held as a plain View.
    target.mShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'mShadow'");
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.home_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mNewImg = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'mNewImg'", ImageView.class);
    target.mPointImg = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'mPointImg'", ImageView.class);
    // Views bound only for clicks are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_workout_record, "method 'onClick'");
    viewWorkoutRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_training, "method 'onClick'");
    viewTraining = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profile, "method 'onClick'");
    viewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_physical_date, "method 'onClick'");
    viewPhysicalDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_plan, "method 'onClick'");
    viewSelectPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_facebook, "method 'onClick'");
    viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rate_us, "method 'onClick'");
    viewRateUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onClick'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sliding_bar_layout, "method 'onClick'");
    viewSlidingBarLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_layout, "method 'onClick'");
    viewBottomLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'onClick'");
    tv_go = view;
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
    HomeActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from reaching views of a layout that may be gone.
    target.mSlideMenu = null;
    target.mHomeBanner = null;
    target.mWindMillImg = null;
    target.mAnimatedParticleEffects = null;
    target.mBannerLayout = null;
    target.mShadow = null;
    target.mBottomLayout = null;
    target.mNewImg = null;
    target.mPointImg = null;

    // Each anonymous listener captures target, so leaving it set would keep the activity reachable
    // from its views; every click source is detached and then forgotten.
    viewWindMillImg.setOnClickListener(null);
    viewWindMillImg = null;
    viewWorkoutRecord.setOnClickListener(null);
    viewWorkoutRecord = null;
    viewTraining.setOnClickListener(null);
    viewTraining = null;
    viewProfile.setOnClickListener(null);
    viewProfile = null;
    viewPhysicalDate.setOnClickListener(null);
    viewPhysicalDate = null;
    viewSelectPlan.setOnClickListener(null);
    viewSelectPlan = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
    viewRateUs.setOnClickListener(null);
    viewRateUs = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewSlidingBarLayout.setOnClickListener(null);
    viewSlidingBarLayout = null;
    viewBottomLayout.setOnClickListener(null);
    viewBottomLayout = null;
    tv_go.setOnClickListener(null);
    tv_go = null;
  }
}
