package abs.exercise.bellyfat.workout.female.helper;

import abs.exercise.bellyfat.workout.female.view.ShareCard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The picture of the share card that the share buttons send. */
public final class ShareImageHelper {

    public static File getShareImageFile(Context context) {
        return new File(context.getCacheDir(), "share_card.png");
    }

    public static void saveShareCard(ShareCard card) {
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(getShareImageFile(card.getContext()))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            DebugLog.logThrowable(e);
        }
        bitmap.recycle();
    }
}
