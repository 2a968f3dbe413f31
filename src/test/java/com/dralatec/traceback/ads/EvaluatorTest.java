package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The script engine's evaluator, on trees built as the parser builds them (the parser's keywords
 * are hidden strings: see README). No node here needs the bridge context.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluatorTest {
    private static final Token AT = Token.create("script", 0);
    private final BridgeCallback scope = new BridgeCallback(new HashMap<String, Object>(), null, true);

    private static Expression num(int value) {
        return new IntegerValue(value, AT);
    }

    private static LiteralExpression var(String name) {
        return new LiteralExpression(name, AT);
    }

    private static Step set(String name, Expression value) {
        return new ConditionWrapper(new ValuePair(var(name), value, AT));
    }

    private static SequenceExpression block(Step... steps) {
        return new SequenceExpression(Arrays.asList(steps));
    }

    private Object run(Step step) {
        return step.run(scope, null).getValue();
    }

    @Test
    public void loopsWithContinueBreakAndReturn() {
        scope.addKeys(Collections.singletonList("sum"));
        // for (i = 0; i < 10; i = i + 1) { if (i == 2) continue; if (i == 5) break; sum = sum + i; }
        run(block(set("sum", num(0)), new LoopExpression(new ValuePair(var("i"), num(0), AT), new LessThanExpression(var("i"), num(10), AT),
                new ValuePair(var("i"), new AddExpression(var("i"), num(1), AT), AT),
                block(new ConditionalExpression(new EqualsExpression(var("i"), num(2), AT), new UndefinedValue(), null),
                        new ConditionalExpression(new EqualsExpression(var("i"), num(5), AT), new BreakStep(), null),
                        set("sum", new AddExpression(var("sum"), var("i"), AT))))));
        assertEquals(8, scope.get2("sum"));
        // while (true) { n = n - 1; if (n < 3) return n * 10; }
        scope.put("n", 6);
        Object returned = run(new ConditionalStep(new BooleanValueHolder(true, AT), block(set("n", new SubtractNumberOps(var("n"), num(1), AT)),
                new ConditionalExpression(new LessThanExpression(var("n"), num(3), AT),
                        new ShiftedWrapper(new MultiplyNumberOps(var("n"), num(10), AT)), null))));
        assertEquals(20, returned);
    }

    @Test
    public void arithmeticComparisonsAndShortCircuits() {
        assertEquals(5, run(new ConditionWrapper(new SubtractNumberOps(num(7), new SubtractNumberOps(num(4), num(2), AT), AT))));
        assertEquals(2.5, run(new ConditionWrapper(new DivideExpression(num(5), new DoubleValue(2.0, AT), AT))));
        assertEquals("n=3", run(new ConditionWrapper(new AddExpression(new StringValue("n=", AT), num(3), AT))));
        assertEquals(true, run(new ConditionWrapper(new SeededCharStringDecoder(num(3), new LongValue(2L, AT), AT))));
        assertEquals(false, run(new ConditionWrapper(new XorRangeStringDecoder(num(3), new DoubleValue(3.0, AT), AT))));
        // the right side would read a name no scope holds: short-circuits do not evaluate it
        assertEquals(false, run(new ConditionWrapper(new AndExpression(new BooleanValueHolder(false, AT), var("missing"), AT))));
        assertEquals(true, run(new ConditionWrapper(new OrExpression(new BooleanValueHolder(true, AT), var("missing"), AT))));
        assertEquals(true, run(new ConditionWrapper(new NotExpression(new NullValue(), AT))));
    }

    @Test
    public void tryCatchTakesTheErrorOfAMissingName() {
        scope.addKeys(Collections.singletonList("caught"));
        run(new FallbackStep(block(set("x", new AddExpression(var("missing"), num(1), AT))), block(set("caught", new BooleanValueHolder(true, AT))), var("e")));
        assertEquals(true, scope.get2("caught"));
    }

    @Test
    public void objectsArraysAndIndexing() {
        Map<String, Expression> entries = new LinkedHashMap<>();
        entries.put("list", new ArrayExpression(Arrays.asList(num(1), new StringValue("two", AT)), AT));
        run(set("o", new ObjectLiteral(entries, AT)));
        assertEquals("two", run(new ConditionWrapper(new JsonGetOperation(new JsonGetOperation(var("o"), new StringValue("list", AT), AT), num(1), AT))));
        run(new ConditionWrapper(new JsonSetOperation(var("o"), new StringValue("k", AT), num(9), AT)));
        assertEquals(9, run(new ConditionWrapper(new JsonGetOperation(var("o"), new StringValue("k", AT), AT))));
    }

    @Test(timeout = 10000)
    public void aMethodDefBuilderAnswersANameItDoesNotKnowWithNull() {
        assertNull(new Agent().createMethodDefBuilder().invoke("unknown", Collections.emptyList(), null, null));
    }
}
