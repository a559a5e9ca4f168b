/*
 * Starts an activity the way a launch would on a device and saves what it draws. It reads the
 * activity class and intent extras from system properties. It gives the shadowed system services a
 * battery level and a connected Wi-Fi network before the activity is built, runs pending
 * main-looper work, and draws the decor view into a PNG. phone() is public so other tests can set
 * up the same device state.
 */
package com.brarefen.basics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: gives the device a battery level and a Wi-Fi network, starts
 * MainActivity, or the activity named by -Dactivity with extras -Dextras=key=value,..., and writes
 * the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(System.getProperty("activity", "com.brarefen.basics.ui.main.MainActivity")).asSubclass(Activity.class);
        Intent intent = new Intent();
        // An empty property splits to one empty entry, which has no '=' and is skipped.
        for (String extra : System.getProperty("extras", "").split(",")) {
            // A limit of 2 keeps later '=' signs in the value: "a=b=c" gives key a and value
            // "b=c".
            String[] pair = extra.split("=", 2);
            if (pair.length == 2) {
                // "n=-3" becomes an int extra and "n=abc" a String; digits beyond int range make
                // parseInt throw.
                if (pair[1].matches("-?\\d+")) intent.putExtra(pair[0], Integer.parseInt(pair[1]));
                else intent.putExtra(pair[0], pair[1]);
            }
        }
        // Set before the activity is built, so reads made in onCreate see them.
        phone("HomeNet", 76);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work the activity posted during setup, so the drawn screen is settled.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The host's part of a phone: a battery level and a connected Wi-Fi network with this SSID. */
    public static void phone(String ssid, int batteryPercent) {
        Application app = RuntimeEnvironment.getApplication();
        // The capacity property is what BatteryManager.getIntProperty returns as the battery
        // percent.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, batteryPercent);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID(ssid);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
    }
}
