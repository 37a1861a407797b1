/*
 * Wires the workout-complete screen's views into an ActionCompleteFragment and sends that screen's
 * clicks back to the fragment. The constructor finds each required view by resource id inside the
 * given root and assigns typed references to the fragment's fields. It also attaches debouncing
 * click listeners that call onViewClicked, onClickShare, onClickCurrentLayout or onClose. Every
 * view that gets a listener is also kept in a field of this object. unbind nulls the fragment's
 * view fields and detaches each listener the constructor set; it may run only once, because a
 * second call finds target null and throws.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.view.ShareCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActionCompleteFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is non-null from construction until unbind, which uses null to mark
     * the bindings as cleared.
     */
    private ActionCompleteFragment target;

    /**
     * These views are held only so unbind can remove their listeners; the last six have no
     * matching field on the fragment.
     */
    private View lightView;

    private View moderateView;

    private View hardView;

    private View facebookShareView;

    private View incShareView;

    private View twitterShareView;

    private View currentLayoutView;

    private View toolbarShareView;

    private View toolbarBackView;

    /**
     * Must run on the UI thread, with source being an inflated root that contains every id used
     * here. Utils throws if an id is missing or a typed lookup finds the wrong class, and the
     * quoted description names the field or method in that error, so the layout and these ids must
     * change together.
     */
    @UiThread
    public ActionCompleteFragment_ViewBinding(final ActionCompleteFragment target, View source) {
        this.target = target;

        View view;
        target.mCompleteTimeTv = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mCompleteTimeTv'", TextView.class);
        target.mCompleteGroupTv = Utils.findRequiredViewAsType(source, R.id.txt_group, "field 'mCompleteGroupTv'", TextView.class);
        target.mCompleteKcalTv = Utils.findRequiredViewAsType(source, R.id.txt_kcal, "field 'mCompleteKcalTv'", TextView.class);
        target.mShareCard = Utils.findRequiredViewAsType(source, R.id.share_card, "field 'mShareCard'", ShareCard.class);
        target.mCompleteTypeTet = Utils.findRequiredViewAsType(source, R.id.complete_type_tet, "field 'mCompleteTypeTet'", TextView.class);
        target.mCompleteDayTet = Utils.findRequiredViewAsType(source, R.id.complete_day_tet, "field 'mCompleteDayTet'", TextView.class);
        target.mReminderLayout = Utils.findRequiredViewAsType(source, R.id.reminder_layout, "field 'mReminderLayout'", RelativeLayout.class);
        target.mReminderTime = Utils.findRequiredViewAsType(source, R.id.reminder_time, "field 'mReminderTime'", TextView.class);
        target.mCompleteReminderSwitch = Utils.findRequiredViewAsType(source, R.id.complete_reminder_switch, "field 'mCompleteReminderSwitch'", SwitchCompat.class);
        target.mCompleteMotionWoman = Utils.findRequiredViewAsType(source, R.id.complete_motion_woman, "field 'mCompleteMotionWoman'", ImageView.class);
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
        // Each difficulty RadioButton is both a field and a click target, so it is fetched untyped
        // once, cast for the field, and the same reference is kept for the listener.
        view = Utils.findRequiredView(source, R.id.ivLight, "field 'mIvLight' and method 'onViewClicked'");
        target.mIvLight = Utils.castView(view, R.id.ivLight, "field 'mIvLight'", RadioButton.class);
        lightView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // and the main thread has moved on. All three difficulty buttons pass v to the single
        // onViewClicked handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivModerate, "field 'mIvModerate' and method 'onViewClicked'");
        target.mIvModerate = Utils.castView(view, R.id.ivModerate, "field 'mIvModerate'", RadioButton.class);
        moderateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHard, "field 'mIvHard' and method 'onViewClicked'");
        target.mIvHard = Utils.castView(view, R.id.ivHard, "field 'mIvHard'", RadioButton.class);
        hardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three share layouts call the onClickShare(View) overload and pass the tapped view.
        view = Utils.findRequiredView(source, R.id.layout_success_facebook, "method 'onClickShare'");
        facebookShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_success_inc, "method 'onClickShare'");
        incShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_success_twitter, "method 'onClickShare'");
        twitterShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete_current_layout, "method 'onClickCurrentLayout'");
        currentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCurrentLayout();
            }
        });
        // The toolbar share icon calls the no-argument onClickShare overload instead of the View
        // overload that the three share layouts use.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_share, "method 'onClickShare'");
        toolbarShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClose'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionCompleteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call fails at the check above and
        // does not touch the fragment again.
        this.target = null;

        // After this the fragment no longer holds any view from the hierarchy this binding was
        // created for.
        target.mCompleteTimeTv = null;
        target.mCompleteGroupTv = null;
        target.mCompleteKcalTv = null;
        target.mShareCard = null;
        target.mCompleteTypeTet = null;
        target.mCompleteDayTet = null;
        target.mReminderLayout = null;
        target.mReminderTime = null;
        target.mCompleteReminderSwitch = null;
        target.mCompleteMotionWoman = null;
        target.mBannerLayout = null;
        target.mIvLight = null;
        target.mIvModerate = null;
        target.mIvHard = null;

        // Each anonymous listener captures target, so each one is removed before its view
        // reference is dropped; otherwise the views would keep the fragment reachable.
        lightView.setOnClickListener(null);
        lightView = null;
        moderateView.setOnClickListener(null);
        moderateView = null;
        hardView.setOnClickListener(null);
        hardView = null;
        facebookShareView.setOnClickListener(null);
        facebookShareView = null;
        incShareView.setOnClickListener(null);
        incShareView = null;
        twitterShareView.setOnClickListener(null);
        twitterShareView = null;
        currentLayoutView.setOnClickListener(null);
        currentLayoutView = null;
        toolbarShareView.setOnClickListener(null);
        toolbarShareView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
