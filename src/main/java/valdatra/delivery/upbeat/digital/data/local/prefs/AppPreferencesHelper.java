/*
 * Stores the app's session, profile and settings values as key/value pairs in one private
 * preferences file. Every setter opens an editor, writes a single key and calls apply(), which
 * updates the in-memory copy at once and writes to disk in the background. Every getter reads its
 * key with a fixed default, so no getter returns null for an unset key. logOut wipes the whole
 * file, so after it every getter is back to its default.
 */
package valdatra.delivery.upbeat.digital.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.di.PreferenceInfo;

import javax.inject.Inject;

/**
 * PreferencesHelper backed by the SharedPreferences file named by @PreferenceInfo. Unset Strings
 * read as "" except the language ("en") and availability ("No"); unset booleans read as false.
 */
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Each key's text equals its constant's name; changing a text makes values already stored
     * under the old key unreadable.
     */
    private static final String PREF_KEY_DEVICE_ID = "PREF_KEY_DEVICE_ID";
    private static final String PREF_KEY_ON_BOARDING_VISIBLE = "PREF_KEY_ON_BOARDING_VISIBLE";
    private static final String PREF_KEY_IS_LANG_SELECTED = "PREF_KEY_IS_LANG_SELECTED";
    private static final String PREF_KEY_LANG = "PREF_KEY_LANG";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";
    private static final String PREF_KEY_TOKEN = "PREF_KEY_TOKEN";
    private static final String PREF_KEY_USER_TYPE = "PREF_KEY_USER_TYPE";
    private static final String PREF_KEY_PHONE = "PREF_KEY_PHONE";
    private static final String PREF_KEY_PWD = "PREF_KEY_PWD";
    private static final String PREF_KEY_IS_REMEMBER_ME = "PREF_KEY_IS_REMEMBER_ME";
    private static final String PREF_KEY_IMAGE = "PREF_KEY_IMAGE";
    private static final String PREF_KEY_EMAIL = "PREF_KEY_EMAIL";
    private static final String PREF_KEY_NAME = "PREF_KEY_NAME";
    private static final String PREF_KEY_PHONE_NUMBER = "PREF_KEY_PHONE_NUMBER";
    private static final String PREF_KEY_COUNTRY_TEXT = "PREF_KEY_COUNTRY_TEXT";
    private static final String PREF_KEY_CITY_TEXT = "PREF_KEY_CITY_TEXT";
    private static final String PREF_KEY_COUNTRY_ID = "PREF_KEY_COUNTRY_ID";
    private static final String PREF_KEY_CITY_ID = "PREF_KEY_CITY_ID";
    private static final String PREF_KEY_USER_ID = "PREF_KEY_USER_ID";
    private static final String PREF_KEY_VALID = "PREF_KEY_VALID";
    private static final String PREF_KEY_AVAILABLE = "PREF_KEY_AVAILABLE";
    private static final String PREF_KEY_RATE = "PREF_KEY_RATE";

    /**
     * Opened once in the constructor; every getter and setter in the class goes through this one
     * instance.
     */
    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(Context context, @PreferenceInfo String prefFileName) {
        // MODE_PRIVATE keeps the file readable only by this app; the file name comes from the
        // @PreferenceInfo binding.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void setDeviceID(String deviceID) {
        // apply() returns before the disk write, yet a getDeviceID() call right after already sees
        // the new value.
        mPrefs.edit().putString(PREF_KEY_DEVICE_ID, deviceID).apply();
    }

    @Override
    public String getDeviceID() {
        // An unset id and one stored as "" both read as "", so callers cannot tell them apart.
        return mPrefs.getString(PREF_KEY_DEVICE_ID, "");
    }

    @Override
    public void setOnBoardingVisible(boolean onBoardingVisible) {
        mPrefs.edit().putBoolean(PREF_KEY_ON_BOARDING_VISIBLE, onBoardingVisible).apply();
    }

    @Override
    public boolean getOnBoardingVisible() {
        return mPrefs.getBoolean(PREF_KEY_ON_BOARDING_VISIBLE, false);
    }

    @Override
    public void setIsLangSelected(boolean isLangSelected) {
        mPrefs.edit().putBoolean(PREF_KEY_IS_LANG_SELECTED, isLangSelected).apply();
    }

    @Override
    public boolean getIsLangSelected() {
        return mPrefs.getBoolean(PREF_KEY_IS_LANG_SELECTED, false);
    }

    @Override
    public void setLang(String lang) {
        mPrefs.edit().putString(PREF_KEY_LANG, lang).apply();
    }

    @Override
    public String getLang() {
        // Falls back to "en" both before any language is chosen and after logOut, because clear()
        // removes this key too.
        return mPrefs.getString(PREF_KEY_LANG, "en");
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        // Unset reads as LOGGED_IN_MODE_LOGGED_OUT's int, 0, so a fresh install or a logged-out
        // session both report 0.
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE,
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    /**
     * mode must not be null, since mode.getType() would throw a NullPointerException before
     * anything is written.
     */
    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        // Stored as the mode's int, which is what the getter returns.
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getType()).apply();
    }

    @Override
    public void setToken(String token) {
        mPrefs.edit().putString(PREF_KEY_TOKEN, token).apply();
    }

    @Override
    public String getToken() {
        // An empty result makes ApiInterceptor skip the Authorization header, so requests go out
        // without a Bearer token.
        return mPrefs.getString(PREF_KEY_TOKEN, "");
    }

    @Override
    public void setUserType(String userType) {
        mPrefs.edit().putString(PREF_KEY_USER_TYPE, userType).apply();
    }

    @Override
    public String getUserType() {
        return mPrefs.getString(PREF_KEY_USER_TYPE, "");
    }

    /**
     * After this, getLang() returns "en", getAvailable() "No", getRate() "0.0" and
     * getCurrentUserLoggedInMode() 0.
     */
    @Override
    public void logOut() {
        // Clears every stored value, language and device id included.
        mPrefs.edit().clear().apply();
    }

    @Override
    public void setPhone(String phone) {
        mPrefs.edit().putString(PREF_KEY_PHONE, phone).apply();
    }

    @Override
    public String getPhone() {
        return mPrefs.getString(PREF_KEY_PHONE, "");
    }

    @Override
    public void setPwd(String pwd) {
        mPrefs.edit().putString(PREF_KEY_PWD, pwd).apply();
    }

    @Override
    public String getPwd() {
        return mPrefs.getString(PREF_KEY_PWD, "");
    }

    @Override
    public void setIsRememberMe(boolean isRememberMe) {
        mPrefs.edit().putBoolean(PREF_KEY_IS_REMEMBER_ME, isRememberMe).apply();
    }

    @Override
    public boolean getIsRememberMe() {
        // Unset reads as false, the same as an explicit false.
        return mPrefs.getBoolean(PREF_KEY_IS_REMEMBER_ME, false);
    }

    @Override
    public void setImage(String image) {
        mPrefs.edit().putString(PREF_KEY_IMAGE, image).apply();
    }

    @Override
    public String getImage() {
        return mPrefs.getString(PREF_KEY_IMAGE, "");
    }

    @Override
    public void setEmail(String email) {
        mPrefs.edit().putString(PREF_KEY_EMAIL, email).apply();
    }

    @Override
    public String getEmail() {
        return mPrefs.getString(PREF_KEY_EMAIL, "");
    }

    @Override
    public void setName(String name) {
        mPrefs.edit().putString(PREF_KEY_NAME, name).apply();
    }

    @Override
    public String getName() {
        return mPrefs.getString(PREF_KEY_NAME, "");
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        mPrefs.edit().putString(PREF_KEY_PHONE_NUMBER, phoneNumber).apply();
    }

    @Override
    public String getPhoneNumber() {
        return mPrefs.getString(PREF_KEY_PHONE_NUMBER, "");
    }

    @Override
    public void setCountryText(String countryText) {
        mPrefs.edit().putString(PREF_KEY_COUNTRY_TEXT, countryText).apply();
    }

    @Override
    public String getCountryText() {
        return mPrefs.getString(PREF_KEY_COUNTRY_TEXT, "");
    }

    @Override
    public void setCityText(String cityText) {
        mPrefs.edit().putString(PREF_KEY_CITY_TEXT, cityText).apply();
    }

    @Override
    public String getCityText() {
        return mPrefs.getString(PREF_KEY_CITY_TEXT, "");
    }

    @Override
    public void setCountryId(String countryId) {
        mPrefs.edit().putString(PREF_KEY_COUNTRY_ID, countryId).apply();
    }

    @Override
    public String getCountryId() {
        return mPrefs.getString(PREF_KEY_COUNTRY_ID, "");
    }

    @Override
    public void setCityId(String cityId) {
        mPrefs.edit().putString(PREF_KEY_CITY_ID, cityId).apply();
    }

    @Override
    public String getCityId() {
        return mPrefs.getString(PREF_KEY_CITY_ID, "");
    }

    @Override
    public void setUserId(String userId) {
        mPrefs.edit().putString(PREF_KEY_USER_ID, userId).apply();
    }

    @Override
    public String getUserId() {
        return mPrefs.getString(PREF_KEY_USER_ID, "");
    }

    @Override
    public void setValid(String valid) {
        mPrefs.edit().putString(PREF_KEY_VALID, valid).apply();
    }

    @Override
    public String getValid() {
        return mPrefs.getString(PREF_KEY_VALID, "");
    }

    @Override
    public void setAvailable(String available) {
        mPrefs.edit().putString(PREF_KEY_AVAILABLE, available).apply();
    }

    @Override
    public String getAvailable() {
        // Unset reads as "No", one of the two values User.Data's available field carries, so a new
        // or logged-out user reads as not available.
        return mPrefs.getString(PREF_KEY_AVAILABLE, "No");
    }

    @Override
    public void setMyRate(float myRate) {
        // Kept as a float, unlike most values here; User.Data gives the rate as text, so it must
        // be parsed before being passed in.
        mPrefs.edit().putFloat(PREF_KEY_RATE, myRate).apply();
    }

    @Override
    public String getRate() {
        // Read back as text, e.g. 4.5f -> "4.5"; unset -> "0.0".
        return String.valueOf(mPrefs.getFloat(PREF_KEY_RATE, 0f));
    }
}
