/*
 * Gson reads the status fields into the DefaultResponce part and the driver's profile into Data,
 * all as text. getData() is null when the reply has no "data" object. ApiInterceptor reads the
 * token from PreferencesHelper, so this token is used on requests only after it is stored there.
 */
package valdatra.delivery.upbeat.digital.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of login and profile calls: the driver's data, with the API token.
 */
public class User extends DefaultResponce {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("email")
        private String email;

        @SerializedName("phone")
        private String phone;

        @SerializedName("image")
        private String image;

        /**
         * Bearer token for later calls; it takes effect only once stored through
         * PreferencesHelper.setToken.
         */
        @SerializedName("token")
        private String token;

        // "Yes" or "No"
        @SerializedName("available")
        private String available;

        /**
         * Text, whereas setMyRate takes a float, so Float.parseFloat is needed between them;
         * malformed text throws.
         */
        @SerializedName("rate")
        private String rate;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getImage() {
            return image;
        }

        public String getToken() {
            return token;
        }

        public String getAvailable() {
            return available;
        }

        public String getRate() {
            return rate;
        }
    }
}
