/*
 * Registers the location module with React Native: each call to createNativeModules builds one new
 * RNLocationProvideModule for the given context, and no view managers are supplied.
 */
package com.telnorio.apps.bigbite.locationprovide;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class RNLocationProvidePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(
            ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(
                new RNLocationProvideModule(reactContext)
        );
    }

    @Override
    public List<ViewManager> createViewManagers(
            ReactApplicationContext reactContext) {
        // The module has no native UI, so an empty list is returned.
        return Collections.emptyList();
    }

}
