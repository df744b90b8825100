/*
 * Holds the status code and message parsed from the logout reply; unlike DefaultResponce it has no
 * success flag, so callers check the status code.
 */
package valdatra.delivery.upbeat.digital.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of deliveries/logout.
 */
public class LogoutResponce implements Serializable {

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("message")
    private String message;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
