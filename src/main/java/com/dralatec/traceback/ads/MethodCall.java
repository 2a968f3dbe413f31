/*
 * Represents a method call on a target expression: it evaluates the value arguments, then sends
 * the call to the right place. If the target is a literal equal to a decoded constant, the call
 * goes to a handler looked up by name in the config. Targets that resolve to an AdCallInvoker or
 * an AdInvoker get the name and values directly. Any other target is called through reflection.
 * When explicit type expressions are present, they resolve to Class values that pick an exact
 * overload; otherwise the method is matched from the evaluated values.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MethodCall extends FunctionExpression {

  /**
   * Expression whose resolved value receives the call, unless it is the special literal handled
   * first in evaluate.
   */
  private Expression target;
  /**
   * Optional expressions that resolve to Class objects naming parameter types; null means no
   * explicit types, so evaluate matches a method from argument values instead.
   */
  private Expression[] arguments;
  public MethodCall(Expression target, String name, List<Expression> arguments,
      List<Expression> args, Token source) {
    // The args list goes to the superclass as the call's value arguments, while the separate
    // arguments list is copied below; if it is null the array stays null.
    super(name, args, source);
    this.target = target;
    if (arguments != null) {
      this.arguments = new Expression[arguments.size()];
      arguments.toArray(this.arguments);
    }
  }

  /**
   * Static settings read by decodeChars: the two flags pick which input it reads, cipherChars is
   * the lookup table and cipherOffset is subtracted from each looked-up char.
   */
  private static boolean useFirstCipher = true;
  private static int cipherOffset = 101;
  private static boolean useSecondCipher = true;
  private static char[] cipherChars = {};

  // Decodes an obfuscated string constant by reading the indices in reverse order.
  private static String decodeChars(int keyNum, int[] secondIndices, String secondSrc,
                                    String firstSrc) {
    try {
      byte[] bytes = firstSrc != null ? firstSrc.getBytes("")
              : null;
      char[] secondCharArray = secondSrc != null ? secondSrc.toCharArray()
              : null;
      char[] charLibrary = cipherChars;
      int offset = cipherOffset;

      // Each branch walks its input from the end, so output char i comes from input element
      // length-1-i, shifted by keyNum and used as an index into charLibrary; for a length of 3,
      // output index 0 reads input index 2. While useFirstCipher is true, only firstSrc is read.
      if (useFirstCipher) {
        final int length = bytes.length;
        char[] resultChars = new char[length];
        for (int i = 0; i < length; i++) {
          resultChars[i] = (char) (charLibrary[bytes[length - 1 - i] + keyNum] - offset);
        }
        return new String(resultChars);
      } else if (useSecondCipher) {
        final int length = secondCharArray.length;
        char[] resultChars = new char[length];
        for (int i = 0; i < length; i++) {
          resultChars[i] = (char) (charLibrary[secondCharArray[length - 1 - i] - keyNum] - offset);
        }
        return new String(resultChars);
      } else {
        final int length = secondIndices.length;
        char[] resultChars = new char[length];
        for (int i = 0; i < length; i++) {
          resultChars[i] = (char) (charLibrary[secondIndices[length - 1 - i] - keyNum] - offset);
        }
        return new String(resultChars);
      }
    } catch (Throwable e) {
      // Any failure here, such as a null input for the chosen branch or an index outside the
      // table, is rethrown unchanged.
      throw sneakyThrow(e);
    }
  }

  /**
   * Wraps the explicit type expressions, joined by joinParts, in two decoded constants; it returns
   * an empty string when arguments is null.
   */
  private String formatArguments() {
    StringBuilder str = new StringBuilder();
    if (arguments != null) {
      str.append(decodeChars(127, null, null, "").intern())
              .append(joinParts(arguments))
              .append(decodeChars(127, null, null, "").intern());
    }
    return str.toString();
  }

  @Override
  final String format(Object[] argValues) {
    // Joins the target, name, type list and the supplied values with decoded separators; toString
    // passes the argument expressions themselves as the values.
    return target + decodeChars(127, null, null, "").intern() + getName() +
            formatArguments() + decodeChars(127, null, null, "").intern() +
            joinParts(argValues) + decodeChars(127, null, null, "").intern();
  }

  @Override
  public final String toString() {
    return this.format(this.getArgs());
  }

  @Override
  public final boolean equals(Object functionCallObj) {
    if (this == functionCallObj) {
      return true;
    }
    if (functionCallObj == null || getClass() != functionCallObj.getClass()) {
      return false;
    }
    if (!super.equals(functionCallObj)) {
      return false;
    }
    MethodCall methodCall = (MethodCall) functionCallObj;
    if (target != null ? !target.equals(methodCall.target) : methodCall.target != null) {
      return false;
    }
    return arguments != null ? arguments.equals(methodCall.arguments) : methodCall.arguments == null;
  }

  @Override
  public final int hashCode() {
    // Mixes the inherited hash, target and arguments with the multiplier 31, covering the same
    // fields that equals compares.
    int result = super.hashCode() * 31;
    result += (target != null ? target.hashCode() : 0);
    result *= 31;
    result += (arguments != null ? arguments.hashCode() : 0);
    return result;
  }

  @Override
  public final Result2 evaluate(BridgeCallback scope, BridgeContext context) {
    // Arguments are evaluated before the target is examined, so any side effects they have happen
    // on every path, including the handler path.
    final List<Object> argValues = evaluateArgs(scope, context);
    // On this path the target is never resolved: the handler is found by the call's name, and its
    // result is returned with enabled set to false.
    if (this.target instanceof LiteralExpression
        && ((LiteralExpression) this.target).getValue().equals(
                decodeChars(127, null, null, "").intern())) {
      final BridgeHandler dynamicAdAdapterFunction =
          context.getConfig().findProperty(getName());
      return dynamicAdAdapterFunction.evaluate(scope, context, argValues).setEnabled(false);
    }

    final Result2 valueResult = this.target.resolve(scope, context);
    final Object targetValue = valueResult.getValue();
    // Invoker targets get the call by name with the evaluated values, and no reflection lookup
    // takes place.
    if (targetValue instanceof AdCallInvoker) {
      final AdCallInvoker caller = (AdCallInvoker) targetValue;
      return new Result2(caller.invoke(this.getName(), argValues,
          context.getBridge(), scope));
    } else if (targetValue instanceof AdInvoker) {
      final AdInvoker caller = (AdInvoker) targetValue;
      final String name = this.getName();
      context.getBridge();
      return new Result2(caller.invoke(context, name, argValues, scope));
    }
    try {
      final Method method;
      // Each type expression must resolve to a Class, since a failed cast is a ClassCastException
      // that the final catch wraps in a RuntimeException.
      if (arguments != null) {
        Expression[] argumentTypes = arguments;
        List<Class> argumentValues = new ArrayList<>();
        for (Expression argument : argumentTypes) {
          argumentValues.add((Class) argument.resolve(scope, context).getValue());
        }
        method = ReflectionHelper.getMethodExact(targetValue, this.getName(), argumentValues);
      } else {
        method = ReflectionHelper.findMethod(targetValue, this.getName(), argValues);
      }
      // When no method is found, the failure is logged and then thrown as a NoSuchMethodException,
      // which the final catch also wraps.
      if (method != null) {
        return new Result2(method.invoke(targetValue, argValues.toArray()));
      } else {
        BridgeLogger.logError(context.getLogTag(),
            decodeChars(127, null, null, "").intern() +
                this.getName() + formatArguments() +
                decodeChars(127, null, null, "").intern() +
                argValues, null);
        throw new NoSuchMethodException(
            decodeChars(127, null, null, "").intern() +
                this.getName() + formatArguments() +
                decodeChars(127, null, null, "").intern() +
                argValues);
      }
    } catch (IllegalAccessException e) {
      // Access and argument-mismatch errors are logged with this call's text, and the call returns
      // null instead of throwing.
      BridgeLogger.logError(context.getLogTag(),
          decodeChars(127, null, null, "").intern() +
                  this, e);
      return null;
    } catch (IllegalArgumentException e) {
      BridgeLogger.logError(context.getLogTag(),
          decodeChars(127, null, null, "").intern() +
                  this, e);
      return null;
    } catch (Exception e) {
      // Other checked failures, such as an InvocationTargetException from the invoked method,
      // reach the caller as a RuntimeException.
      throw new RuntimeException(e);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so a checked throwable passes through undeclared; the
    // return type lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }

}
