package com.dralatec.traceback.ads;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Where the Fyber, Inneractive, Heyzap and HyprMX bridges stop (README): each loads its hidden
 * string table in its class initializer, which fails, so no descriptor of these SDKs creates its
 * bridge and none of their listeners is wrapped.
 */
@RunWith(RobolectricTestRunner.class)
public class FyberHeyzapHyprMxBridgesTest {
    @Test
    public void theDescriptorsStopAtTheirBridgesHiddenTables() {
        NetworkAdapter[] descriptors = {new FyberNetwork(), new AdNetworks.InneractiveNetwork(), new HeyzapDescriptor(),
                new HyprMxDescriptors.HyprMxOfferDescriptor(), new HyprMxDescriptors.HyprMxPlacementDescriptor()};
        for (NetworkAdapter descriptor : descriptors) {
            // A failed class initializer shows up as a LinkageError on first use and again on
            // every later use, so the order of the descriptors does not matter.
            assertThrows(LinkageError.class, () -> descriptor.createAdapter(new Agent()));
        }
    }
}
