package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The lexer of the script engine: cuts a script into {@link Token2}s for {@link ExpressionParser}.
 * Numbers, quoted strings (single or double quotes, with backslash escapes), names, the words
 * {@code true}, {@code false} and {@code null}, and the operators, two-character ones first.
 */
public final class TokenParser {

    private static final String[] TWO_CHAR_OPERATORS = {"==", "!=", "<=", ">=", "&&", "||"};
    private static final String OPERATORS = "+-*/%=<>!(){}[],.:;";

    private TokenParser() {
    }

    /**
     * @param source The name of the config the script comes from, for error reports.
     * @param fileName The name of the script, for error reports.
     * @param text The script.
     */
    public static List<Token2> tokenize(String source, String fileName, String text) {
        List<Token2> tokens = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int start = i;
            if (Character.isWhitespace(c)) {
                i++;
            } else if (Character.isDigit(c)) {
                while (i < text.length() && Character.isDigit(text.charAt(i))) {
                    i++;
                }
                Token2.Kind kind = Token2.Kind.INTEGER;
                if (i + 1 < text.length() && text.charAt(i) == '.' && Character.isDigit(text.charAt(i + 1))) {
                    kind = Token2.Kind.DOUBLE;
                    i++;
                    while (i < text.length() && Character.isDigit(text.charAt(i))) {
                        i++;
                    }
                }
                tokens.add(new Token2(kind, text.substring(start, i), start));
            } else if (c == '"' || c == '\'') {
                StringBuilder value = new StringBuilder();
                i++;
                while (i < text.length() && text.charAt(i) != c) {
                    if (text.charAt(i) == '\\' && i + 1 < text.length()) {
                        i++;
                    }
                    value.append(text.charAt(i));
                    i++;
                }
                if (i >= text.length()) {
                    throw error(source, fileName, "unterminated string", start);
                }
                i++;
                tokens.add(new Token2(Token2.Kind.STRING, value.toString(), start));
            } else if (Character.isJavaIdentifierStart(c)) {
                while (i < text.length() && Character.isJavaIdentifierPart(text.charAt(i))) {
                    i++;
                }
                String word = text.substring(start, i);
                Token2.Kind kind = Token2.Kind.END;
                if (word.equals("true") || word.equals("false")) {
                    kind = Token2.Kind.BOOLEAN;
                } else if (word.equals("null")) {
                    kind = Token2.Kind.KEYWORD;
                }
                tokens.add(new Token2(kind, word, start));
            } else if (i + 1 < text.length() && isTwoCharOperator(text.substring(i, i + 2))) {
                i += 2;
                tokens.add(new Token2(Token2.Kind.OPERATOR, text.substring(start, i), start));
            } else if (OPERATORS.indexOf(c) >= 0) {
                i++;
                tokens.add(new Token2(Token2.Kind.OPERATOR, String.valueOf(c), start));
            } else {
                throw error(source, fileName, "unexpected character '" + c + "'", start);
            }
        }
        return tokens;
    }

    private static boolean isTwoCharOperator(String s) {
        for (String operator : TWO_CHAR_OPERATORS) {
            if (operator.equals(s)) {
                return true;
            }
        }
        return false;
    }

    private static IllegalArgumentException error(String source, String fileName, String message, int position) {
        String text = message + " at " + position;
        TracebackLogger.logError(source + " " + fileName, text, null);
        return new IllegalArgumentException(text);
    }
}
