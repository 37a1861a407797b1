/*
 * Gives a RecyclerView three fixed guide pages, built in the constructor from the sports course
 * repository entries at indices 0, 1 and 2. Each page pairs a background drawable with a course
 * title. onCreateViewHolder inflates the row layout into an ItemViewHolder, and onBindViewHolder
 * copies the model at the bound position into that holder's image and text views.
 */
package abs.exercise.bellyfat.workout.female.splash.adapter;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.data.model.GuideModel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public final class GuideOneAdapter extends BaseRecyclerAdapter {
    /**
     * Filled only in the constructor and never changed here, so getItemCount returns 3.
     */
    private List<GuideModel> guides = new ArrayList<>();

    public GuideOneAdapter() {
        GuideModel model = new GuideModel();
        model.bgId = SportsCourseRepository.getSelectIcon(0);
        model.title = SportsCourseRepository.getCourseName(0);
        guides.add(model);

        GuideModel model1 = new GuideModel();
        model1.bgId =SportsCourseRepository.getSelectIcon(1);
        model1.title = SportsCourseRepository.getCourseName(1);
        guides.add(model1);

        GuideModel model2 = new GuideModel();
        model2.bgId = SportsCourseRepository.getSelectIcon(2);
        model2.title = SportsCourseRepository.getCourseName(2);
        guides.add(model2);
    }

    @Override
    public int getItemCount() {
        return guides.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder myHolder = (ItemViewHolder) holder;
        // The base adapter's bind runs before the views are filled. Position indexes guides
        // directly, so it must lie in the range 0 to 2.
        super.onBindViewHolder(myHolder, position);
        GuideModel model = guides.get(position);

        // The drawable goes on the image view's background, not on its image source.
        myHolder.mGuideImg.setBackgroundResource(model.bgId);
        myHolder.mTitleTv.setText(model.title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // With attachToRoot false, the row gets the parent's layout params while the RecyclerView
        // stays in charge of attaching it.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_guide_one_view, parent, false));
    }

    /**
     * The annotated fields are assigned by GuideOneAdapter$ItemViewHolder_ViewBinding, which looks
     * them up by the same ids.
     */
    static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_guide_bg_img)
        ImageView mGuideImg;
        @BindView(R.id.item_guide_title_tv)
        TextView mTitleTv;


        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
