package valdatra.delivery.upbeat.digital;

public final class BuildConfig {
    public static final String APPLICATION_ID = "valdatra.delivery.upbeat.digital";
    // Overridable with -Ddelivery.api.url (the tests point it at the local API stand-in).
    public static final String BASE_URL = System.getProperty("delivery.api.url", "https://delivery-api.example/app/api/");
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "1.3";
}
