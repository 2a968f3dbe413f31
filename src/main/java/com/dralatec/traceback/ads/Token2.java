package com.dralatec.traceback.ads;

/**
 * A token of a script, as {@link TokenParser} cuts it: its kind, its text and its offset in the
 * source.
 */
public final class Token2 {

    /**
     * The kinds of token. END is a plain name: the kind of an identifier, and the one the catch
     * clause requires of its parameter.
     */
    public enum Kind {
        INTEGER, DOUBLE, STRING, BOOLEAN, KEYWORD, OPERATOR, END
    }

    private final Kind kind;
    private final String text;
    private final int position;

    Token2(Kind kind, String text, int position) {
        this.kind = kind;
        this.text = text;
        this.position = position;
    }

    public final Kind getKind() {
        return kind;
    }

    public final String getText() {
        return text;
    }

    public final int getPosition() {
        return position;
    }

    /**
     * @return true if this token is an operator or a name spelled as {@code text}; a string
     * literal matches nothing.
     */
    public final boolean matches(String text) {
        return kind != Kind.STRING && this.text.equals(text);
    }

    public final boolean isIdentifier() {
        return kind == Kind.END;
    }

    /**
     * @return true for a key of an object literal: a name or a string.
     */
    public final boolean isName() {
        return kind == Kind.END || kind == Kind.STRING;
    }

    public final boolean isLiteral() {
        return kind == Kind.INTEGER || kind == Kind.DOUBLE || kind == Kind.STRING || kind == Kind.BOOLEAN;
    }

    public final boolean isInteger() {
        return kind == Kind.INTEGER;
    }

    public final boolean isDouble() {
        return kind == Kind.DOUBLE;
    }

    public final boolean isBoolean() {
        return kind == Kind.BOOLEAN;
    }

    public final boolean isNullKeyword() {
        return kind == Kind.KEYWORD;
    }

    public final boolean isOperator() {
        return kind == Kind.OPERATOR;
    }

    /**
     * A class reference is spelled with a suffix that is among the hidden strings (see README):
     * the lexer makes no such token.
     */
    public final boolean isVariable() {
        return false;
    }

    @Override
    public final String toString() {
        return kind + " " + text + " @" + position;
    }
}
