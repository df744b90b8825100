/*
 * Shows one marker on a Google map at coordinates passed in the launching intent. onCreate styles
 * the window, inflates the layout, requests the map asynchronously, and parses the lat and longt
 * string extras into latt and longt; onMapReady then uses those fields to place a marker titled
 * with the Address extra and centre the camera on it at zoom 14.
 */
package valdatra.delivery.upbeat.digital;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {
    String Address;
    private GoogleMap mMap;
    Double latt = 0.0;
    Double longt = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 23 to 25 get a fullscreen window and 26 and above a translucent navigation bar; both
        // then paint the system bars white, and below 23 the window is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                Log.d("skdhigh", "sdklow");
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                Log.d("skdhigh", "skdhigh");
            }
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().setNavigationBarColor(Color.WHITE);
        }
        setContentView(R.layout.activity_maps);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // Extras are read without checks; lat and longt must be numeric strings such as 24.7,
        // since Double.parseDouble throws on text like abc.
        String lat = getIntent().getExtras().getString("lat");
        String longt = getIntent().getExtras().getString("longt");
        this.Address = getIntent().getExtras().getString("Address");
        // The local longt shadows the field, so this. is needed to store the parsed value.
        this.longt = Double.parseDouble(longt);
        this.latt = Double.parseDouble(lat);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        LatLng location = new LatLng(this.latt, this.longt);
        // Anchor 0.5, 0.8 pins the icon's horizontal centre, 80% down its height, to the
        // coordinate.
        this.mMap.addMarker(new MarkerOptions().position(location).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker)).anchor(0.5f, 0.8f).title(this.Address));
        this.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.latt, this.longt), 14.0f));
    }
}
