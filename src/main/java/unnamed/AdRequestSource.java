package unnamed;

import java.util.Map;

/**
 * Where an ad request handle comes from: its parameters.
 */
public interface AdRequestSource {
    /**
     * Returns this source's parameters, keyed and valued by strings.
     */
    Map<String, String> getParameters();
}
