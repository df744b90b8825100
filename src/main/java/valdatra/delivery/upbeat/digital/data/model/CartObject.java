package valdatra.delivery.upbeat.digital.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A cart line: unit price and count, both as text.
 */
public class CartObject implements Serializable {

    @SerializedName("price")
    private String price;

    @SerializedName("count")
    private String count;

    public String getPrice() {
        return price;
    }

    public String getCount() {
        return count;
    }
}
