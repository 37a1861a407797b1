/*
 * Lists the plans from GuideOneAdapter and, on a tap, saves the chosen value, shows a success
 * toast, posts EVENT_SELECT_PLAN on the event bus and closes. A FinishEvent also closes it.
 */
package abs.exercise.bellyfat.workout.female.home;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.comm.CommActivity;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.splash.adapter.GuideOneAdapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

public class SelectPlanActivity extends CommActivity {


    @BindView(R.id.splash_guide_one_recycler)
    RecyclerView mRecyclerView;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_guide_one_view;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        setStatusBarStyle(false);
        BaseRecyclerAdapter adapter = new GuideOneAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // item is the int value stored under KEY_GUIDE_PAGE; saving it before posting the event
        // means a subscriber that reads the preference sees the new plan.
        adapter.onItemClickListener = (position, item, view) -> {
            PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE",item);
            // The toast uses the application context, so it still shows after finish tears this
            // activity down.
            Toast.makeText(getApplicationContext(), R.string.common_success, Toast.LENGTH_SHORT).show();
            EventBus.post("EVENT_SELECT_PLAN");
            finish();

        };

    }


    @Override
    protected void loadData() {

    }


    @Subscribe
    public void onFinishReceive(FinishEvent event){
        finish();
    }

}
