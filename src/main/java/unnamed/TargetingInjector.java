/*
 * process configures the sessions first and only then hands the same list to the delegate, so the
 * delegate receives sessions that are already configured.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Configures each ad session with a message listing the wire values of all share kinds,
 * then forwards the sessions to the delegate.
 */
public class TargetingInjector implements TargetingStep {

    public final AdInterceptor delegate;

    public TargetingInjector(AdInterceptor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void process(List<AdSession> sessions) {
        applyAdPreferences(sessions);
        forwardToDelegate(sessions);
    }

    public final void forwardToDelegate(List<AdSession> sessions) {
        delegate.intercept(sessions);
    }

    /**
     * Builds one ConfigMessage per call and passes that same instance to every session's
     * configurator. Its firstValues holds one code per ShareKind constant, in declaration order;
     * for example, three constants give a three-element int array. An empty sessions list still
     * builds the message but configures nothing.
     */
    public void applyAdPreferences(List<AdSession> sessions) {
        ConfigMessage configMessage = new ConfigMessage();

        final ShareKind[] values = ShareKind.values();
        final Collection destination = new ArrayList<>(values.length);
        for (ShareKind item : values) {
            destination.add(item.code());
        }
        configMessage.firstValues = CollectionsKt.toIntArray(destination);

        for (AdSession item : sessions) {
            item.getConfigurator().configure(configMessage);
        }
    }
}
