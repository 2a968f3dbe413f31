/*
 * Deferred task that notifies an AdEventProcessor: safeRun decodes an event name with
 * decryptString, interns it and passes it with the stored JSON object to notifyListeners. Two
 * static counters, shared by every instance, are advanced on each call, and their parity selects a
 * branch.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class RetryEventTask
  extends SafeRunnable
{
  /**
   * Static key chars passed, with the others declared here, to CharCipher.decrypt for every pair
   * of chars; they are fixed when the class loads.
   */
  private static char keyCharA = '\ua769';
  private static int flowIndex = 1;
  private static int flowCounter;
  private static char keyCharB = '\u575d';
  private static char keyCharC = '\u3454';
  private static char keyCharD = '\u05be';
  private AdEventProcessor processor;
  private JSONObject object;
  
  RetryEventTask(AdEventProcessor processor, JSONObject object)
  {
    this.processor = processor;
    this.object = object;
  }
  
  // Decodes the string two chars at a time; the first decoded char holds the length.
  private static String decryptString(String paramString)
  {
    Object localObject = paramString;
    // Sets flowIndex to flowCounter plus 63, modulo 128, and the parity of that sum picks a
    // branch; both branches turn a non-null input into a char array.
    int i = flowCounter + 63;
    flowIndex = i % 128;
    if (i % 2 == 0)
    {
      int j;
      try
      {
        ((RetryEventTask)null).superHashCode();
        j = paramString != null ? 1 : 0;
      }
      catch (Throwable localThrowable)
      {
        throw localThrowable;
      }
      if (j == 1) {
        localObject = paramString.toCharArray();
      }
    }
    else if (paramString != null)
    {
      localObject = paramString.toCharArray();
    }
    char[] arrayOfChar1 = (char[])localObject;
    char[] arrayOfChar2 = new char[arrayOfChar1.length];
    char[] arrayOfChar3 = new char[2];
    int k = flowIndex + 49;
    flowCounter = k % 128;
    int m = k % 2;
    // Each pass reads the chars at n and n+1, so the input length must be even; an odd length
    // would read past the end.
    for (int n = 0; (n < arrayOfChar1.length ? 71 : 91) == 71; n += 2)
    {
      arrayOfChar3[0] = arrayOfChar1[n];
      int i1 = n + 1;
      arrayOfChar3[1] = arrayOfChar1[i1];
      CharCipher.decrypt(arrayOfChar3, keyCharC, keyCharD, keyCharB, keyCharA);
      arrayOfChar2[n] = arrayOfChar3[0];
      arrayOfChar2[i1] = arrayOfChar3[1];
    }
    char c = arrayOfChar2[0];
    // Example: a ten-char decoded buffer whose first char has the value 4 yields the four chars at
    // indexes 1 to 4.
    return new String(arrayOfChar2, 1, c);
  }
  
  @Override
  public final void safeRun()
  {
    int i = flowIndex + 117;
    flowCounter = i % 128;
    // Both branches make the same notifyListeners call with the interned decoded name and the
    // stored JSON.
    if ((i % 2 != 0 ? 0 : 1) != 0)
    {
      processor.notifyListeners(decryptString("").intern(), object);
    }
    else
    {
      processor.notifyListeners(decryptString("").intern(), object);
      try
      {
        int length = ((Object[])null).length;
      }
      catch (Throwable localThrowable)
      {
        throw localThrowable;
      }
    }
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}
