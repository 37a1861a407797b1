package abs.exercise.bellyfat.workout.female.helper;

import abs.exercise.bellyfat.workout.female.FitApplication;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

public final class BitmapUtils {
    public static long timestamp;

    public static float getDimen(int id) {
        return FitApplication.getInstance().getResources().getDimension(id);
    }

    // Scales the asset to cover the target size and crops the centre.
    public static Bitmap loadCenteredBitmap(String fileName, int targetWidth, int targetHeight) {
        Bitmap bitmap = null;
        AssetManager assets = FitApplication.getInstance().getResources().getAssets();
        Bitmap bitmap2 = null;
        try (InputStream stream = assets.open(fileName)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            float widthRatio = width / targetWidth;
            float heightRatio = height / targetHeight;
            float min = Math.min(widthRatio, heightRatio);
            bitmap2 = Bitmap.createScaledBitmap(bitmap, (int) (width / min), (int) (height / min), false);
            bitmap2 = heightRatio < widthRatio ? Bitmap.createBitmap(bitmap2, (bitmap2.getWidth() - targetWidth) / 2, 0, targetWidth, targetHeight) : Bitmap.createBitmap(bitmap2, 0, (bitmap2.getHeight() - targetHeight) / 2, targetWidth, targetHeight);
        }
        return bitmap2;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static boolean isNullOrBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNullOrEmptyCollection(Collection collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean allNotNull(Object... objArr) {
        for (Object obj : objArr) {
            if (obj == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(String str) {
        return !isNullOrBlank(str);
    }

    public static boolean isNotEmptyCollection(Collection collection) {
        return !isNullOrEmptyCollection(collection);
    }

    public static Bitmap loadAssetBitmap(String fileName) {
        AssetManager assets = FitApplication.getInstance().getResources().getAssets();
        Bitmap bitmap = null;
        try (InputStream stream = assets.open(fileName)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
