/*
 * Runs on any broadcast delivered to it, without checking the action: it initialises the Mobile
 * Ads SDK with the app's publisher id string, then starts InitService.
 */
package abs.exercise.bellyfat.workout.female.receiver;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.service.InitService;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.MobileAds;

public class BootReceiver extends BroadcastReceiver {

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        MobileAds.initialize(context, context.getResources().getString(R.string.admob_ad_id_publish));
        // Comes after ads initialisation; InitService.start prints and drops any exception from
        // starting the service.
        InitService.start(context);
    }

}
