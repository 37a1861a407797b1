package abs.exercise.bellyfat.workout.female.helper;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class FrameAnimationLoader {

    private static final int FRAME_DURATION = 500;

    /** Looping animation of the pictures in assets/frames/<actionId>/, in name order. */
    public static AnimationDrawable loadFrames(SportsAction action) {
        AnimationDrawable animation = new AnimationDrawable();
        animation.setOneShot(false);
        Resources resources = FitApplication.getInstance().getResources();
        AssetManager assets = resources.getAssets();
        String dir = "frames/" + action.getActionId();
        try {
            String[] frames = assets.list(dir);
            Arrays.sort(frames);
            for (String frame : frames) {
                InputStream in = assets.open(dir + "/" + frame);
                animation.addFrame(new BitmapDrawable(resources, BitmapFactory.decodeStream(in)), FRAME_DURATION);
                in.close();
            }
        } catch (IOException e) {
            DebugLog.logDebug("FrameAnimationLoader " + dir);
        }
        return animation;
    }
}
