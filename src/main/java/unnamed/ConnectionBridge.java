/*
 * Abstract bridge that gathers connection, socket, TLS and header operations behind one type.
 * Callers reach an implementation through the static instance slot and pass pools, addresses and
 * builders through it.
 */
package unnamed;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

public abstract class ConnectionBridge {
    public abstract int getPriority(RequestInfo request);

    public abstract Connection createConnection(ConnectionPool connection, Address address, Call config, Http2Settings listener);

    public abstract Result2 getConnectionPool(ConnectionPool connection);

    public abstract Socket openSocket(ConnectionPool connection, Address address, Call config);

    public abstract void configureSslSocket(ConnectionSpec spec, SSLSocket socket, boolean isFallback);

    public abstract void setHeader(HeadersBuilder builder, String line);

    public abstract void setHeaderPair(HeadersBuilder builder, String name, String value);

    public abstract boolean isSameAddress(Address first, Address second);

    public abstract boolean isReusable(ConnectionPool connection, Connection context);

    public abstract void releaseConnection(ConnectionPool connection, Connection context);

    /**
     * Static, non-final and without an initializer, so it stays null until some code assigns an
     * implementation.
     */
    public static ConnectionBridge instance;
}
