/*
 * Feeds a RecyclerView with a fixed five-row list once a TrainingGuideModel is set: rows 0 to 3
 * are stage rows inflated from item_stage, and row 4 is a reset row inflated from item_rest. The
 * row code from getItemViewType picks both the holder built in onCreateViewHolder and the branch
 * taken in onBindViewHolder, so the three methods must agree on the codes 223 and 224. Each stage
 * bind first puts a possibly recycled holder back into a default look. It then reads
 * data.trainingDays to decide how many of that stage's seven day slots are marked and which single
 * slot pulses. The shared state is the public data field, which must be non-null for any row to
 * appear, and the optional animationListener, which is handed to each stage view on bind.
 */
package abs.exercise.bellyfat.workout.female.home.list;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.data.model.TrainingGuideModel;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.home.holder.ResetViewHolder;
import abs.exercise.bellyfat.workout.female.home.holder.StageViewHolder;
import abs.exercise.bellyfat.workout.female.home.widget.StageView;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Besides feeding rows, the adapter serves as the click listener of every stage holder and as the
 * adapter given to every StageView; both links are made in onCreateViewHolder.
 */
public final class StageAdapter extends BaseRecyclerAdapter implements StageViewHolder.OnStageClickListener {
    /**
     * Source of training progress. While it is null the list reports no rows, and binding reads
     * only its trainingDays value.
     */
    public TrainingGuideModel data;
    /**
     * Passed to a stage row's StageView on every bind when non-null. When it is null, no
     * setAnimationFinishListener call is made on that bind.
     */
    public StageView.AnimationFinishListener animationListener;

    /**
     * The count is always five when data is set (four stages plus the reset row) and zero
     * otherwise. That zero count is what lets onBindViewHolder read data.trainingDays without its
     * own null check.
     */
    @Override
    public final int getItemCount() {
        return data == null ? 0:5;
    }

