/*
 * Product declares no fields of its own, so Gson fills nothing at the top level; product details
 * live in the nested Data type. Data holds lists of images, cleaning options and sizes. Sizes
 * extends cleaning, so a size has exactly the id, name and price of a cleaning option and can be
 * passed wherever a cleaning is expected.
 */
package valdatra.delivery.upbeat.digital.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of products. Data is also the product inside an order item.
 */
public class Product implements Serializable {

    /**
     * Each list below stays null when its JSON key is absent.
     */
    public static class Data implements Serializable {

        @SerializedName("name")
        private String name;

        @SerializedName("image")
        private List<Image> image;

        /**
         * The element type is the nested class cleaning, whose name matches the field's.
         */
        @SerializedName("cleaning")
        private List<cleaning> cleaning;

        /**
         * A Sizes element is also a cleaning, so code written for cleaning options accepts these
         * entries unchanged.
         */
        @SerializedName("sizes")
        private List<Sizes> sizes;

        public String getName() {
            return name;
        }

        public List<Image> getImage() {
            return image;
        }

        public List<cleaning> getCleaning() {
            return cleaning;
        }

        public List<Sizes> getSizes() {
            return sizes;
        }

        public static class Image implements Serializable {

            @SerializedName("image")
            private String image;

            public String getImage() {
                return image;
            }
        }

        /**
         * A cleaning option of the product, with its price.
         */
        public static class cleaning implements Serializable {

            @SerializedName("id")
            private String id;

            @SerializedName("name")
            private String name;

            @SerializedName("price")
            private String price;

            /**
             * For building options in code: new cleaning("3") leaves name and price null until
             * their setters run.
             */
            public cleaning(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Price is text; parse it, e.g. Double.parseDouble("12.50") gives 12.5, before adding
             * or multiplying.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * A size of the product, with its price; the same fields as a cleaning option.
         */
        public static class Sizes extends cleaning {

            /**
             * Hands the id to cleaning's constructor; name and price start null.
             */
            public Sizes(String id) {
                super(id);
            }
        }
    }
}
