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

    public final class VoiceBinder extends Binder {
        public VoicePlayService getService() {
            return VoicePlayService.this;
        }
    }

    public final IBinder binder = new VoiceBinder();

    public VoicePlayService(){
    }

    public final void playBackground() {
        if (backgroundPlayer != null && !backgroundPlayer.isPlaying()) {
            backgroundPlayer.start();
        }
    }

    public final void pauseBackground() {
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
        AssetFileDescriptor AssetFileDescriptor;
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

            try {
                AssetFileDescriptor = FitApplication.getInstance().getResources().openRawResourceFd(R.raw.backgroundmusic);
                backgroundPlayer.setDataSource(AssetFileDescriptor.getFileDescriptor(), AssetFileDescriptor.getStartOffset(), AssetFileDescriptor.getLength());
                AssetFileDescriptor.close();
                backgroundPlayer.setVolume(0.1f, 0.1f);
                backgroundPlayer.setLooping(true);
                backgroundPlayer.prepare();
                AssetFileDescriptor = FitApplication.getInstance().getResources().openRawResourceFd(R.raw.timeup);
                timeUpPlayer.setDataSource(AssetFileDescriptor.getFileDescriptor(), AssetFileDescriptor.getStartOffset(), AssetFileDescriptor.getLength());
                AssetFileDescriptor.close();
                timeUpPlayer.setVolume(0.9f, 0.9f);
                timeUpPlayer.prepare();
                AssetFileDescriptor = FitApplication.getInstance().getResources().openRawResourceFd(R.raw.etimer);
                timerPlayer.setDataSource(AssetFileDescriptor.getFileDescriptor(), AssetFileDescriptor.getStartOffset(), AssetFileDescriptor.getLength());
                AssetFileDescriptor.close();
                timerPlayer.setVolume(1.0f, 1.0f);
                timerPlayer.prepare();

            } catch (IOException e) {
                e.printStackTrace();
            }


    }

    @Override
    public void onDestroy() {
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
