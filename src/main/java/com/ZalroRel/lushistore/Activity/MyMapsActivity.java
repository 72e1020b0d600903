/*
 * Map picker for a shop location. The MapView loads asynchronously; onMapReady stores the map,
 * listens for taps and, once fine location is granted (at once or after the permission prompt),
 * asks for the device's last location. Each tap replaces the single marker, and the confirm button
 * returns that marker's coordinates as the activity result.
 */
package com.ZalroRel.lushistore.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ZalroRel.lushistore.R;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import app.shop.SuccessCallbackListener;
import app.shop2.ShopCallbacks;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Picks a shop's place for AddShopActivity (request 1): the map opens on "Votre position" (the
 * device's last position, ShopCallbacks 12), a tap puts the marker, and the confirm button returns
 * its "latitude" and "longitude".
 */
public final class MyMapsActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener, View.OnClickListener {
    /**
     * Null until onMapReady; the tap listener is also set there, so onMapClick never runs before
     * map exists.
     */
    public GoogleMap map;
    public com.google.android.gms.maps.model.Marker marker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_maps);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        ((MapView) findViewById(R.id.map_view)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnMapClickListener(this);
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showPosition();
        } else {
            // Fine and coarse location are both requested under code 2; the answer arrives in
            // onRequestPermissionsResult.
            requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked, and only the first entry, fine location, decides; an
        // empty array, as when the prompt is interrupted, shows no position.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showPosition();
        }
    }

    private void showPosition() {
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(new SuccessCallbackListener(12, new ShopCallbacks(this, 12)));
    }

    @Override
    public void onMapClick(LatLng position) {
        // Removing the previous marker keeps at most one on the map, so confirm always returns the
        // latest tap.
        if (marker != null) {
            marker.remove();
        }
        MarkerOptions spec = new MarkerOptions();
        spec.position = position;
        spec.title = "Emplacement de la boutique";
        marker = map.addMarker(spec);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            // Confirming before any tap only shows a toast and keeps the screen open.
            if (marker == null) {
                Toast.makeText(this, "Veuillez choisir un emplacement sur la carte.", Toast.LENGTH_SHORT).show();
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("latitude", marker.getPosition().latitude).putExtra("longitude", marker.getPosition().longitude));
            finish();
        } else {
            // The back view's click finishes without setResult, so the caller receives
            // RESULT_CANCELED and no coordinates.
            onBackPressed();
        }
    }
}
