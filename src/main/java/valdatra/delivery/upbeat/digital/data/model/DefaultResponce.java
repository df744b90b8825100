package valdatra.delivery.upbeat.digital.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Generic API reply, and the head of the other replies. The request worked when the status code
 * is "200"; success is false when the server leaves it out.
 */
public class DefaultResponce implements Serializable {

    @SerializedName("status_code")
    private String mStatusCode;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("success")
    private boolean mSuccess;

    public String getmStatusCode() {
        return mStatusCode;
    }

    public String getmMessage() {
        return mMessage;
    }

    public boolean getmSuccess() {
        return mSuccess;
    }
}
