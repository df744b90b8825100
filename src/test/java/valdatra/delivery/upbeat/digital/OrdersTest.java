/*
 * Robolectric tests for the home order list, the availability switch, order details and the map
 * screen. setUp signs in and waits until HomeFragment shows its orders, so every test starts on
 * home with current orders listed. rows() lays out the list and keys each row by its order number,
 * while home() and open() reach the bindings of the shown fragments. The map test hands
 * MapsActivity.onMapReady a GoogleMap built over the recording proxy from fake(), then reads the
 * recorded calls.
 */
package valdatra.delivery.upbeat.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import valdatra.delivery.upbeat.digital.databinding.FragmentHomeBinding;
import valdatra.delivery.upbeat.digital.databinding.FragmentOrderDetailsBinding;
import valdatra.delivery.upbeat.digital.ui.home.home.HomeFragment;
import valdatra.delivery.upbeat.digital.ui.home.main.MainActivity;
import valdatra.delivery.upbeat.digital.ui.home.orderdetails.OrderDetailsFragment;

/** The driver's orders on home, availability, an order's details and its map. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.freshServer();
        main = TestSupport.login();
        // Home loads orders asynchronously, so rows are read only after this wait.
        awaitOrders();
    }

    @Test
    public void homeListsCurrentOrdersThenFinishedOnesAndOpensTheTappedOne() {
        // Current orders are listed first by default.
        assertEquals(Arrays.asList("101", "102", "105"), new ArrayList<>(rows().keySet()));
        assertEquals("2026-12-01", TestSupport.text(rows().get("101"), R.id.orderDate));
        // prevUp switches the list to finished orders, replacing the rows.
        home().prevUp.performClick();
        assertEquals(Arrays.asList("103", "104"), new ArrayList<>(rows().keySet()));

        assertEquals("104", open("104").orderNum.getText().toString());
        // The navigation destination id confirms that the details screen is shown.
        assertEquals(R.id.OrderDetails, TestSupport.destination(main));
    }

    @Test
    public void backFromAnOrderShowsTheTabPickedBefore() {
        open("101");
        // Back from details returns to home with the current tab, since that was the one picked.
        TestSupport.back(main);
        assertEquals(Arrays.asList("101", "102", "105"), new ArrayList<>(rows().keySet()));
        home().prevUp.performClick();
        open("103");
        TestSupport.back(main);
        assertEquals(Arrays.asList("103", "104"), new ArrayList<>(rows().keySet()));
        // The finished tab's button is white when selected, so the selection itself survived back
        // navigation and not only the rows.
        assertEquals(main.getColor(R.color.white), home().btPrv.getCurrentTextColor());
    }

    @Test
    public void ordersArrivingUnderTheFinishedTabShowFinishedOnes() {
        home().prevUp.performClick();
        // Keeps the present adapter so the wait below can detect the new one set by the reload.
        RecyclerView.Adapter<?> before = home().resOrders.getAdapter();
        ((HomeFragment) TestSupport.shown(main)).getViewModel().getMyOrders();
        TestSupport.await(() -> home().resOrders.getAdapter() != before);
        assertEquals(Arrays.asList("103", "104"), new ArrayList<>(rows().keySet()));
    }

    @Test
    public void newRequestRowHidesItsRating() {
        // INVISIBLE rather than GONE, so the new request's row keeps the rating bar's space while
        // hiding it.
        assertEquals(View.INVISIBLE, rows().get("101").findViewById(R.id.rateBar).getVisibility());
        assertEquals(View.VISIBLE, rows().get("102").findViewById(R.id.rateBar).getVisibility());
    }

    @Test
    public void switchShowsStoredAvailabilityAndTogglingFlipsIt() {
        assertEquals("Yes", TestSupport.prefs().getAvailable());
        // The switch starts checked from the stored "Yes".
        assertTrue(home().switch1.isChecked());
        // Toggling shows the server's message and stores "No".
        home().switch1.performClick();
        assertEquals("You are now unavailable", shadowOf(TestSupport.shownAlert()).getMessage().toString());
        assertEquals("No", TestSupport.prefs().getAvailable());
    }

    @Test
    public void detailsShowClientAddressAndItemLineTotals() {
        FragmentOrderDetailsBinding details = open("101");
        assertEquals("Lina Saleh", details.clientName.getText().toString());
        assertEquals("12 Palm Street, Dubai", details.orderAddress.getText().toString());
        // layOut returns the laid-out item views, two for this order.
        List<View> items = TestSupport.layOut(details.resItems);
        assertEquals(2, items.size());
        assertEquals("Shirt", TestSupport.text(items.get(0), R.id.ProdName));
        // The price text is the line total with the currency suffix, here "30.0 AED" for each
        // item.
        assertEquals("30.0 AED", TestSupport.text(items.get(0), R.id.prodPrice));
        assertEquals("Blanket", TestSupport.text(items.get(1), R.id.ProdName));
        assertEquals("Other", TestSupport.text(items.get(1), R.id.ProductClean));
        assertEquals("30.0 AED", TestSupport.text(items.get(1), R.id.prodPrice));
    }

    @Test
    public void finishingAnOrderGoesHomeWithItUnderFinished() {
        // Finishing order 102 shows the server's confirmation and returns to home.
        open("102").finishBt.performClick();
        assertEquals("Order 102 is finished", shadowOf(TestSupport.shownAlert()).getMessage().toString());
        awaitOrders();
        assertEquals(R.id.homeFragment, TestSupport.destination(main));
        // Order 102 has moved from the current list to the finished one, where it comes before 103
        // and 104.
        assertEquals(Arrays.asList("101", "105"), new ArrayList<>(rows().keySet()));
        home().prevUp.performClick();
        assertEquals(Arrays.asList("102", "103", "104"), new ArrayList<>(rows().keySet()));
    }

    @Test
    public void refusedFinishShowsTheServersMessageAndStays() {
        home().prevUp.performClick();
        open("103").finishBt.performClick();
        // A refused finish shows the server's message under the Error title and stays on the
        // details screen.
        assertEquals("Order 103 is already done", shadowOf(TestSupport.shownAlert()).getMessage().toString());
        assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(R.id.OrderDetails, TestSupport.destination(main));
    }

    @Test
    public void mapControlOpensTheMapMarkingTheOrdersAddress() {
        open("101").mapBt.performClick();
        // peekNextStartedActivity reads the intent without consuming it, so TestSupport.next below
        // can still start MapsActivity.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        // Coordinates travel as strings under lat and longt, and the address under Address.
        assertEquals("25.2048", intent.getStringExtra("lat"));
        assertEquals("55.2708", intent.getStringExtra("longt"));
        assertEquals("12 Palm Street, Dubai", intent.getStringExtra("Address"));
        MapsActivity maps = TestSupport.next(main, MapsActivity.class);
        // Google Play services is not here, so getMapAsync never answers: hand onMapReady a map over
        // a recording delegate, and give the factories delegates that answer with their arguments.
        BitmapDescriptorFactory.zza(fake(zze.class, new ArrayList<>()));
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate.class, new ArrayList<>()));
        List<Object[]> calls = new ArrayList<>();
        // calls records, in order, every call the map makes on its delegate.
        maps.onMapReady(new GoogleMap(fake(IGoogleMapDelegate.class, calls)));

        // The first call is addMarker, whose options carry the order's position, the address as
        // title and the marker drawable.
        assertEquals("addMarker", calls.get(0)[0]);
        MarkerOptions marker = (MarkerOptions) calls.get(0)[1];
        assertEquals(new LatLng(25.2048, 55.2708), marker.getPosition());
        assertEquals("12 Palm Street, Dubai", marker.getTitle());
        // The icon wraps the argument list its factory was given, which here is only the marker
        // drawable resource.
        assertEquals(Arrays.asList(R.drawable.marker), ObjectWrapper.unwrap(marker.getIcon().zzb()));
        // The second call moves the camera; the update wraps the factory's arguments, which are
        // the order's position and zoom 14.
        assertEquals("moveCamera", calls.get(1)[0]);
        assertEquals(Arrays.asList(new LatLng(25.2048, 55.2708), 14.0f), ObjectWrapper.unwrap((IObjectWrapper) calls.get(1)[1]));
    }

    /** A delegate that records each call (name, args...) and answers with its arguments wrapped. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, List<Object[]> calls) {
        // A dynamic proxy for the interface: Object methods are answered locally, and every other
        // call is recorded and then answered.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // equals is identity, hashCode is 0 and toString is "fake", so proxies can be
                // compared or hashed without being recorded.
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "fake";
            }
            // A proxy gets null args for a method with no arguments, so such a call records only
            // its name.
            List<Object> given = args == null ? new ArrayList<>() : Arrays.asList(args);
            // For example, addMarker(options) is recorded as {"addMarker", options}.
            Object[] call = new Object[given.size() + 1];
            call[0] = method.getName();
            for (int i = 0; i < given.size(); i++) call[i + 1] = given.get(i);
            calls.add(call);
            // Methods returning IObjectWrapper get their argument list wrapped, which lets the
            // test unwrap what a factory received; other methods return null.
            return method.getReturnType() == IObjectWrapper.class ? ObjectWrapper.wrap(given) : null;
        });
    }

    private FragmentHomeBinding home() {
        // Casts whatever fragment is shown, so the cast holds only while home is on screen.
        return ((HomeFragment) TestSupport.shown(main)).getViewDataBinding();
    }

    private FragmentOrderDetailsBinding open(String id) {
        // Taps the row for the id and returns the binding once OrderDetailsFragment is shown.
        return TestSupport.navigateBy(main, rows().get(id), OrderDetailsFragment.class).getViewDataBinding();
    }

    private void awaitOrders() {
        // Both conditions are checked because a finish first leaves the details screen shown, and
        // home must also have set its list adapter.
        TestSupport.await(() -> TestSupport.shown(main) instanceof HomeFragment && home().resOrders.getAdapter() != null);
    }

    /** The shown order rows by order number, in list order. */
    private Map<String, View> rows() {
        // A LinkedHashMap keeps list order so tests can compare keySet with an ordered list; if an
        // order number appeared twice, the entry would hold the later row.
        Map<String, View> rows = new LinkedHashMap<>();
        for (View row : TestSupport.layOut(home().resOrders)) rows.put(TestSupport.text(row, R.id.orderNum), row);
        return rows;
    }
}
