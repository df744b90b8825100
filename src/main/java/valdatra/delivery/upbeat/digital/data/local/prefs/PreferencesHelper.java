/*
 * Pairs a setter with a getter for each stored value, plus logOut to wipe them all. Two pairs are
 * not symmetric: the logged-in mode goes in as a LoggedInMode and comes out as its int, and the
 * rate goes in as a float and comes out as text. AppPreferencesHelper supplies the defaults an
 * unset value reads as.
 */
package valdatra.delivery.upbeat.digital.data.local.prefs;

import valdatra.delivery.upbeat.digital.data.DataManager;

/**
 * Stored session, user and settings values; AppDataManager forwards its preference methods here.
 */
public interface PreferencesHelper {

    void setDeviceID(String deviceID);

    String getDeviceID();

    void setOnBoardingVisible(boolean onBoardingVisible);

    boolean getOnBoardingVisible();

    void setIsLangSelected(boolean isLangSelected);

    boolean getIsLangSelected();

    void setLang(String lang);

    String getLang();

    /**
     * Compare the result with LoggedInMode.getType(), not with the enum itself, e.g. 1 for
     * LOGGED_IN_MODE_LOGGED_IN.
     */
    int getCurrentUserLoggedInMode();

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    void setToken(String token);

    String getToken();

    void setUserType(String userType);

    String getUserType();

    /**
     * Removes every stored value rather than only the session ones.
     */
    void logOut();

    void setPhone(String phone);

    String getPhone();

    void setPwd(String pwd);

    String getPwd();

    void setIsRememberMe(boolean isRememberMe);

    boolean getIsRememberMe();

    void setImage(String image);

    String getImage();

    void setEmail(String email);

    String getEmail();

    void setName(String name);

    String getName();

    void setPhoneNumber(String phoneNumber);

    String getPhoneNumber();

    void setCountryText(String countryText);

    String getCountryText();

    void setCityText(String cityText);

    String getCityText();

    void setCountryId(String countryId);

    String getCountryId();

    void setCityId(String cityId);

    String getCityId();

    void setUserId(String userId);

    String getUserId();

    void setValid(String valid);

    String getValid();

    void setAvailable(String available);

    String getAvailable();

    void setMyRate(float myRate);

    /**
     * Returns the stored float as text, e.g. "4.5", so callers parse it back to do arithmetic.
     */
    String getRate();
}
