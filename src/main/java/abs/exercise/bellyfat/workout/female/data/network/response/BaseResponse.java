/*
 * Carries the code, msg and count fields shared by the response types, which subclasses extend
 * with their own payload.
 */
package abs.exercise.bellyfat.workout.female.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    @SerializedName(value = "code")
    public int code;

    /**
     * Gson fills these private fields by reflection. Outside this class they show only through
     * toString.
     */
    @SerializedName(value = "msg")
    private String message;

    @SerializedName(value = "count")
    private int count;

    public BaseResponse() {
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", count=" + count +
                '}';
    }
}
