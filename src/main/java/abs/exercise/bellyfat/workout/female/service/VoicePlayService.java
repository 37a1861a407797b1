/*
 * Bound service that keeps three MediaPlayers: looping background music, a time-up sound and a
 * timer sound. Each is prepared from a raw resource in onCreate. Clients bind, get the instance
 * through VoiceBinder.getService, then use the public players or playBackground and
 * pauseBackground. The players live until onDestroy releases them and sets them to null.
 */
package abs.exercise.bellyfat.workout.female.service;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import java.io.IOException;

public class VoicePlayService extends Service {

    public MediaPlayer backgroundPlayer;
    public MediaPlayer timeUpPlayer;
    public MediaPlayer timerPlayer;

    /**
     * Returns the service object directly, which works for clients bound from the same process.
     */
    public final class VoiceBinder extends Binder {
        public VoicePlayService getService() {
            return VoicePlayService.this;
        }
    }

    public final IBinder binder = new VoiceBinder();

    public VoicePlayService(){
    }

    public final void playBackground() {
        // The null check skips calls made after onDestroy, and the isPlaying check avoids
        // restarting music that is already playing.
        if (backgroundPlayer != null && !backgroundPlayer.isPlaying()) {
            backgroundPlayer.start();
        }
    }

    public final void pauseBackground() {
        // Pauses only while playing, so later playBackground calls resume from the same position.
        if (backgroundPlayer != null && backgroundPlayer.isPlaying()) {
            backgroundPlayer.pause();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        AssetFileDescriptor descriptor;
        super.onCreate();

        if(backgroundPlayer == null){
            backgroundPlayer =  new MediaPlayer();
        }

        if(timeUpPlayer == null){
            timeUpPlayer =  new MediaPlayer();
        }

        if(timerPlayer == null){
            timerPlayer =  new MediaPlayer();
        }

            // The descriptor is needed because raw resources sit inside the APK, which is why the
            // offset and length are passed. It is closed once setDataSource returns, and prepare
            // loads each player synchronously. One IOException skips the remaining steps and
            // leaves later players unprepared.
            try {
                descriptor = FitApplication.getInstance().getResources().openRawResourceFd(R.raw.backgroundmusic);
                backgroundPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                // The low background volume keeps the music under the timer and time-up cues.
                backgroundPlayer.setVolume(0.1f, 0.1f);
                backgroundPlayer.setLooping(true);
                backgroundPlayer.prepare();
                descriptor = FitApplication.getInstance().getResources().openRawResourceFd(R.raw.timeup);
                timeUpPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                timeUpPlayer.setVolume(0.9f, 0.9f);
                timeUpPlayer.prepare();
                descriptor = FitApplication.getInstance().getResources().openRawResourceFd(R.raw.etimer);
                timerPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                timerPlayer.setVolume(1.0f, 1.0f);
                timerPlayer.prepare();

            } catch (IOException e) {
                e.printStackTrace();
            }


    }

    @Override
    public void onDestroy() {
        // Only the background player is stopped before release. Nulling every field makes the
        // guards in playBackground and pauseBackground skip later calls.
        backgroundPlayer.stop();
        backgroundPlayer.release();
        backgroundPlayer = null;
        timeUpPlayer.release();
        timeUpPlayer = null;
        timerPlayer.release();
        timerPlayer = null;
        super.onDestroy();
    }

}
