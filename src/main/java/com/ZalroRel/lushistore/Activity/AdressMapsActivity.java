/*
 * Shows a map on which the user marks a single address point. Once the map is ready it listens for
 * taps. With the fine location permission it asks for the device's last known location, which
 * ShopCallbacks mode 8 handles; without it, it requests the permission. Each tap replaces the one
 * marker held in the marker field.
 */
package com.ZalroRel.lushistore.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.ZalroRel.lushistore.R;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import app.listeners.AdressMapsClickListener;
import app.shop.SuccessCallbackListener;
import app.shop2.ShopCallbacks;
import app.ui.AddressMapsBinding;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Address map: marks "Votre position" (the device's last position, ShopCallbacks 8); a tap puts the
 * marker that AdressMapsClickListener reads (0 back, 1 the add button).
 */
public final class AdressMapsActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener {
    public AddressMapsBinding binding;
    public GoogleMap map;
    /**
     * There is at most one marker: the previous one is removed before each tap adds a new one. It
     * is null until the first tap.
     */
    public com.google.android.gms.maps.model.Marker marker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddressMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((View) binding.extraView).setOnClickListener(new AdressMapsClickListener(this, 0));
        ((View) binding.titleView).setOnClickListener(new AdressMapsClickListener(this, 1));
        ((MapView) findViewById(R.id.map_view)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnMapClickListener(this);
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                    .addOnSuccessListener(new SuccessCallbackListener(8, new ShopCallbacks(this, 8)));
        } else {
            // Request code 2 identifies this permission request when its result comes back.
            requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
        }
    }

    @Override
    public void onMapClick(LatLng position) {
        if (marker != null) {
            marker.remove();
        }
        MarkerOptions spec = new MarkerOptions();
        spec.position = position;
        spec.title = "Emplacement";
        marker = map.addMarker(spec);
    }
}
