/*
 * Checks through LocationProvideExample.run that the module resolves true with only the network
 * provider on, resolves false with both off, and rejects with E_INVALID_ACTIVITY when no activity
 * was resumed, even with both providers on.
 */
package com.telnorio.apps.bigbite.locationprovide;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RNLocationProvideModuleTest {

    @Test
    public void resolvesWhetherAnyProviderIsOn() {
        assertEquals("RNLocationProvide: resolve[true]", LocationProvideExample.run(false, true, false));
        assertEquals("RNLocationProvide: resolve[false]", LocationProvideExample.run(false, false, false));
    }

    @Test
    public void rejectsWithoutActivity() {
        assertEquals("RNLocationProvide: reject[E_INVALID_ACTIVITY, Activity doesn't exist]",
                LocationProvideExample.run(true, true, true));
    }
}
