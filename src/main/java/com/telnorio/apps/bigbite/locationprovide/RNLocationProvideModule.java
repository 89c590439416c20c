/*
 * Tells JavaScript, through a promise, whether location is turned on. The bridge method needs a
 * current activity and passes it to a static check that asks the system location service about its
 * GPS and network providers; that check takes any context, so native code can call it as well.
 */
package com.telnorio.apps.bigbite.locationprovide;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RNLocationProvideModule extends ReactContextBaseJavaModule {
    public static final String MODULE_NAME = "RNLocationProvide";
    private static final String ERROR_INVALID_ACTIVITY = "E_INVALID_ACTIVITY";

    public RNLocationProvideModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public void getLocServiceEnable(final Promise promise) {
        Activity activity = getCurrentActivity();
        // With no attached activity the promise is rejected with E_INVALID_ACTIVITY instead of
        // being resolved with false.
        if (activity == null) {
            promise.reject(ERROR_INVALID_ACTIVITY, "Activity doesn't exist");
            return;
        }
        if (isLocServiceEnable(activity)) {
            promise.resolve(true);
            return;
        }
        promise.resolve(false);
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Either provider being on counts as enabled; only both off gives false.
        if (gps || network) {
            return true;
        }
        return false;
    }
}
