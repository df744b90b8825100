package valdatra.delivery.upbeat.digital.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of deliveries/notifi: the driver's notifications.
 */
public class MyNotification implements Serializable {

    @SerializedName("status_code")
    private String mStatusCode;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("data")
    private ArrayList<Data> data;

    public String getmStatusCode() {
        return mStatusCode;
    }

    public String getmMessage() {
        return mMessage;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("message")
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
