/*
 * Looks up the page's stage_bg and stage_app_list views on every call, then scales and fades both
 * by the page offset. stage_bg must exist, while stage_app_list is optional and skipped when
 * absent.
 */
package abs.exercise.bellyfat.workout.female.home.list;

import abs.exercise.bellyfat.workout.female.R;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Scales and fades the stage background and app list of a page as it scrolls,
 * pivoting on the right edge for pages to the left and on the left edge otherwise.
 */
public final class StagePageTransformer implements ViewPager.PageTransformer {

    private View stageBg;
    private View stageAppList;

    /**
     * Scale reached one full page away from centre; alpha falls from 1 to minAlpha over the same
     * distance.
     */
    final float minScale = 0.84166664f;
    final float minAlpha = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        stageBg = page.findViewById(R.id.stage_bg);
        stageAppList = page.findViewById(R.id.stage_app_list);

        float scale;
        if (position < 0) {
            // Both branches equal 1 - (1 - minScale) * |position|: at -0.5 the scale is about
            // 0.921, at 1 it is minScale.
            scale = 1 + (1 - minScale) * position;
        } else {
            scale = 1 - (1 - minScale) * position;
        }

        float alpha;
        if (position < 0) {
            // Same form as scale: at -0.5 alpha is 0.75, at 1 it is 0.5, at 2 it is 0.
            alpha = 1 + (1 - minAlpha) * position;
        } else {
            alpha = 1 - (1 - minAlpha) * position;
        }

        if (position < 0) {
            ViewCompat.setPivotX(stageBg, stageBg.getWidth());
            // The pivot sits three quarters of the way down, so the view shrinks toward that point
            // rather than its centre.
            ViewCompat.setPivotY(stageBg, stageBg.getHeight() * 0.75f);
        } else {
            ViewCompat.setPivotX(stageBg, 0);
            ViewCompat.setPivotY(stageBg, stageBg.getHeight() * 0.75f);
            if (stageAppList != null) {
                ViewCompat.setPivotX(stageAppList, 0);
                // Uses stage_bg's height so both views shrink toward the same vertical point.
                ViewCompat.setPivotY(stageAppList, stageBg.getHeight() * 0.75f);
            }
        }

        ViewCompat.setScaleX(stageBg, scale);
        ViewCompat.setScaleY(stageBg, scale);
        // Math.abs turns a negative alpha positive: at -3 the value -0.5 becomes 0.5.
        ViewCompat.setAlpha(stageBg, Math.abs(alpha));
        if (stageAppList != null) {
            ViewCompat.setScaleX(stageAppList, scale);
            ViewCompat.setScaleY(stageAppList, scale);
            ViewCompat.setAlpha(stageAppList, Math.abs(alpha));
        }
    }

}
