package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dralatec.traceback.ads.BridgeCallback;
import com.dralatec.traceback.ads.Token2;
import com.dralatec.traceback.ads.TokenParser;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The script engine's lexer and scope chain. (The parser's keywords and operators are among the
 * hidden strings, and the nodes run only with BridgeContext: see README.)
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptEngineTest {

    @Test
    public void tokenizesAScript() {
        List<Token2> tokens = TokenParser.tokenize("config", "script",
                "{ n = count(2.5, -3) >= 'it\\'s'; ok = true && x != null; }");
        StringBuilder kinds = new StringBuilder();
        for (Token2 token : tokens) {
            kinds.append(token.getKind().name().charAt(0));
        }
        assertEquals("OEOEODOOIOOSOEOBOEOKOO", kinds.toString());
        assertEquals(">=", tokens.get(10).getText());
        assertEquals("it's", tokens.get(11).getText());
        assertEquals(24, tokens.get(11).getPosition());
        assertTrue(tokens.get(1).isIdentifier() && tokens.get(5).isDouble() && tokens.get(15).isBoolean());
        assertTrue(tokens.get(19).isNullKeyword() && tokens.get(10).matches(">=") && !tokens.get(11).matches("it's"));
        try {
            TokenParser.tokenize("config", "script", "x = 'open");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void assignmentsGoToTheScopeThatHoldsTheNameElseToTheVariableScope() {
        BridgeCallback global = new BridgeCallback(new HashMap<String, Object>(), null, true);
        global.put("total", 1);
        BridgeCallback function = new BridgeCallback(Collections.singletonMap("arg", (Object) 2), global, true);
        BridgeCallback block = new BridgeCallback(function);
        BridgeCallback catchBlock = new BridgeCallback(Collections.singletonMap("e", (Object) "error"), block);

        catchBlock.put("total", 5);
        catchBlock.put("local", 6);
        catchBlock.put("e", "changed");

        assertEquals(5, global.get2("total"));
        assertEquals(6, function.get2("local"));
        assertEquals(2, block.get2("arg"));
        assertEquals("changed", catchBlock.get2("e"));
        try {
            block.get2("e");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            global.get2("local");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        global.addKeys(Arrays.asList("declared", "total"));
        assertNull(block.get2("declared"));
        assertEquals(5, block.get2("total"));
    }
}
