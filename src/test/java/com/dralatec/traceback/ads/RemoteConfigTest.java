package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's settings reach the agent's common config, which a connector's remote config extends.
 * (A connector's own config is fetched from an address among the hidden strings: see README.)
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void settingsAndAConnectorsConfigMergeAndABrokenConfigIsKeptOut() throws Exception {
        Agent agent = new Agent();
        // The agent listens before apply so that it receives the settings.
        ConfigStore.getInstance().addListener(agent);
        ConfigStore.getInstance().apply(new JSONObject("{\"shared\":1}"));
        // Applying settings marks the store ready.
        assertTrue(ConfigStore.getInstance().isReady());

        Connector connector = new Connector(agent);
        connector.loadRemoteConfig("{\"retries\":2}", "network", "1.0");
        // The connector's config is the shared settings with its own keys added after them.
        assertEquals("{\"shared\":1,\"retries\":2}", connector.getRemoteConfig().toString());
        // Config text that does not parse is kept out, and the previous merged config stays.
        connector.loadRemoteConfig("{not json", "network", "1.0");
        assertEquals(2, connector.getRemoteConfig().getInt("retries"));
    }

    /** A connector with only its config: its network's details are not asked for here. */
    private static final class Connector extends DralatecConnector {
        Connector(IAgent agent) {
            super(RuntimeEnvironment.getApplication(), agent);
        }

        @Override
        public String getAdVersion() {
            return null;
        }

        @Override
        public String getAdUnitId() {
            return null;
        }

        @Override
        public String getAdPlacement() {
            return null;
        }

        @Override
        public void setupAdListeners() {
        }

        @Override
        public String getSdkVersion() {
            return null;
        }

        @Override
        public String getNetworkName() {
            // The only detail given; it matches the network name passed to loadRemoteConfig.
            return "network";
        }

        @Override
        public String getAppId() {
            return null;
        }

        @Override
        public String getAdUnitName() {
            return null;
        }
    }
}
