package abs.exercise.bellyfat.workout.female.helper;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileHelper {

    /** Copies assets/<name> over the app's database file of the same name. */
    public static void copyAssetToDatabase(Context context, String name) throws IOException {
        File target = context.getDatabasePath(name);
        target.getParentFile().mkdirs();
        InputStream in = context.getAssets().open(name);
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
