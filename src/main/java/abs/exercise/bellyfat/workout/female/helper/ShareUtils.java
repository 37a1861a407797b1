/*
 * Sends an ACTION_SEND intent to one target app package, attaching an image file when the path
 * names an existing file and otherwise sharing text only.
 */
package abs.exercise.bellyfat.workout.female.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;

public final class ShareUtils {
    public static void shareText(Context context, String packageName, String path, String content) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            File file = null;
            // A null or empty path, or one whose file does not exist, falls back to a plain-text
            // share.
            if (!TextUtils.isEmpty(path)) {
                file = new File(path);
            }
            if (file == null || !file.exists()) {
                intent.setType("text/plain");
            } else {
                // The file is exposed as a FileProvider content URI under the app's authority
                // string; the read-permission flag added below lets the target app open it.
                Uri uriForFile = FileProvider.getUriForFile(context, "abs.exercise.bellyfat.workout.female", file);
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                intent.setType("image/*");
            }
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage(packageName);
            // Any failure, such as no matching activity in that package, is logged and swallowed,
            // so callers never see an exception.
            context.startActivity(intent);
        } catch (Exception e) {
            DebugLog.logThrowable(e);
        }
    }
}
