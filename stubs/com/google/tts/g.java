// Stand-in for the app's TextToSpeech object from an outside library (not served here): Android's TextToSpeech
// that reports init through its listener interface a_2 and chooses the engine by package with a(String).
package com.google.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public class g extends TextToSpeech {

    public g(Context context, final a_2 listener) {
        super(context, new OnInitListener() {
            @Override
            public void onInit(int status) {
                listener.a(status);
            }
        });
    }

    /** Chooses the engine by its package name. */
    public int a(String enginePackage) {
        return setEngineByPackageName(enginePackage);
    }

    /** OnInitListener: a(status) = onInit(status). */
    public interface a_2 {
        void a(int status);
    }
}
