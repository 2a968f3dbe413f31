/*
 * Parses a token list into a tree of Expression nodes and Step statements by recursive descent,
 * with one instance cursor, `position`. The cursor is advanced by nextToken and stepped back with
 * `position--` whenever a method reads a token it does not handle. parseRoot resets the cursor and
 * hands off to parseSignature and read for statements. Expressions descend parseExpression,
 * parseComparison, parseAdditive, parsePostfix, parseMemberAccess and parsePrimary, from loosest
 * to tightest binding. Constructed nodes are looked up in two static maps so equal nodes resolve
 * to the instance stored first. Keywords, operators and messages all come from decode, and any
 * error ends parsing with a RuntimeException.
 */
package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ExpressionParser {

    /** Key mixed into every decoded character. */
    private static long stringKey;

    /** Encoded character table the parser's strings are decoded from. */
    private static char[] stringTable;

    /// Expression node cache, shared by all parsers, so that equal expressions use the same Expression instance.
    private static Map<Expression, Expression> nodeCache;

    /// Step cache, shared by all parsers, so that equal steps use the same Step instance.
    private static Map<Step, Step> typeCache;

    /**
     * Index of the next unread token, shared by every parse method of this instance; parseRoot
     * resets it to 0, so one parser can be reused on a new list.
     */
    private int position = 0;

    /**
     * Source text, shown in error reports
     */
    private String source;

    /**
     * Source name, used for token positions and error reports
     */
    private String fileName;

    static {
        // Runs once at class load, so the table that decode reads is filled before any parse
        // method can call it; if loading fails, the error propagates and class initialization
        // fails.
        initStrings();
        nodeCache = new HashMap<>();
        typeCache = new HashMap<>();
    }

    /**
     * Constructs a new ExpressionParser with given source and name.
     *
     * @param source Source text
     * @param fileName Source name
     */
    public ExpressionParser(String source, String fileName) {
        // source is used only in reportError's log text; fileName is also passed to Token.create
        // to label node positions.
        this.source = source;
        this.fileName = fileName;
    }

    /**
     * Returns the next token in the token list without consuming it.
     *
     * @param tokens
     * @return the next token in the token list, or null if there is none
     */
    private Token2 peekToken(List<Token2> tokens) {
        // The bounds check comes first, so get is never asked for an index past the end; at the
        // end of the list the result is null rather than an error.
        try {
            if (hasMoreTokens(tokens)) {
                return tokens.get(position);
            }

        } catch (Exception e) {
            // reportError always throws, so any exception from the list leaves this method as a
            // RuntimeException rather than a null result.
            reportError(decode('\ucda8', 37, 1222).intern(), e);
            return null;
        }
        return null;
    }

    /**
     * Checks if the token list has more token to be parsed.
     *
     * @param tokens
     * @return true if there are more tokens, otherwise false
     */
    private boolean hasMoreTokens(List<Token2> tokens) {
        return position < tokens.size();
    }

    /**
     * Returns the next token in the passed token list by position and increases the position
     *
     * @param tokens
     * @return Next {@link Token2} in the token list
     */
    private Token2 nextToken(List<Token2> tokens) {
        // Post-increment returns the token at the cursor and then advances it by one; callers that
        // only needed to look undo it with `position--`.
        try {
            if (hasMoreTokens(tokens)) {
                return tokens.get(position++);
            }

            // The RuntimeException thrown here is caught by the catch just below and reported
            // again with this one as its cause. Running out of tokens therefore logs twice and
            // leaves a two-level exception chain.
            reportError(decode('\uda30', 24, 1164).intern(), null);
        } catch (Exception e) {
            reportError(decode('\u9467', 34, 1188).intern(), e);
        }

        return null;
    }

    private List<Expression> parseTypeList(List<Token2> tokens) {
        // Items are read by a CallbackHandler built around this parser. The terminator is the same
        // string parseComparison matches for its fourth operator; parseMemberCall claims that
        // token before comparison ever sees it.
        List typeList = this.parseDelimited(tokens, decode('\u3a6b', 1, 771).intern(), new CallbackHandler(this));
        return typeList;
    }

    /**
     * Parses member access operands joined by left-associative multiplicative operators.
     *
     * @param tokens
     * @return
     */
    private Expression parsePostfix(List<Token2> tokens) {
        // The left operand is parsed first; each loop pass consumes one operator token and one
        // more member-access operand, so chains group to the left. For example, `a op b op c`
        // becomes `(a op b) op c`.
        Expression expression = this.parseMemberAccess(tokens);

        while (this.hasMoreTokens(tokens)) {
            // The node's position is taken from the left operand, so a chained node reports where
            // the whole chain starts, not where its operator is.
            Token token = Token.create(fileName, expression.getIndex());
            String operator = this.nextToken(tokens).getText();

            if (operator.equals(decode('\ue191', 1, 778).intern())) {
                MultiplyNumberOps multiplyNumberOps = new MultiplyNumberOps(expression, this.parseMemberAccess(tokens), token);
                // Cache pattern used throughout: a HashMap lookup, so equality is decided by the
                // node class's equals and hashCode; on a miss the new node is stored and returned,
                // on a hit the stored instance replaces it.
                Expression cached = nodeCache.get(multiplyNumberOps);
                if (cached == null) {
                    nodeCache.put(multiplyNumberOps, multiplyNumberOps);
                    cached = multiplyNumberOps;
                }
                expression = cached;
                continue;
            }

            if (operator.equals(decode('\u7374', 1, 779).intern())) {
                DivideExpression divideExpression = new DivideExpression(expression, this.parseMemberAccess(tokens), token);
                Expression cached = nodeCache.get(divideExpression);
                if (cached == null) {
                    nodeCache.put(divideExpression, divideExpression);
                    cached = divideExpression;
                }
                expression = cached;
                continue;
            }

            if (operator.equals(decode('\0', 1, 780).intern())) {
                ModuloNumberOps moduloExpression = new ModuloNumberOps(expression, this.parseMemberAccess(tokens), token);
                Expression cached = nodeCache.get(moduloExpression);
                if (cached == null) {
                    nodeCache.put(moduloExpression, moduloExpression);
                    cached = moduloExpression;
                }
                expression = cached;
                continue;
            }

            // The token was not one of the three operators, so it is handed back to the caller,
            // which may be parseAdditive looking for its own operators.
            position--;
            return expression;
        }

        return expression;
    }

    /**
     * Parses expression as following grammar:
     * primary ::= literal_expression
     * | variable_expression
     * | assignment_expression
     * | function_call_expression
     * | keyword_expression
     * | group_expression
     * | array_expression
     * | map_expression
     * | not_expression
     * | unary_expression
     *
     * @param tokens
     * @return
     */
    public final Expression parsePrimary(List<Token2> tokens) {
        try {
            // nextToken throws at the end of the list, so `token` is never null here, and a list
            // that ends where a primary is needed is reported as an error.
            Token2 token = nextToken(tokens);
            Token newToken = Token.create(fileName, token.getPosition());

            // Identifier: assignment, function call or plain name.
            if (token.isIdentifier()) {
                String name = token.getText();
                // The token after an identifier is always consumed to decide the form. An
                // identifier that is the last token in the list therefore fails, because nextToken
                // throws before the plain-name fallback can put anything back.
                String type = this.nextToken(tokens).getText();

                // Assignment form: the identifier becomes a cached LiteralExpression target and
                // the right side is a full expression, so the assigned value may itself contain
                // and/or operators.
                if (type.equals(decode('\u833c', 1, 783).intern())) {
                    LiteralExpression literalExpr = new LiteralExpression(name, newToken);
                    Expression cachedLiteral = nodeCache.get(literalExpr);
                    if (cachedLiteral == null) {
                        nodeCache.put(literalExpr, literalExpr);
                        cachedLiteral = literalExpr;
                    }
                    LiteralExpression target = (LiteralExpression) cachedLiteral;
                    Expression value = this.parseExpression(tokens);
                    ValuePair valuePair = new ValuePair(target, value, newToken);
                    Expression cachedPair = nodeCache.get(valuePair);
                    if (cachedPair == null) {
                        nodeCache.put(valuePair, valuePair);
                        cachedPair = valuePair;
                    }
                    return cachedPair;
                }

                // Call form: this opener is the same string used for groups and method calls.
                // Arguments are full expressions read by parseList until the matching closer.
                if (type.equals(decode('\0', 1, 107).intern())) {
                    List<Expression> parameters = this.parseList(tokens, decode('\0', 1, 148).intern());
                    FunctionExpression functionExpression = new FunctionExpression(name, parameters, newToken);
                    Expression cached = nodeCache.get(functionExpression);
                    if (cached == null) {
                        nodeCache.put(functionExpression, functionExpression);
                        cached = functionExpression;
                    }
                    return cached;
                }

                // Neither form matched, so the peeked token is returned to the stream and the
                // identifier stands alone as a literal name.
                position--;
                Expression literalExpression = new LiteralExpression(name, newToken);
                Expression cached = nodeCache.get(literalExpression);
                if (cached == null) {
                    nodeCache.put(literalExpression, literalExpression);
                } else {
                    literalExpression = cached;
                }
                return literalExpression;

            } else if (token.isLiteral()) {
                return parseLiteral(token);

            } else if (token.isVariable()) {
                String name = token.getText();
                Expression variableExpression = new VariableExpression(name, newToken);
                Expression cached = nodeCache.get(variableExpression);
                if (cached == null) {
                    nodeCache.put(variableExpression, variableExpression);
                } else {
                    variableExpression = cached;
                }
                return variableExpression;

            } else if (token.isNullKeyword()) {
                String s = token.getText();

                // The first keyword text yields the shared NullValue instance, which is not placed
                // in the cache.
                if (s.equals(decode('\0', 4, 1011).intern())) {
                    return NullValue.getInstance();
                }

                // The second keyword must be followed by the same separator parseMemberAccess uses
                // for member calls. It then becomes a literal named with the keyword's own text
                // (the same decode arguments) and is passed to parseMemberCall as the call target.
                if (s.equals(decode('\0', 5, 1015).intern())) {
                    String keyword = decode('\0', 1, 781).intern();
                    String error = decode('\0', 47, 1020).intern();
                    this.expectToken(this.nextToken(tokens), keyword, token, error);

                    String rootName = decode('\0', 5, 1015).intern();
                    Token rootToken = Token.create(fileName, token.getPosition());
                    LiteralExpression rootLiteralExpression = new LiteralExpression(rootName, rootToken);
                    Expression cached = nodeCache.get(rootLiteralExpression);
                    if (cached == null) {
                        nodeCache.put(rootLiteralExpression, rootLiteralExpression);
                        cached = rootLiteralExpression;
                    }
                    return parseMemberCall(cached, tokens);
                }

                // A keyword token whose text matches neither string yields null rather than an
                // error.
                return null;

            } else if (token.isOperator()) {
                String name = token.getText();

                if (name.equals(decode('\0', 1, 107).intern())) {
                    // Grouping: the inner expression is parsed in full and the node cached before
                    // the closer is checked. A missing closer raises an error whose context is the
                    // group node.
                    Expression expr = this.parseExpression(tokens);
                    Expression groupExpression = new GroupExpression(expr, newToken);
                    Expression cached = nodeCache.get(groupExpression);
                    if (cached == null) {
                        nodeCache.put(groupExpression, groupExpression);
                    } else {
                        groupExpression = cached;
                    }
                    this.expectToken(this.nextToken(tokens), decode('\0', 1, 148).intern(), groupExpression,
                            decode('\0', 19, 785).intern());
                    return groupExpression;
                }

                // This opener is the same one parseMemberAccess treats as an index opener; in
                // primary position it starts an array, whose elements run until the index closer
                // string.
                if (name.equals(decode('\0', 1, 782).intern())) {
                    List<Expression> array = this.parseList(tokens, decode('\u0c1a', 1, 804).intern());
                    ArrayExpression arrayExpression = new ArrayExpression(array, newToken);
                    Expression cached = nodeCache.get(arrayExpression);
                    if (cached == null) {
                        nodeCache.put(arrayExpression, arrayExpression);
                        cached = arrayExpression;
                    }
                    return cached;
                }

                // This opener is the same string that opens a block in parseRoot and read, and
                // parseMap ends at the block terminator.
                if (name.equals(decode('\0', 1, 0).intern())) {
                    Map<String, Expression> map = this.parseMap(tokens);
                    ObjectLiteral objectLiteral = new ObjectLiteral(map, newToken);
                    Expression cached = nodeCache.get(objectLiteral);
                    if (cached == null) {
                        nodeCache.put(objectLiteral, objectLiteral);
                        cached = objectLiteral;
                    }
                    return cached;
                }

                if (name.equals(decode('\u6210', 1, 784).intern())) {
                    // The operand is a member access, not a full expression, so the negation binds
                    // tighter than any binary operator: `op a + b` parses as `(op a) + b`.
                    Expression expression = this.parseMemberAccess(tokens);
                    NotExpression notExpression = new NotExpression(expression, newToken);
                    Expression cached = nodeCache.get(notExpression);
                    if (cached == null) {
                        nodeCache.put(notExpression, notExpression);
                        cached = notExpression;
                    }
                    return cached;
                }

                // This string is the same one parseAdditive treats as subtraction. Here it has no
                // left operand, so `op x` becomes SubtractNumberOps(IntegerValue 0, x), and the
                // zero node is cached like any other.
                if (name.equals(decode('\0', 1, 777).intern())) {
                    // Unary operator: the operand is subtracted from zero.
                    Integer integer = 0;
                    Expression integerValue = new IntegerValue(integer, newToken);
                    Expression cachedInteger = nodeCache.get(integerValue);
                    if (cachedInteger == null) {
                        nodeCache.put(integerValue, integerValue);
                    } else {
                        integerValue = cachedInteger;
                    }
                    Expression operand = this.parseMemberAccess(tokens);
                    SubtractNumberOps subtractNumberOps = new SubtractNumberOps(integerValue, operand, newToken);
                    Expression cached = nodeCache.get(subtractNumberOps);
                    if (cached == null) {
                        nodeCache.put(subtractNumberOps, subtractNumberOps);
                        cached = subtractNumberOps;
                    }
                    return cached;
                }

                // The operator token started no known primary form; its text is appended to the
                // message before the method throws.
                reportError(decode('\u4328', 20, 805).intern() + token.getText(), null);
                return null;
            }

            // The token is of a kind none of the branches handle; its toString form is appended to
            // the message.
            reportError(decode('\ub1a2', 17, 825).intern() + token, null);

        } catch (Exception e) {
            // Every reportError above throws inside this try, so each error is caught here and
            // reported a second time as the cause of a new exception. Nested primaries add one
            // more wrapping per level.
            reportError(decode('\0', 16, 842).intern(), e);
        }

        return null;
    }


    private Map<String, Expression> parseMap(List<Token2> tokens) {
        // Entries come back from parseDelimited in source order and are put one by one, so a
        // repeated key keeps the value that appears last.
        Map<String, Expression> map = new HashMap<>();

        for (Pair<String, Expression> entry : parseDelimited(tokens, decode('\0', 1, 761).intern(), new ItemReader<Pair<String, Expression>>() {

            @Override
            public Pair<String, Expression> read(List<Token2> tokens) {
                Token2 name = nextToken(tokens);
                // Keys must be name tokens. The check throws through reportError, so getText below
                // is only reached for a valid key.
                if (!name.isName()) {
                    reportError(decode('\0', 24, 1067).intern() + name, null);
                }

                String keyName = name.getText();
                // Key and value are separated by one fixed string; the value is a full expression
                // and may itself be a map or array.
                expectToken(nextToken(tokens), decode('\0', 1, 1091).intern(), keyName, decode('\ue8e3', 48, 1092).intern());
                Expression value = parseExpression(tokens);
                return new Pair<>(keyName, value);
            }
        })) {
            map.put(entry.first, entry.second);
        }

        return map;
    }

    /**
     * Parses expression as following grammar:
     * additive ::= postfix { additive_operator postfix }
     *
     * @param tokens
     * @return
     */
    private Expression parseAdditive(List<Token2> tokens) {
        // Same loop shape as parsePostfix one level looser. Operands are postfix chains, so in `a
        // + b op c`, where op is multiplicative, `b op c` groups first. Repeated additive
        // operators group to the left.
        Expression expression = this.parsePostfix(tokens);

        while (this.hasMoreTokens(tokens)) {
            // The node position again comes from the left operand.
            Token token = Token.create(fileName, expression.getIndex());
            String operator = this.nextToken(tokens).getText();

            if (operator.equals(decode('\0', 1, 776).intern())) {
                AddExpression addExpression = new AddExpression(expression, this.parsePostfix(tokens), token);
                Expression cached = nodeCache.get(addExpression);
                if (cached == null) {
                    nodeCache.put(addExpression, addExpression);
                    cached = addExpression;
                }
                expression = cached;
                continue;
            }

            if (operator.equals(decode('\0', 1, 777).intern())) {
                SubtractNumberOps subtractNumberOps = new SubtractNumberOps(expression, this.parsePostfix(tokens), token);
                Expression cached = nodeCache.get(subtractNumberOps);
                if (cached == null) {
                    nodeCache.put(subtractNumberOps, subtractNumberOps);
                    cached = subtractNumberOps;
                }
                expression = cached;
                continue;
            }

            // An operator this level does not own is returned to the stream for parseComparison or
            // parseExpression.
            position--;
            return expression;
        }

        return expression;
    }

    /**
     * Parses expression as following grammar:
     * member_access ::= primary { member_call | index }
     *
     * @param tokens
     * @return
     */
    private Expression parseMemberAccess(List<Token2> tokens) {
        // After the primary, each separator or index opener wraps the current expression as the
        // new target, so `a.f().g()[i]` is built left to right: call f on a, then g on that
        // result, then index.
        Expression expression = this.parsePrimary(tokens);

        while (this.hasMoreTokens(tokens)) {
            String operator = this.nextToken(tokens).getText();

            if (operator.equals(decode('\0', 1, 781).intern())) {
                expression = this.parseMemberCall(expression, tokens);
                continue;
            }

            if (operator.equals(decode('\0', 1, 782).intern())) {
                expression = this.parseIndex(expression, tokens);
                continue;
            }

            // next token is not from member
            position--;
            return expression;
        }

        return expression;
    }

    private List<Expression> parseList(List<Token2> tokens, String terminationToken) {
        // Elements are full expressions, so commas and terminators are the only tokens that end an
        // element.
        return this.parseDelimited(tokens, terminationToken, new ItemReader<Expression>() {
            @Override
            public Expression read(List<Token2> tokens) {
                return parseExpression(tokens);
            }
        });
    }

    private Expression parseIndex(Expression target, List<Token2> tokens) {
        // The opener was already consumed by the caller; the index is a full expression and must
        // be followed by the same closer that ends array literals.
        Expression index = this.parseExpression(tokens);
        this.expectToken(this.nextToken(tokens), decode('\u0c1a', 1, 804).intern(), index, decode('\u24aa', 35, 976).intern());

        // The token after the closer is always consumed to test for assignment. An index that ends
        // the token list therefore fails here, and the node's position is taken from this token.
        Token2 operation = nextToken(tokens);
        Token token = Token.create(fileName, operation.getPosition());

        // The assignment string used after identifiers turns `t[i] = v` into a set node whose
        // value is a full expression. Anything else is handed back and the access stays a get
        // node.
        if (operation.matches(decode('\u833c', 1, 783).intern())) {
            Expression expression2 = this.parseExpression(tokens);
            JsonSetOperation setOperation = new JsonSetOperation(target, index, expression2, token);
            Expression cached = nodeCache.get(setOperation);
            if (cached == null) {
                nodeCache.put(setOperation, setOperation);
                cached = setOperation;
            }
            return cached;
        }

        position--;
        JsonGetOperation getOperation = new JsonGetOperation(target, index, token);
        Expression cached = nodeCache.get(getOperation);
        if (cached == null) {
            nodeCache.put(getOperation, getOperation);
            cached = getOperation;
        }
        return cached;
    }

    /**
     * Parses a method call on the given target: a method name, optional type arguments and an argument list.
     *
     * @param target
     * @param tokens
     * @return
     */
    private Expression parseMemberCall(Expression target, List<Token2> tokens) {
        // Called after the member separator has been consumed. The name must be an identifier;
        // otherwise reportError throws before the name is used.
        Token2 token = this.nextToken(tokens);

        if (!token.isIdentifier()) {
            reportError(decode('\u9d1c', 28, 858).intern() + token, null);
        }

        String fieldName = token.getText();
        List<Expression> typeArguments = null;

        token = this.nextToken(tokens);

        // This opener, the same string as parseComparison's third operator, starts a type-argument
        // list. The list must be followed by the call opener, and typeArguments stays null when
        // the list is absent, unlike an empty list.
        if (token.matches(decode('\0', 1, 770).intern())) {
            typeArguments = this.parseTypeList(tokens);
            String text = decode('\0', 63, 886).intern();
            this.expectToken(this.nextToken(tokens), decode('\0', 1, 107).intern(), typeArguments, text);

        } else if (!token.matches(decode('\0', 1, 107).intern())) {
            reportError(decode('\u46b4', 27, 949).intern() + token, null);
        }

        List<Expression> arguments = this.parseList(tokens, decode('\0', 1, 148).intern());
        // The node's Token is created from the method name and the position of the last opener
        // read, unlike other nodes, which pass fileName.
        MethodCall methodCall = new MethodCall(target, fieldName, typeArguments, arguments, Token.create(fieldName, token.getPosition()));
        Expression cached = nodeCache.get(methodCall);
        if (cached == null) {
            nodeCache.put(methodCall, methodCall);
            cached = methodCall;
        }

        return cached;
    }

    private Expression parseComparison(List<Token2> tokens) {
        // Only one comparison operator is consumed per call, and the right side recurses into
        // parseComparison. Chains therefore group to the right: `a op b op c` becomes `a op (b op
        // c)`.
        Expression expression = this.parseAdditive(tokens);

        // The end-of-list check prevents nextToken from throwing after a complete final operand.
        if (!this.hasMoreTokens(tokens)) {
            return expression;
        }

        Token token = Token.create(fileName, expression.getIndex());
        String operator = this.nextToken(tokens).getText();

        // Each of the six operator strings maps to its own node class, built from the left
        // operand, the recursive right side and the left operand's position.
        if (operator.equals(decode('\u6fff', 2, 766).intern())) {
            EqualsExpression equalsExpression = new EqualsExpression(expression, this.parseComparison(tokens), token);
            Expression cached = nodeCache.get(equalsExpression);
            if (cached == null) {
                nodeCache.put(equalsExpression, equalsExpression);
                cached = equalsExpression;
            }
            return cached;
        }

        if (operator.equals(decode('\u1e4c', 2, 768).intern())) {
            XorRangeStringDecoder notEqualsExpression = new XorRangeStringDecoder(expression, this.parseComparison(tokens), token);
            Expression cached = nodeCache.get(notEqualsExpression);
            if (cached == null) {
                nodeCache.put(notEqualsExpression, notEqualsExpression);
                cached = notEqualsExpression;
            }
            return cached;
        }

        if (operator.equals(decode('\0', 1, 770).intern())) {
            LessThanExpression lessThanExpression = new LessThanExpression(expression, this.parseComparison(tokens), token);
            Expression cached = nodeCache.get(lessThanExpression);
            if (cached == null) {
                nodeCache.put(lessThanExpression, lessThanExpression);
                cached = lessThanExpression;
            }
            return cached;
        }

        if (operator.equals(decode('\u3a6b', 1, 771).intern())) {
            SeededCharStringDecoder greaterThanExpression = new SeededCharStringDecoder(expression, this.parseComparison(tokens), token);
            Expression cached = nodeCache.get(greaterThanExpression);
            if (cached == null) {
                nodeCache.put(greaterThanExpression, greaterThanExpression);
                cached = greaterThanExpression;
            }
            return cached;
        }

        if (operator.equals(decode('\0', 2, 772).intern())) {
            PairSwapStringDecoder lessOrEqualExpression = new PairSwapStringDecoder(expression, this.parseComparison(tokens), token);
            Expression cached = nodeCache.get(lessOrEqualExpression);
            if (cached == null) {
                nodeCache.put(lessOrEqualExpression, lessOrEqualExpression);
                cached = lessOrEqualExpression;
            }
            return cached;
        }

        if (operator.equals(decode('\u7b68', 2, 774).intern())) {
            LongKeyStringDecoder greaterOrEqualExpression = new LongKeyStringDecoder(expression, this.parseComparison(tokens), token);
            Expression cached = nodeCache.get(greaterOrEqualExpression);
            if (cached == null) {
                nodeCache.put(greaterOrEqualExpression, greaterOrEqualExpression);
                cached = greaterOrEqualExpression;
            }
            return cached;
        }

        // No comparison operator, so the token is put back for parseExpression.
        position--;
        return expression;
    }

    private void expectToken(Token2 token, String expected, Object context, String error) {
        // Delegates the comparison to Token2.matches; on mismatch, both the expected and the
        // actual text are wrapped in the same quote string before the message is built.
        if (!token.matches(expected)) {
            String quotedExpected = decode('\0', 1, 1163).intern() + expected + decode('\0', 1, 1163).intern();
            String quotedActual = decode('\0', 1, 1163).intern() + token.getText() + decode('\0', 1, 1163).intern();
            this.reportError(formatMessage(quotedExpected, quotedActual, context, error), null);
        }
    }

    /**
     * Report an error with the {@link #source} and {@link #fileName}
     */
    private void reportError(String message, Throwable cause) {
        // The detailed message goes only to the log, joined with source and fileName. The thrown
        // exception always carries one fixed message plus the cause, so callers catching it must
        // check the log or the cause chain for details.
        TracebackLogger.logError(decode('\uf041', 7, 1292).intern() + source + decode('\u7374', 1, 779).intern() + fileName, message, cause);
        throw new RuntimeException(decode('\u0f21', 28, 1299).intern(), cause);
    }

    /**
     * Package-private static bridge so code holding a parser reference can raise a parse error
     * through the private instance method.
     */
    static void reportError(ExpressionParser parser, String message) {
        parser.reportError(message, null);
    }

    /**
     * The raw List is passed through unchecked, so the caller is responsible for supplying Token2
     * elements.
     */
    static Expression parsePrimary(ExpressionParser parser, List tokens) {
        return parser.parsePrimary(tokens);
    }

    private static String formatMessage(String expected, String got, Object context, String error) {
        // A null context drops its segment entirely; otherwise the context's toString follows a
        // fixed label.
        String formatText = context != null ? decode('\u676b', 7, 1259).intern() + context : "";

        // Order of the result: prefix and expected, optional context part, separator and actual
        // text, then the optional error part, which is skipped when error is null.
        String format = decode('\u03a8', 9, 1266).intern() + expected;
        format += formatText;
        format += decode('\ua814', 14, 1275).intern() + got;
        format += error != null ? decode('\0', 3, 1289).intern() + error : "";

        return format;
    }

    /**
     * parseExpression parses expression as following grammar, so that and binds tighter than or:
     * expression ::= comparison { and_operator comparison } [ or_operator expression ]
     * @param tokens
     * @return
     */
    public final Expression parseExpression(List<Token2> tokens) {
        // The and-operator loops and groups left; the or-operator recurses into the whole rest and
        // returns at once. For example, `a and b or c and d` becomes `(a and b) or (c and d)`.
        Expression expression = this.parseComparison(tokens);

        while (this.hasMoreTokens(tokens)) {
            Token token = Token.create(fileName, expression.getIndex());
            String operator = this.nextToken(tokens).getText();

            if (operator.equals(decode('\u07e6', 2, 762).intern())) {
                AndExpression andExpression = new AndExpression(expression, this.parseComparison(tokens), token);
                Expression cached = nodeCache.get(andExpression);
                if (cached == null) {
                    nodeCache.put(andExpression, andExpression);
                    cached = andExpression;
                }
                expression = cached;
                continue;
            }

            if (operator.equals(decode('\0', 2, 764).intern())) {
                OrExpression orExpression = new OrExpression(expression, this.parseExpression(tokens), token);
                Expression cached = nodeCache.get(orExpression);
                if (cached == null) {
                    nodeCache.put(orExpression, orExpression);
                    cached = orExpression;
                }
                return cached;
            }

            // An unknown token ends the expression and is put back for the statement or list that
            // encloses it.
            position--;
            return expression;
        }

        return expression;
    }

    /**
     * Start of the root parsing logic
     */
    public final SequenceExpression parseRoot(List<Token2> tokens) {
        // The cursor is reset so the same parser can parse another list. The first token must open
        // a block, and tokens after the block's closing token are never examined.
        position = 0;
        this.expectToken(this.nextToken(tokens), decode('\0', 1, 0).intern(), null, decode('\0', 42, 1).intern());
        return this.parseSignature(tokens);
    }

    /**
     * Parses steps up to the end of a block and wraps them in a sequence.
     */
    private SequenceExpression parseSignature(List<Token2> tokens) {
        List<Step> expressions = new ArrayList<>();
        // Steps are read until the peeked token is the block terminator; an empty block produces
        // an empty step list.
        Token2 token = this.peekToken(tokens);

        while (!token.matches(decode('\0', 1, 761).intern())) {
            expressions.add(this.read(tokens));
            token = this.peekToken(tokens);
        }

        // Skips the terminator that the loop only peeked at, so the caller resumes after the
        // block.
        position++;

        // Blocks are cached in the step map; the cast below relies on the stored step for an equal
        // key being a SequenceExpression.
        Step step = new SequenceExpression(expressions);
        Step cached = typeCache.get(step);
        if (cached == null) {
            typeCache.put(step, step);
        } else {
            step = cached;
        }
        SequenceExpression sequenceExpression = (SequenceExpression) step;

        return sequenceExpression;
    }

    private Expression parseLiteral(Token2 literal) {
        Token token = Token.create(fileName, literal.getPosition());

        // An integer token is tried as int first. Overflow makes parseInt throw and falls back to
        // long, so `3000000000`, above 2147483647, becomes a LongValue.
        if (literal.isInteger()) {
            try {
                Expression expression = new IntegerValue(Integer.parseInt(literal.getText()), token);
                Expression cached = nodeCache.get(expression);
                if (cached != null) {
                    return cached;
                }
                nodeCache.put(expression, expression);
                return expression;

            } catch (Exception e) {
                try {
                    Expression expression = new LongValue(Long.parseLong(literal.getText()), token);
                    Expression cached = nodeCache.get(expression);
                    if (cached == null) {
                        nodeCache.put(expression, expression);
                    } else {
                        expression = cached;
                    }
                    return expression;
                } catch (Exception e2) {
                    // not a long either: kept as a string value below
                }
            }

        } else if (literal.isDouble()) {
            // parseDouble exceptions are not caught here, so a malformed double propagates to the
            // catch in parsePrimary.
            DoubleValue doubleValue = new DoubleValue(Double.parseDouble(literal.getText()), token);
            Expression cached = nodeCache.get(doubleValue);
            if (cached == null) {
                nodeCache.put(doubleValue, doubleValue);
                cached = doubleValue;
            }
            return cached;

        } else if (literal.isBoolean()) {
            // Boolean.parseBoolean yields true only for text equal to "true" ignoring case; any
            // other text becomes false.
            BooleanValueHolder booleanValueHolder = new BooleanValueHolder(Boolean.parseBoolean(literal.getText()), token);
            Expression cached = nodeCache.get(booleanValueHolder);
            if (cached == null) {
                nodeCache.put(booleanValueHolder, booleanValueHolder);
                cached = booleanValueHolder;
            }
            return cached;
        }

        // Reached by literal tokens of no numeric or boolean kind and by integer text that fits
        // neither int nor long.
        StringValue stringValue = new StringValue(literal.getText(), token);
        Expression cached = nodeCache.get(stringValue);
        if (cached == null) {
            nodeCache.put(stringValue, stringValue);
            cached = stringValue;
        }
        return cached;
    }

    private <T> List<T> parseDelimited(List<Token2> tokens, String terminationToken, ItemReader<T> itemReader) {
        List<T> list = new ArrayList<>();

        // An immediate terminator yields an empty list and is consumed. Otherwise the token is put
        // back so the first item can read it.
        if (!this.nextToken(tokens).matches(terminationToken)) {
            position--;
            list.add(itemReader.read(tokens));
            Token2 token = this.nextToken(tokens);

            // Each separator token introduces one more item. A separator directly before the
            // terminator makes the reader start on the terminator, which normally fails, so
            // trailing separators are rejected.
            while (token.matches(decode('\0', 1, 1140).intern())) {
                list.add(itemReader.read(tokens));
                token = this.nextToken(tokens);
            }

            // The token that ended the loop must be the terminator; the message names it and uses
            // the partial list as context.
            this.expectToken(token, terminationToken, list,
                    decode('\u82c1', 22, 1141).intern() + terminationToken + decode('\0', 1, 1163).intern());
        }

        return list;
    }

    private Expression parseOptional(List<Token2> tokens, String terminationToken) {
        // When the next token is the terminator, this returns null without consuming it. Otherwise
        // it parses an expression and consumes the terminator.
        if (peekToken(tokens).matches(terminationToken)) {
            return null;
        }

        Expression expression = this.parseExpression(tokens);
        String error = decode('\u9c7a', 36, 271).intern() + terminationToken;
        this.expectToken(this.nextToken(tokens), terminationToken, expression, error);
        return expression;
    }

    /**
     * Parses a single step: an empty step, a conditional, a loop, a return, break or continue,
     * a block, a handler step or an expression step.
     */
    private Step read(List<Token2> tokens) {
        // The first token is consumed and its text selects the statement form. Forms that need
        // only an expression hand it back at the end of this method.
        String text = this.nextToken(tokens).getText();

        // This string alone is an empty step, a ConditionWrapper with a null expression. It is the
        // same string that ends expression, return, break and continue steps.
        if (text.equals(decode('\u8b40', 1, 43).intern())) {
            Step emptyStep = new ConditionWrapper(null);
            Step cached = typeCache.get(emptyStep);
            if (cached != null) {
                emptyStep = cached;
            } else {
                typeCache.put(emptyStep, emptyStep);
            }
            return emptyStep;
        }

        if (text.equals(decode('\0', 2, 44).intern())) {
            this.expectToken(this.nextToken(tokens), decode('\0', 1, 107).intern(), null, decode('\u1294', 40, 108).intern());
            Expression expression = this.parseExpression(tokens);
            this.expectToken(this.nextToken(tokens), decode('\0', 1, 148).intern(), expression, decode('\u0e52', 44, 149).intern());
            // The then-branch is any single step, including a block. An inner conditional consumes
            // an else keyword first, so the else belongs to the nearest conditional.
            Step ifStep = this.read(tokens);
            Step elseStep = null;

            // hasMoreTokens is checked first because peekToken yields null at the end of the list;
            // without it, a conditional at the very end would fail on the matches call.
            if (this.hasMoreTokens(tokens) && this.peekToken(tokens).matches(decode('\0', 4, 193).intern())) {
                position++;
                elseStep = this.read(tokens);
            }

            Step conditionalExpression = new ConditionalExpression(expression, ifStep, elseStep);
            Step cached = typeCache.get(conditionalExpression);
            if (cached != null) {
                conditionalExpression = cached;
            } else {
                typeCache.put(conditionalExpression, conditionalExpression);
            }
            return conditionalExpression;
        }

        if (text.equals(decode('\ufae4', 3, 46).intern())) {
            this.expectToken(this.nextToken(tokens), decode('\0', 1, 107).intern(), null, decode('\u33ce', 41, 197).intern());
            // Loop header: optional init up to the statement terminator, a required condition
            // followed by the terminator, then an optional update up to the closer, followed by
            // the body step.
            Expression init = this.parseOptional(tokens, decode('\u8b40', 1, 43).intern());
            Expression condition = this.parseExpression(tokens);
            this.expectToken(this.nextToken(tokens), decode('\u8b40', 1, 43).intern(), condition, decode('\ue949', 33, 238).intern());
            Expression update = this.parseOptional(tokens, decode('\0', 1, 148).intern());
            Step loop = this.read(tokens);

            LoopExpression loopExpression = new LoopExpression(init, condition, update, loop);
            Step cached = typeCache.get(loopExpression);
            if (cached == null) {
                typeCache.put(loopExpression, loopExpression);
                cached = loopExpression;
            }
            return cached;
        }

        if (text.equals(decode('\0', 5, 49).intern())) {
            this.expectToken(this.nextToken(tokens), decode('\0', 1, 107).intern(), null, decode('\uc393', 43, 307).intern());
            // Condition in the opener and closer pair, then one body step, stored in a
            // ConditionalStep.
            Expression whileCondition = this.parseExpression(tokens);
            this.expectToken(this.nextToken(tokens), decode('\0', 1, 148).intern(), null, decode('\0', 47, 350).intern());
            Step whileLoop = this.read(tokens);

            ConditionalStep condStep = new ConditionalStep(whileCondition, whileLoop);
            Step cached = typeCache.get(condStep);
            if (cached == null) {
                typeCache.put(condStep, condStep);
                cached = condStep;
            }
            return cached;
        }

        if (text.equals(decode('\0', 6, 54).intern())) {
            Step returnStep;
            Step cached;
            // A terminator right after the keyword produces a step with no expression. In both
            // cases the terminator is required afterwards, and the step is cached before that
            // check.
            if (this.peekToken(tokens).matches(decode('\u8b40', 1, 43).intern())) {
                returnStep = new ShiftedWrapper(null);
                cached = typeCache.get(returnStep);
                if (cached == null) {
                    typeCache.put(returnStep, returnStep);
                } else {
                    returnStep = cached;
                }
            } else {
                returnStep = new ShiftedWrapper(this.parseExpression(tokens));
                cached = typeCache.get(returnStep);
                if (cached == null) {
                    typeCache.put(returnStep, returnStep);
                } else {
                    returnStep = cached;
                }
            }

            this.expectToken(this.nextToken(tokens), decode('\u8b40', 1, 43).intern(), returnStep, decode('\0', 36, 652).intern());
            return returnStep;
        }

        if (text.equals(decode('\0', 5, 60).intern())) {
            this.expectToken(this.nextToken(tokens), decode('\u8b40', 1, 43).intern(), null, decode('\0', 35, 688).intern());
            // Takes no operand; only the terminator must follow.
            Step breakStep = new BreakStep();
            Step cached = typeCache.get(breakStep);
            if (cached == null) {
                typeCache.put(breakStep, breakStep);
            } else {
                breakStep = cached;
            }
            return breakStep;
        }

        if (text.equals(decode('\0', 8, 65).intern())) {
            this.expectToken(this.nextToken(tokens), decode('\u8b40', 1, 43).intern(), null, decode('\u5b09', 38, 723).intern());
            // For this keyword, the cached step is an UndefinedValue instance; only the terminator
            // may follow.
            Step continueStep = new UndefinedValue();
            Step cached = typeCache.get(continueStep);
            if (cached != null) {
                continueStep = cached;
            } else {
                typeCache.put(continueStep, continueStep);
            }
            return continueStep;
        }

        if (text.equals(decode('\0', 1, 0).intern())) {
            // A nested block is parsed in place and returned directly as a step.
            return this.parseSignature(tokens);
        }

        // Handler form: keyword and block, a second keyword, an opener, one token of kind END, a
        // closer, then a second block. The END token's text is stored as a literal together with
        // both blocks.
        if (text.equals(decode('\u837e', 3, 73).intern())) {
            this.expectToken(this.nextToken(tokens), decode('\0', 1, 0).intern(), null, decode('\u85c1', 44, 397).intern());
            SequenceExpression sequenceExpression = this.parseSignature(tokens);
            this.expectToken(this.nextToken(tokens), decode('\0', 5, 441).intern(), null, decode('\0', 53, 446).intern());
            this.expectToken(this.nextToken(tokens), decode('\0', 1, 107).intern(), null, decode('\0', 41, 499).intern());

            Token2 eventTypeToken = this.nextToken(tokens);
            Token2.Kind expectedKind = Token2.Kind.END;
            String validOperator = decode('\ub30e', 27, 540).intern();
            // This kind check builds its message with formatMessage directly, using the kind
            // names, because expectToken compares token text rather than kind.
            if (!eventTypeToken.getKind().equals(expectedKind)) {
                this.reportError(formatMessage(expectedKind.toString(), eventTypeToken.getKind().toString(), sequenceExpression, validOperator), null);
            }

            Expression numberLiteral = new LiteralExpression(eventTypeToken.getText(), Token.create(fileName, eventTypeToken.getPosition()));
            Expression numberExpression = nodeCache.get(numberLiteral);
            if (numberExpression == null) {
                nodeCache.put(numberLiteral, numberLiteral);
            } else {
                numberLiteral = numberExpression;
            }
            LiteralExpression numberName = (LiteralExpression) numberLiteral;

            this.expectToken(this.nextToken(tokens), decode('\0', 1, 148).intern(), null, decode('\0', 39, 567).intern());
            this.expectToken(this.nextToken(tokens), decode('\0', 1, 0).intern(), null, decode('\0', 46, 606).intern());
            SequenceExpression sequence = this.parseSignature(tokens);

            FallbackStep handlerStep = new FallbackStep(sequenceExpression, sequence, numberName);
            Step handlerCachedStep = typeCache.get(handlerStep);
            if (handlerCachedStep == null) {
                typeCache.put(handlerStep, handlerStep);
                handlerCachedStep = handlerStep;
            }
            return handlerCachedStep;
        }

        // No keyword matched, so the token is returned and a full expression is parsed. It must
        // end with the statement terminator and is wrapped in a ConditionWrapper, the same class
        // as the empty step but with a non-null expression.
        this.position--;
        Expression result = this.parseExpression(tokens);
        this.expectToken(this.nextToken(tokens), decode('\u8b40', 1, 43).intern(), result, decode('\0', 31, 76).intern());

        Step stepValue = new ConditionWrapper(result);
        Step toBeCachedStep = typeCache.get(stepValue);
        if (toBeCachedStep == null) {
            typeCache.put(stepValue, stepValue);
        } else {
            stepValue = toBeCachedStep;
        }

        return stepValue;
    }

    /**
     * Loads the encoded character table used by {@link #decode(char, int, int)}.
     */
    static void initStrings() {
        try {
            // The string's bytes are read two at a time as chars in ByteBuffer's default
            // big-endian order, so the byte form must hold at least twice 1327 bytes.
            char[] table = new char[1327];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1327);
            stringTable = table;
            stringKey = -4461893219645999943L;
        } catch (Throwable e) {
            // Rethrows any failure, including the checked encoding exception, without declaring
            // it; this aborts class initialization.
            throw sneakyThrow(e);
        }
    }

    /**
     * Decodes {@code length} characters of the string table starting at {@code offset}.
     */
    private static String decode(char key, int length, int offset) {
        // Character i is table[offset + i] XORed with i times the key and with the per-call char.
        // The product is a long, and the casts keep only its low 16 bits. The call requires offset
        // + length to stay within the table, or the array access throws.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown unchanged. The
        // RuntimeException return type only lets callers write `throw sneakyThrow(e)`.
        throw (T) thrown;
    }

    /**
     * Callback used by parseDelimited to read one list item. Implementations call back into the
     * parser and advance the same cursor, so each read must consume exactly one item.
     */
    interface ItemReader<T> {
        T read(List<Token2> tokens);
    }

}
