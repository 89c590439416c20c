/*
 * Runs the location module without React Native: run sets the shadowed GPS and network providers,
 * optionally resumes a host activity, builds the module through the package and records which
 * promise method it calls, with its arguments, as text. The start test prints that text for flags
 * given as system properties.
 */
package com.telnorio.apps.bigbite.locationprovide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Stands in for React Native, whose JavaScript engine cannot run here: it loads the package on a
 * Robolectric application, calls getLocServiceEnable as JavaScript would and prints how the promise
 * was settled; README.md gives the start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationProvideExample {

    static String run(boolean gps, boolean network, boolean background) {
        Context app = RuntimeEnvironment.getApplication();
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        // Without onHostResume the context has no current activity, which the module answers with
        // a rejection.
        if (!background) {
            reactContext.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        }
        NativeModule module = new RNLocationProvidePackage().createNativeModules(reactContext).get(0);
        // The one-element array lets the lambda store the result, since a lambda may only capture
        // effectively final locals; if the promise is never settled, the text ends in "null".
        String[] answer = new String[1];
        Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[] {Promise.class},
                (proxy, method, args) -> answer[0] = method.getName() + Arrays.toString(args));
        ((RNLocationProvideModule) module).getLocServiceEnable(promise);
        return module.getName() + ": " + answer[0];
    }

    @Test
    public void start() {
        // Boolean.getBoolean reads system properties, so -Dgps=true turns GPS on and any unset
        // flag is false.
        System.out.println(run(Boolean.getBoolean("gps"), Boolean.getBoolean("network"), Boolean.getBoolean("background")));
    }
}