    /**
     * Positions 0 to 3 map to the stage code 223, and every later position, which here is only 4,
     * maps to the reset code 224. onCreateViewHolder and onBindViewHolder switch on these same
     * values.
     */
    @Override
    public final int getItemViewType(int position) {
        return position < 4?223: 224;
    }
    /**
     * Stage rows are first reset to the look of a stage not yet reached, then overlaid with
     * progress when the stage is at or before the current one. The reset matters because
     * RecyclerView reuses holders, so a view that last showed a finished stage may be rebound to
     * an unreached one. The reset row only gets its button handler.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        switch (getItemViewType(position))  {
            case 223:
                // The cast holds because getItemViewType gives 223 only for positions 0 to 3, and
                // onCreateViewHolder builds a StageViewHolder for that code.
                final StageViewHolder stageViewHolder = (StageViewHolder)holder;
                // Default marker drawable and visible connector lines. The progress branch below
                // may swap the marker and recolour both lines, but the line colours themselves are
                // not set in this reset block.
                stageViewHolder.mPoint.setBackgroundResource(R.drawable.circle_while_gradient);
                stageViewHolder.mBottomLine.setVisibility(View.VISIBLE);
                stageViewHolder.line.setVisibility(View.VISIBLE);
                // stop animations left over from a previous binding
                stageViewHolder.mStageInfo.sundayIcon.clearAnimation();
                stageViewHolder.mStageInfo.mondayIcon.clearAnimation();
                stageViewHolder.mStageInfo.tuesdayIcon.clearAnimation();
                stageViewHolder.mStageInfo.wednesdayIcon.clearAnimation();
                stageViewHolder.mStageInfo.thursdayIcon.clearAnimation();
                stageViewHolder.mStageInfo.fridayIcon.clearAnimation();
                stageViewHolder.mStageInfo.finishIcon.clearAnimation();
                stageViewHolder.mStageInfo.saturdayIcon.clearAnimation();
                // Nulled so that only the slot chosen later in this same bind, if any, gets the
                // transient flag and the pulse. A stage with no progress path, or a full stage,
                // leaves it null, so nothing animates.
                stageViewHolder.mStageInfo.transientView = null;
                // Default day slots: each of the seven shows its number 1 to 7 in highlightColor
                // on the light circle with no icon. The text colour is set only here, so the
                // progress cases below keep it.
                stageViewHolder.mStageInfo.sundayText.setText("1");
                stageViewHolder.mStageInfo.sundayText.setTextColor(stageViewHolder.mStageInfo.highlightColor);
                stageViewHolder.mStageInfo.sundayIcon.setImageDrawable(null);
                stageViewHolder.mStageInfo.sundayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageViewHolder.mStageInfo.mondayText.setText("2");
                stageViewHolder.mStageInfo.mondayText.setTextColor(stageViewHolder.mStageInfo.highlightColor);
                stageViewHolder.mStageInfo.mondayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageViewHolder.mStageInfo.mondayIcon.setImageDrawable(null);
                stageViewHolder.mStageInfo.tuesdayText.setText("3");
                stageViewHolder.mStageInfo.tuesdayText.setTextColor(stageViewHolder.mStageInfo.highlightColor);
                stageViewHolder.mStageInfo.tuesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageViewHolder.mStageInfo.tuesdayIcon.setImageDrawable(null);
                stageViewHolder.mStageInfo.wednesdayText.setText("4");
                stageViewHolder.mStageInfo.wednesdayText.setTextColor(stageViewHolder.mStageInfo.highlightColor);
                stageViewHolder.mStageInfo.wednesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageViewHolder.mStageInfo.wednesdayIcon.setImageDrawable(null);
                stageViewHolder.mStageInfo.thursdayText.setText("5");
                stageViewHolder.mStageInfo.thursdayText.setTextColor(stageViewHolder.mStageInfo.highlightColor);
                stageViewHolder.mStageInfo.thursdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageViewHolder.mStageInfo.thursdayIcon.setImageDrawable(null);
                stageViewHolder.mStageInfo.fridayText.setText("6");
                stageViewHolder.mStageInfo.fridayText.setTextColor(stageViewHolder.mStageInfo.highlightColor);
                stageViewHolder.mStageInfo.fridayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageViewHolder.mStageInfo.fridayIcon.setImageDrawable(null);
                stageViewHolder.mStageInfo.saturdayText.setText("7");
                stageViewHolder.mStageInfo.saturdayText.setTextColor(stageViewHolder.mStageInfo.highlightColor);
                stageViewHolder.mStageInfo.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageViewHolder.mStageInfo.saturdayIcon.setImageDrawable(null);
                stageViewHolder.mStageInfo.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                // The title gets position + 1, so the row at position 0 is titled with 1 and the
                // row at position 3 with 4.
                final String stageName = DisplayUtils.getString(R.string.stage_part,position+1);
                stageViewHolder.mStageName.setText(stageName);
                // Set on every bind so a recycled StageView also receives the listener. A null
                // field simply skips the call.
                if (animationListener !=null){
                    stageViewHolder.mStageInfo.setAnimationFinishListener(animationListener);
                }
                // Integer division gives the number of whole seven-day stages covered by
                // trainingDays: 6 days gives 0, 10 gives 1 and 14 gives 2.
                final int pastTrainingDays = data.trainingDays / 7;
                // Taken together, the two tests admit exactly the positions up to and including
                // pastTrainingDays: every fully covered stage plus the current one. Later stages
                // keep the default look set above. With 10 days, positions 0 and 1 enter and
                // positions 2 and 3 do not. With 28 or more days, all four stage rows enter as
                // full.
                if (position < pastTrainingDays || position < (pastTrainingDays + 1)) {
                    // emptyDays holds how many of this stage's seven slots get marked.
                    // lastCompletedStage picks the marker and Sunday style when that count is
                    // zero.
                    int emptyDays;
                    boolean lastCompletedStage;
                    // Every stage before the current one counts all 7 slots as marked.
                    if(position < pastTrainingDays){
                        emptyDays = 7;
                        lastCompletedStage = true;
                    } else {
                        // For the current stage this is trainingDays minus the days of the earlier
                        // stages, which for a non-negative trainingDays is the remainder modulo 7,
                        // in the range 0 to 6. With 10 days at position 1 it is 10 - 7 = 3. With
                        // 14 days at position 2 it is 0, and lastCompletedStage becomes true.
                        emptyDays = data.trainingDays - position * 7;
                        lastCompletedStage = emptyDays == 0;
                    }
                    // A count of zero gets the light marker and one line colour. Any other count,
                    // including a full 7, gets circle_gradient and the other line colour.
                    if(emptyDays == 0){
                        if (lastCompletedStage){
                            // Reached when the current stage has no days yet, as with 14 days at
                            // position 2.
                            stageViewHolder.mPoint.setBackgroundResource(R.drawable.circle_gradient_light);
                        } else{
                            stageViewHolder.mPoint.setBackgroundResource(R.drawable.circle_while_gradient);
                        }
                        stageViewHolder.mBottomLine.setBackgroundColor(Color.parseColor("#FFF68AB2"));
                        stageViewHolder.line.setBackgroundColor(Color.parseColor("#FFF68AB2"));
                    } else{
                        // Full earlier stages and a current stage with 1 to 6 days share this
                        // marker. With 10 days, position 0 (count 7) and position 1 (count 3) both
                        // take it.
                        stageViewHolder.mPoint.setBackgroundResource(R.drawable.circle_gradient);
                    stageViewHolder.mBottomLine.setBackgroundColor(Color.parseColor("#FFFF7178"));
                        stageViewHolder.line.setBackgroundColor(Color.parseColor("#FFFF7178"));
                    }
                    // For a count k from 1 to 6, slots 1 to k show the crown icon on
                    // ic_home_circle with no number. Slot k + 1 shows the lightning icon and
                    // becomes transientView, and the remaining slots keep their numbers. A count
                    // of 3, for instance, crowns Sunday to Tuesday and pulses Wednesday. A count
                    // outside 0 to 7 matches no case and leaves the default slots.
                    switch (emptyDays){
                        // With no days marked, only Sunday carries the lightning icon and becomes
                        // the pulsing slot, and the other six slots are set back to their numbered
                        // defaults.
                        case 0:
                            if (lastCompletedStage){
                                stageViewHolder.mStageInfo.sundayText.setText(null);
                                stageViewHolder.mStageInfo.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                                stageViewHolder.mStageInfo.sundayIcon.setImageResource(R.drawable.ic_main_lightning);
                                stageViewHolder.mStageInfo.transientView = stageViewHolder.mStageInfo.sundayIcon;
                            }else{
                                stageViewHolder.mStageInfo.sundayText.setText("1");
                                stageViewHolder.mStageInfo.sundayIcon.setImageDrawable(null);
                                stageViewHolder.mStageInfo.sundayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            }
                            stageViewHolder.mStageInfo.mondayText.setText("2");
                            stageViewHolder.mStageInfo.mondayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.mondayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.tuesdayText.setText("3");
                            stageViewHolder.mStageInfo.tuesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.tuesdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.wednesdayText.setText("4");
                            stageViewHolder.mStageInfo.wednesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.wednesdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.thursdayText.setText("5");
                            stageViewHolder.mStageInfo.thursdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.thursdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.fridayText.setText("6");
                            stageViewHolder.mStageInfo.fridayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.fridayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.saturdayText.setText("7");
                            stageViewHolder.mStageInfo.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.saturdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        // One marked day: Sunday is crowned and Monday pulses.
                        case 1:
                            stageViewHolder.mStageInfo.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.sundayText.setText(null);
                            stageViewHolder.mStageInfo.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayText.setText(null);
                            stageViewHolder.mStageInfo.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayIcon.setImageResource(R.drawable.ic_main_lightning);
                            stageViewHolder.mStageInfo.transientView = stageViewHolder.mStageInfo.mondayIcon;
                            stageViewHolder.mStageInfo.tuesdayText.setText("3");
                            stageViewHolder.mStageInfo.tuesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.tuesdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.wednesdayText.setText("4");
                            stageViewHolder.mStageInfo.wednesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.wednesdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.thursdayText.setText("5");
                            stageViewHolder.mStageInfo.thursdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.thursdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.fridayText.setText("6");
                            stageViewHolder.mStageInfo.fridayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.fridayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.saturdayText.setText("7");
                            stageViewHolder.mStageInfo.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.saturdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        // Two marked days: Sunday and Monday are crowned and Tuesday pulses.
                        case 2:
                            stageViewHolder.mStageInfo.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.sundayText.setText(null);
                            stageViewHolder.mStageInfo.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayText.setText(null);
                            stageViewHolder.mStageInfo.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.tuesdayText.setText(null);
                            stageViewHolder.mStageInfo.tuesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.tuesdayIcon.setImageResource(R.drawable.ic_main_lightning);
                            stageViewHolder.mStageInfo.transientView = stageViewHolder.mStageInfo.tuesdayIcon;
                            stageViewHolder.mStageInfo.wednesdayText.setText("4");
                            stageViewHolder.mStageInfo.wednesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.wednesdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.thursdayText.setText("5");
                            stageViewHolder.mStageInfo.thursdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.thursdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.fridayText.setText("6");
                            stageViewHolder.mStageInfo.fridayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.fridayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.saturdayText.setText("7");
                            stageViewHolder.mStageInfo.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.saturdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        // Three marked days: Sunday to Tuesday are crowned and Wednesday pulses.
                        case 3:
                            stageViewHolder.mStageInfo.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.sundayText.setText(null);
                            stageViewHolder.mStageInfo.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayText.setText(null);
                            stageViewHolder.mStageInfo.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.tuesdayText.setText(null);
                            stageViewHolder.mStageInfo.tuesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.tuesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.wednesdayText.setText(null);
                            stageViewHolder.mStageInfo.wednesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.wednesdayIcon.setImageResource(R.drawable.ic_main_lightning);
                            stageViewHolder.mStageInfo.transientView = stageViewHolder.mStageInfo.wednesdayIcon;
                            stageViewHolder.mStageInfo.thursdayText.setText("5");
                            stageViewHolder.mStageInfo.thursdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.thursdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.fridayText.setText("6");
                            stageViewHolder.mStageInfo.fridayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.fridayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.saturdayText.setText("7");
                            stageViewHolder.mStageInfo.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.saturdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        // Four marked days: Sunday to Wednesday are crowned and Thursday pulses.
                        case 4:
                            stageViewHolder.mStageInfo.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.sundayText.setText(null);
                            stageViewHolder.mStageInfo.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayText.setText(null);
                            stageViewHolder.mStageInfo.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.tuesdayText.setText(null);
                            stageViewHolder.mStageInfo.tuesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.tuesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.wednesdayText.setText(null);
                            stageViewHolder.mStageInfo.wednesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.wednesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.thursdayText.setText(null);
                            stageViewHolder.mStageInfo.thursdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.thursdayIcon.setImageResource(R.drawable.ic_main_lightning);
                            stageViewHolder.mStageInfo.transientView = stageViewHolder.mStageInfo.thursdayIcon;
                            stageViewHolder.mStageInfo.fridayText.setText("6");
                            stageViewHolder.mStageInfo.fridayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.fridayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.saturdayText.setText("7");
                            stageViewHolder.mStageInfo.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.saturdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        // Five marked days: Sunday to Thursday are crowned and Friday pulses.
                        case 5:
                            stageViewHolder.mStageInfo.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.sundayText.setText(null);
                            stageViewHolder.mStageInfo.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayText.setText(null);
                            stageViewHolder.mStageInfo.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.tuesdayText.setText(null);
                            stageViewHolder.mStageInfo.tuesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.tuesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.wednesdayText.setText(null);
                            stageViewHolder.mStageInfo.wednesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.wednesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.thursdayText.setText(null);
                            stageViewHolder.mStageInfo.thursdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.thursdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.fridayText.setText(null);
                            stageViewHolder.mStageInfo.fridayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.fridayIcon.setImageResource(R.drawable.ic_main_lightning);
                            stageViewHolder.mStageInfo.transientView = stageViewHolder.mStageInfo.fridayIcon;
                            stageViewHolder.mStageInfo.saturdayText.setText("7");
                            stageViewHolder.mStageInfo.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageViewHolder.mStageInfo.saturdayIcon.setImageDrawable(null);
                            stageViewHolder.mStageInfo.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        // Six marked days: Saturday is the last slot that can carry the lightning
                        // icon and the pulse.
                        case 6:
                            stageViewHolder.mStageInfo.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.sundayText.setText(null);
                            stageViewHolder.mStageInfo.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayText.setText(null);
                            stageViewHolder.mStageInfo.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.tuesdayText.setText(null);
                            stageViewHolder.mStageInfo.tuesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.tuesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.wednesdayText.setText(null);
                            stageViewHolder.mStageInfo.wednesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.wednesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.thursdayText.setText(null);
                            stageViewHolder.mStageInfo.thursdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.thursdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.fridayText.setText(null);
                            stageViewHolder.mStageInfo.fridayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.fridayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.saturdayText.setText(null);
                            stageViewHolder.mStageInfo.saturdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.saturdayIcon.setImageResource(R.drawable.ic_main_lightning);
                            stageViewHolder.mStageInfo.transientView = stageViewHolder.mStageInfo.saturdayIcon;
                            stageViewHolder.mStageInfo.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        // A full stage: all seven slots show crowns and no slot is stored in
                        // transientView, so this row does not pulse.
                        case 7:
                            stageViewHolder.mStageInfo.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.sundayText.setText(null);
                            stageViewHolder.mStageInfo.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayText.setText(null);
                            stageViewHolder.mStageInfo.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.mondayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.tuesdayText.setText(null);
                            stageViewHolder.mStageInfo.tuesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.tuesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.wednesdayText.setText(null);
                            stageViewHolder.mStageInfo.wednesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.wednesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.thursdayText.setText(null);
                            stageViewHolder.mStageInfo.thursdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.thursdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.fridayText.setText(null);
                            stageViewHolder.mStageInfo.fridayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.fridayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageViewHolder.mStageInfo.saturdayText.setText(null);
                            stageViewHolder.mStageInfo.saturdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageViewHolder.mStageInfo.saturdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            // Only the full stage swaps the finish icon to ic_main_cup; every
                            // other path leaves ic_main_cup_b from the reset.
                            stageViewHolder.mStageInfo.finishIcon.setImageResource(R.drawable.ic_main_cup);
                            break;
                    }
                    // Only the slot chosen in this bind is flagged as having transient state and
                    // then given pulseAnimation. Stages outside the progress range, and full
                    // stages, start nothing.
                    if(stageViewHolder.mStageInfo.transientView != null){
                        stageViewHolder.mStageInfo.transientView.setHasTransientState(true);
                        stageViewHolder.mStageInfo.transientView.startAnimation(stageViewHolder.mStageInfo.pulseAnimation);
                    }
                }
                // The last stage row hides its bottom connector, because the row after it is the
                // reset row rather than another stage.
                if(position == 3) {
                    stageViewHolder.mBottomLine.setVisibility(View.INVISIBLE);
                }
                // The first stage hides line, and every other stage shows it, matching the default
                // set at the start of the bind.
                if(position == 0) {
                    stageViewHolder.line.setVisibility(View.INVISIBLE);
                } else {
                    stageViewHolder.line.setVisibility(View.VISIBLE);
                }
                break;
            // A new click listener replaces the button's previous one each time the reset row is
            // bound.
            case 224:
                ((ResetViewHolder)holder).mResetBut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // reset button has no action
                    }
                });
                break;
        }
    }

    /**
     * Builds the holder for the row code from getItemViewType. Code 223 gets a stage holder
     * inflated from item_stage, and any other code falls to the reset holder inflated from
     * item_rest. Inflating with attachToRoot false leaves attaching to RecyclerView while the
     * parent still supplies layout params.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater =  LayoutInflater.from(parent.getContext());
        final RecyclerView.ViewHolder resultHolder;
        switch (viewType) {
            case 223:
                final StageViewHolder stageViewHolder = new StageViewHolder(inflater.inflate(R.layout.item_stage, parent, false));
                // The adapter registers itself as the holder's click listener and as the adapter
                // of the holder's StageView, so every stage row reports to this one instance.
                stageViewHolder.listener = this;
                stageViewHolder.mStageInfo.setAdapter(this);
                resultHolder = stageViewHolder;
                break;
        // Covers 224 and any other code. getItemViewType produces no code besides 223 and 224.
        default:
                final ResetViewHolder resetViewHolder = new ResetViewHolder(inflater.inflate(R.layout.item_rest, parent, false));
                resultHolder = resetViewHolder;
                break;
        }

        return resultHolder;
    }
}
