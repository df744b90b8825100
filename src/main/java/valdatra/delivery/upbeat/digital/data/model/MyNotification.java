/*
 * Adds a data array to DefaultResponce's status fields; Gson keeps only each entry's message text
 * and ignores the entry's other JSON keys.
 */
package valdatra.delivery.upbeat.digital.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of deliveries/notifi: the driver's notifications.
 */
public class MyNotification extends DefaultResponce {

    @SerializedName("data")
    private ArrayList<Data> data;

    /**
     * Null when the reply has no "data" key, so check before iterating.
     */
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
