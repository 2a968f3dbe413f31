package unnamed;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

public abstract class ConnectionBridge {
    public abstract int getPriority(RequestInfo request);

    public abstract BridgeContext openSocket(ConnectionStore connection, HostAddress address, CallConfig config, RouteListener listener);

    public abstract Result2 getConnectionPool(ConnectionStore connection);

    public abstract Socket createConnection(ConnectionStore connection, HostAddress address, CallConfig config);

    public abstract void configureSslSocket(TlsSpec spec, SSLSocket socket, boolean isFallback);

    public abstract void setHeader(HeadersBuilder builder, String line);

    public abstract void setHeaderPair(HeadersBuilder builder, String name, String value);

    public abstract boolean isSameAddress(HostAddress first, HostAddress second);

    public abstract boolean isReusable(ConnectionStore connection, BridgeContext context);

    public abstract void releaseConnection(ConnectionStore connection, BridgeContext context);

    /**
     * Shared implementation reached through this static field. It is public and not final, so it
     * must be assigned before any caller uses the bridge, or every call fails on null.
     */
    public static ConnectionBridge instance;
}
