/*
 * Implements the ConnectionBridge hooks by forwarding each one directly to a method or field of
 * ConnectionPool, Address, ConnectionSpec, HeadersBuilder or RequestInfo, adding no checks or
 * state of its own.
 */
package unnamed;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

public final class InternalAdapter extends ConnectionBridge {
    @Override
    public int getPriority(RequestInfo priority) {
        // Returns the value field as stored, with no mapping.
        return priority.value;
    }

    @Override
    public Connection createConnection(ConnectionPool connectionPool, Address address, Call call, Http2Settings protocolSettings) {
        return connectionPool.connect(address, call, protocolSettings);
    }

    @Override
    public Result2 getConnectionPool(ConnectionPool connectionPool) {
        // Returns the pool's own connectionPool field rather than building anything.
        return connectionPool.connectionPool;
    }

    @Override
    public Socket openSocket(ConnectionPool connectionPool, Address address, Call call) {
        return connectionPool.openSocket(address, call);
    }

    @Override
    public void configureSslSocket(ConnectionSpec connectionSpec, SSLSocket sslSocket, boolean isFallback) {
        // The isFallback flag is passed to ConnectionSpec.configure unchanged.
        connectionSpec.configure(sslSocket, isFallback);
    }

    @Override
    public void setHeader(HeadersBuilder headersBuilder, String line) {
        // A whole header line goes to addLine, while setHeaderPair hands name and value separately
        // to add.
        headersBuilder.addLine(line);
    }

    @Override
    public void setHeaderPair(HeadersBuilder headersBuilder, String name, String value) {
        headersBuilder.add(name, value);
    }

    @Override
    public boolean isSameAddress(Address address, Address address2) {
        // Sameness here is whatever Address.isSame decides, not equals.
        return address.isSame(address2);
    }

    @Override
    public boolean isReusable(ConnectionPool connectionPool, Connection connection) {
        return connectionPool.isReusable(connection);
    }

    @Override
    public void releaseConnection(ConnectionPool connectionPool, Connection connection) {
        connectionPool.release(connection);
    }
}
