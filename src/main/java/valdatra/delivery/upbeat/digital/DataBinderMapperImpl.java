/*
 * Connects Android data binding to this app's thirteen layouts: given a layout resource id and an
 * inflated root view, it checks the view's tag and constructs the matching generated binding
 * class. INTERNAL_LAYOUT_ID_LOOKUP turns resource ids into local case numbers for getDataBinder's
 * switch, while the lazily built InnerLayoutIdLookup goes the other way, from tag string to
 * resource id, for getLayoutId. convertBrIdToString reads InnerBrLookup, whose entries mirror the
 * BR constants. collectDependencies hands the framework the base adapters mapper so that mapper
 * can be consulted too.
 */
package valdatra.delivery.upbeat.digital;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valdatra.delivery.upbeat.digital.databinding.ActivityForgitPasswordBindingImpl;
import valdatra.delivery.upbeat.digital.databinding.ActivityLoginBindingImpl;
import valdatra.delivery.upbeat.digital.databinding.ActivityMainBindingImpl;
import valdatra.delivery.upbeat.digital.databinding.ActivitySplashBindingImpl;
import valdatra.delivery.upbeat.digital.databinding.FragmentChangePasswordBindingImpl;
import valdatra.delivery.upbeat.digital.databinding.FragmentChatBindingImpl;
import valdatra.delivery.upbeat.digital.databinding.FragmentHomeBindingImpl;
import valdatra.delivery.upbeat.digital.databinding.FragmentNotificationBindingImpl;
import valdatra.delivery.upbeat.digital.databinding.FragmentOrderDetailsBindingImpl;
import valdatra.delivery.upbeat.digital.databinding.FragmentProfileBindingImpl;
import valdatra.delivery.upbeat.digital.databinding.FragmentRatesBindingImpl;
import valdatra.delivery.upbeat.digital.databinding.FragmentUpdateProfileBindingImpl;
import valdatra.delivery.upbeat.digital.databinding.ItemCartOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
     * must stay free to mean an unknown layout; a new layout needs the next unused number here, a
     * put in the static block below and a case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYFORGITPASSWORD = 1;
    private static final int LAYOUT_ACTIVITYLOGIN = 2;
    private static final int LAYOUT_ACTIVITYMAIN = 3;
    private static final int LAYOUT_ACTIVITYSPLASH = 4;
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 5;
    private static final int LAYOUT_FRAGMENTCHAT = 6;
    private static final int LAYOUT_FRAGMENTHOME = 7;
    private static final int LAYOUT_FRAGMENTNOTIFICATION = 8;
    private static final int LAYOUT_FRAGMENTORDERDETAILS = 9;
    private static final int LAYOUT_FRAGMENTPROFILE = 10;
    private static final int LAYOUT_FRAGMENTRATES = 11;
    private static final int LAYOUT_FRAGMENTUPDATEPROFILE = 12;
    private static final int LAYOUT_ITEMCARTORDER = 13;
    /**
     * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the initial capacity of
     * 13 matches the number of puts, so the array does not need to grow.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgit_password, LAYOUT_ACTIVITYFORGITPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rates, LAYOUT_FRAGMENTRATES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_profile, LAYOUT_FRAGMENTUPDATEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_order, LAYOUT_ITEMCARTORDER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_home yields 7 and selects the LAYOUT_FRAGMENTHOME case,
        // while a layout id never put into the lookup yields 0, skips the whole block and returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view's tag is compared with a string of the form layout/<name>_0; a view
            // with no tag fails fast with RuntimeException instead of returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No default branch is needed because the lookup only stores the values 1 to 13, and
            // each of those has a case that either returns a binding or throws.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYFORGITPASSWORD:
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the comparison; any mismatching tag, such as
                    // layout/activity_forgit_password_1, reaches the throw below.
                    if ("layout/activity_forgit_password_0".equals(tag)) {
                        return new ActivityForgitPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgit_password is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLOGIN:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSPLASH:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCHANGEPASSWORD:
                    if ("layout/fragment_change_password_0".equals(tag)) {
                        return new FragmentChangePasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCHAT:
                    if ("layout/fragment_chat_0".equals(tag)) {
                        return new FragmentChatBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHOME:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTNOTIFICATION:
                    if ("layout/fragment_notification_0".equals(tag)) {
                        return new FragmentNotificationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTORDERDETAILS:
                    if ("layout/fragment_order_details_0".equals(tag)) {
                        return new FragmentOrderDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTPROFILE:
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new FragmentProfileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTRATES:
                    if ("layout/fragment_rates_0".equals(tag)) {
                        return new FragmentRatesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rates is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTUPDATEPROFILE:
                    if ("layout/fragment_update_profile_0".equals(tag)) {
                        return new FragmentUpdateProfileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
                case LAYOUT_ITEMCARTORDER:
                    if ("layout/item_cart_order_0".equals(tag)) {
                        return new ItemCartOrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cart_order is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids absent from the lookup.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Even for known layouts this overload never builds a binding: it only rejects an untagged
        // first view, and otherwise returns null, including for a null or empty array.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // First access here runs InnerLayoutIdLookup's static initializer, so the map is built
        // only once this method is called; for example, layout/activity_login_0 returns
        // R.layout.activity_login, and any unlisted string returns 0 through the null check.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids that were never put, so any id other than 0 or 1
        // yields null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // A new list and a new mapper are created on every call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Held in a nested class so the names are built only when convertBrIdToString first touches
     * sKeys; ids 0 and 1 must stay in step with BR._all and BR.viewModel.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }

    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings that getDataBinder
     * checks; adding a layout means adding its tag here too, or getLayoutId returns 0 for it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(13);

        static {
            sKeys.put("layout/activity_forgit_password_0", R.layout.activity_forgit_password);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
            sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
            sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
            sKeys.put("layout/fragment_rates_0", R.layout.fragment_rates);
            sKeys.put("layout/fragment_update_profile_0", R.layout.fragment_update_profile);
            sKeys.put("layout/item_cart_order_0", R.layout.item_cart_order);
        }
    }
}
