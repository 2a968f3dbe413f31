package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's remote config values, its config enums and its debug defaults. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Test
    public void readsTheRemoteConfigValuesOnce() {
        // The properties must be set before INSTANCE is first read.
        System.setProperty("AdSdk.uri", "https://ads.test/v1");
        System.setProperty("AdSdk.app_id", "app-7");
        RemoteConfigValues values = RemoteConfigKeys.INSTANCE;

        assertEquals("ads.test", values.getUri().getHost());
        assertEquals("app-7", values.getAppId());
        // A key with no property reads as an empty string, not null.
        assertEquals("", values.getRegion());
        // Changes made after the first read are not seen, because the values are read once.
        System.setProperty("AdSdk.app_id", "app-8");
        assertEquals("app-7", values.getAppId());
    }

    @Test
    public void buildsEnumConfigsAndKeepsTheDebugDefaults() {
        EnumConfig<ConfigMode> config = EnumConfigs.forEnumFlag(ConfigMode.DEFAULT, "enabled", true);
        assertSame(ConfigMode.DEFAULT, config.config);
        assertNull(config.owner);
        // Keys keep insertion order, so the added "mode" comes after "enabled".
        assertEquals(Arrays.asList("enabled", "mode"), Arrays.asList(config.withValue("mode", ConfigMode.DEFAULT).values.keySet().toArray()));

        // An empty subclass shows each default the interface supplies on its own.
        DebugSettings settings = new DebugSettings() { };
        assertTrue(AdvancedDebugDefaults.isAdsEnabled(settings));
        assertEquals(-1, AdvancedDebugDefaults.getForcedAdSlot(settings));
        assertNull(AdvancedDebugDefaults.getCachedToken(settings));
        assertEquals(ConfigMode.DEFAULT, AdvancedDebugDefaults.getConfigMode(settings));
        assertEquals("", settings.getDpaDebugTemplateUrl());
    }
}
