/*
 * Turns a list of WorkoutTime into one JSON string and back with Gson, so a whole set of hours can
 * be stored as a single value. Each Object overload casts and forwards to the typed method, so an
 * argument of the wrong runtime type throws ClassCastException.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import android.support.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

@Keep
public class WorkoutTimeConverter  {
    public List<WorkoutTime> convertToEntityProperty(String databaseValue) {
        // A null stored value gives a new empty list, so callers can iterate without a null check.
        if(null == databaseValue) {
            return new ArrayList<>();
        }

        Gson gson = new Gson();
        // The TypeToken keeps the element type, so each JSON object becomes a WorkoutTime, for
        // example [{"hour":7}] becomes one entry with hour 7.
        return gson.fromJson(databaseValue, new TypeToken<List<WorkoutTime>>() {}.getType());
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<WorkoutTime> entityProperty) {
        // A null list is stored as an empty string, not as JSON null.
        if(null == entityProperty) {
            return "";
        }

        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }

    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }
}
