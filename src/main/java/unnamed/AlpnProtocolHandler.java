/*
 * Acts as the InvocationHandler behind a dynamic proxy for ALPN negotiation callbacks. It chooses
 * a reply by method name, return type and argument count, and records the chosen protocol or an
 * unsupported signal in its public fields for the caller to read afterwards.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class AlpnProtocolHandler implements InvocationHandler {
    public final List<String> protocols;
    public String selectedProtocol;
    public boolean unsupported;

    public AlpnProtocolHandler(List<String> list) {
        this.protocols = list;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        Class returnType = method.getReturnType();
        // A proxy passes null for a method with no parameters, and the empty array lets the
        // args.length checks below work.
        if (args == null) {
            args = EmptyArrays.EMPTY;
        }
        if (name.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        } else if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        } else if (name.equals("protocols") && args.length == 0) {
            return this.protocols;
        } else {
            // Returns the first offered protocol that is also in the handler's own list; for
            // example, offered [h2, http/1.1] with own list [http/1.1] selects http/1.1. If
            // nothing matches, the first entry of the handler's own list is used.
            if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType && args.length == 1 && (args[0] instanceof List)) {
                List list = (List) args[0];
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (this.protocols.contains(list.get(i))) {
                        Object selected = list.get(i);
                        this.selectedProtocol = (String) selected;
                        return selected;
                    }
                }
                Object fallback = this.protocols.get(0);
                this.selectedProtocol = (String) fallback;
                return fallback;
            } else if (!name.equals("protocolSelected") && !name.equals("selected") || args.length != 1) {
                // Any other call is invoked reflectively on the handler itself, such as toString
                // or hashCode from Object.
                return method.invoke(this, args);
            } else {
                // A one-argument protocolSelected or selected callback reports the peer's choice,
                // which is stored as is.
                this.selectedProtocol = (String) args[0];
                return null;
            }
        }
    }
}
