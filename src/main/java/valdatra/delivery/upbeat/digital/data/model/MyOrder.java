/*
 * Gson maps the orders reply into nested types: the status fields from DefaultResponce, then a
 * list of Data, each holding a Client, an Address and a list of items whose product is a
 * Product.Data. Every scalar is kept as text, so numbers and coordinates must be parsed by the
 * caller. Any nested object or list absent from the JSON stays null.
 */
package valdatra.delivery.upbeat.digital.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of deliveries/orders: the driver's orders. An order (Data) travels as a Serializable
 * navigation argument, so everything it holds is Serializable too.
 */
public class MyOrder extends DefaultResponce {

    /**
     * Null when the reply lacks "data"; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        /**
         * Text, the same type finish_order takes as its order_id argument.
         */
        @SerializedName("id")
        private String id;

        // "yyyy-MM-dd HH:mm:ss"
        @SerializedName("created_at")
        private String created_at;

        // "New Request", "Accepted", "Declined" or "Done"
        @SerializedName("status")
        private String status;

        /**
         * Text as sent by the server; parse before any arithmetic.
         */
        @SerializedName("delivery_rate")
        private String delivery_rate;

        /**
         * Null if the order JSON has no "client" object, so getName() or getPhone() on it would
         * throw.
         */
        @SerializedName("client")
        private Client client;

        @SerializedName("address")
        private Address address;

        /**
         * Gson fills a List field with an ArrayList, which is Serializable, so the whole order can
         * still be serialized.
         */
        @SerializedName("items")
        private List<items> items;

        public String getId() {
            return id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getStatus() {
            return status;
        }

        public String getDelivery_rate() {
            return delivery_rate;
        }

        public Client getClient() {
            return client;
        }

        public Address getAddress() {
            return address;
        }

        public List<items> getItems() {
            return items;
        }

        public static class Client implements Serializable {

            @SerializedName("name")
            private String name;

            @SerializedName("phone")
            private String phone;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }

        public static class Address implements Serializable {

            @SerializedName("address")
            private String address;

            /**
             * Latitude and longitude are text; Double.parseDouble throws on malformed text and on
             * null.
             */
            @SerializedName("latitude")
            private String latitude;

            @SerializedName("longitude")
            private String longitude;

            public String getAddress() {
                return address;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }

        /**
         * One ordered product; cleaning_id and size_id pick the product's options.
         */
        public static class items implements Serializable {

            /**
             * Text ids, like Product.Data.cleaning's id, so compare them with equals rather than
             * ==.
             */
            @SerializedName("cleaning_id")
            private String cleaning_id;

            @SerializedName("size_id")
            private String size_id;

            /**
             * Text, e.g. "3"; Integer.parseInt is needed before multiplying by a price.
             */
            @SerializedName("quantity")
            private String quantity;

            @SerializedName("others_cleaning")
            private String others_cleaning;

            /**
             * Product.Data is Serializable, which keeps an items entry, and so its order,
             * serializable.
             */
            @SerializedName("product")
            private Product.Data product;

            public String getCleaning_id() {
                return cleaning_id;
            }

            public String getSize_id() {
                return size_id;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getOthers_cleaning() {
                return others_cleaning;
            }

            public Product.Data getProduct() {
                return product;
            }
        }
    }
}
