/*
 * Hosts one fragment under a toolbar: HealthFragment by default, or a fragment class named in the
 * launching intent. initViews reads the intent extras, sets the title and a light status bar, and
 * adds the fragment with fade transitions. Back and the toolbar home button share one path that
 * may re-post a completed course on the event bus before closing; a FinishEvent closes the screen.
 */
package abs.exercise.bellyfat.workout.female.home;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.CommActivity;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.health.HealthFragment;
import abs.exercise.bellyfat.workout.female.home.entity.HomeEntry;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

public class PhysicalActivity extends CommActivity {

    @BindView(R.id.fl_physical_content)
    FrameLayout mPhysicalContent;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_physical;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        // EXTRA_FRAGMENT names another tab fragment to host here (training, profile), EXTRA_TITLE its title
        String fragmentName = getIntent().getStringExtra("EXTRA_FRAGMENT");
        // Without EXTRA_TITLE the toolbar shows the health report title.
        setupToolbar(mToolbar, getIntent().getIntExtra("EXTRA_TITLE", R.string.health_report));
        setStatusBarColor(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light),true);
        // Fragment.instantiate builds the named class reflectively, so it needs a public
        // no-argument constructor.
        Fragment fragment = fragmentName == null ? new HealthFragment() : Fragment.instantiate(this, fragmentName);
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of it not being restored.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fl_physical_content,fragment).commitAllowingStateLoss();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves exactly like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // The helper may consume the press; only when it returns false does the screen post and
        // close.
        if(!com.backpress.exit.prompt.ActivityUtils.handleBackPressed(PhysicalActivity.this)){
            // Re-post the finished course, if this screen was opened after one
            HomeEntry completedCourse = (HomeEntry) getIntent().getSerializableExtra("COMPLETE_COURSE");
            if(completedCourse != null){
                EventBus.post(completedCourse);
            }
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onFinishReceive(FinishEvent event){
        finish();
    }


}
