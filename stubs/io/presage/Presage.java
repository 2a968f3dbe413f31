// Stand-in for the Presage SDK's Presage: starts the SDK with an API key.
package io.presage;

public final class Presage {
    private static final Presage instance = new Presage();

    private String apiKey;

    private Presage() {
    }

    public static Presage getInstance() {
        return instance;
    }

    public void start(String key) {
        apiKey = key;
    }

    public boolean isStarted() {
        return apiKey != null;
    }
}
