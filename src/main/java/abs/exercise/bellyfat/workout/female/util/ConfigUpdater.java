package abs.exercise.bellyfat.workout.female.util;

import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;

import android.text.TextUtils;

import com.google.gson.Gson;

/** The last update config fetched from the server, kept in the prefs. */
public final class ConfigUpdater {
    private static final String KEY = "KEY_UPDATE_CONFIG_JSON";

    /** Never null; versions "0" until a config was saved. */
    public static UpdateModel loadUpdateConfig() {
        String json = PrefsManager.getInstance().getString(KEY, "");
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, UpdateModel.class);
        }
        UpdateModel model = new UpdateModel();
        model.forceVersion = "0";
        model.latestVersion = "0";
        return model;
    }

    public static void saveUpdateConfig(UpdateModel model) {
        PrefsManager.getInstance().putString(KEY, new Gson().toJson(model));
    }
}
