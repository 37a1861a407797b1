package abs.exercise.bellyfat.workout.female.ads;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class)
public class HomeAdsTest {

    /** Home shows the banner, and the windmill loads and shows the shuffle interstitial, through the ad stand-ins. */
    @Test
    public void homeShowsBannerAndShuffleInterstitial() throws Exception {
        AppRunner runner = new AppRunner();
        Activity home = runner.start(AppRunner.intentOf(".home.HomeActivity"));
        ViewGroup banner = home.findViewById(R.id.banner_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);

        View particles = home.findViewById(R.id.animated_particle_effects);
        home.findViewById(R.id.windmill_ad_svg_img).performClick();
        assertEquals(View.VISIBLE, particles.getVisibility());
        runner.idle(1);
        // loaded, shown (the app's "ads_show" event), closed: the effect stops
        assertEquals(View.GONE, particles.getVisibility());
        boolean shown = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            shown |= item.msg.equals("ads_show Interstitial shuffle_inter");
        }
        assertTrue(shown);
    }
}
