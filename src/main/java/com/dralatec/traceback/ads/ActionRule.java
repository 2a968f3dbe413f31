package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Which field a script's lookup accepts: its type is each of the exact classes, can be assigned to
 * each of the others, its value is an instance of each given class, and the script's function
 * named by the action, if any, says yes to it.
 */
public final class ActionRule {
    private final List<Class> assignable;
    private final List<Class> exact;
    private final List<Class> instances;
    private final String action;

    private ActionRule(ActionRuleBuilder builder) {
        assignable = builder.assignable;
        exact = builder.exact;
        instances = builder.instances;
        action = builder.action;
    }

    final boolean check(FieldAccessor accessor, BridgeCallback scope, BridgeContext context, List extra) {
        Class type = accessor.getField().getType();
        // Every exact class must equal the type, so two different exact classes can never both
        // pass.
        for (Class cls : exact) {
            if (!type.equals(cls)) {
                return false;
            }
        }
        for (Class cls : assignable) {
            if (!cls.isAssignableFrom(type)) {
                return false;
            }
        }
        // The value is read only after every type check has passed.
        Object value = accessor.getValue();
        for (Class cls : instances) {
            if (!cls.isInstance(value)) {
                return false;
            }
        }
        // With no action set, the class checks alone decide.
        if (action == null) {
            return true;
        }
        BridgeHandler handler = context.findHandler(action);
        // The script function gets the accessor first, then the extra arguments in their order.
        List<Object> arguments = new ArrayList<>();
        arguments.add(accessor);
        if (extra != null) {
            arguments.addAll(extra);
        }
        // An action that names no known handler rejects the field.
        return handler != null && handler.evaluate(scope, context, arguments).isTruthy();
    }

    /**
     * The lists go to the rule without being copied. Adding to a builder after build also changes
     * the rules already built from it.
     */
    public static final class ActionRuleBuilder {
        private final List<Class> assignable = new ArrayList<>();
        private final List<Class> exact = new ArrayList<>();
        private final List<Class> instances = new ArrayList<>();
        private String action;

        public final ActionRuleBuilder assignableTo(Class cls) {
            assignable.add(cls);
            return this;
        }

        public final ActionRuleBuilder exactly(Class cls) {
            exact.add(cls);
            return this;
        }

        public final ActionRuleBuilder instanceOf(Class cls) {
            instances.add(cls);
            return this;
        }

        /**
         * A later call replaces the earlier action.
         */
        public final ActionRuleBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public final ActionRule build() {
            return new ActionRule(this);
        }
    }
}
