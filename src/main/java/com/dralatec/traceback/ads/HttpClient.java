/*
 * Sends HTTP GET and POST requests and wraps each response body, status code, status message and
 * elapsed time in an EventRecord, returning null if the request throws. POST bodies pass through
 * buildBody, which appends a signature from Signer and gzips bodies longer than 256 characters
 * before the bytes are written. Both request methods read the reply through readResponse and build
 * their text constants through decode, which reads the shared cipherChars table.
 */
package com.dralatec.traceback.ads;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Low level Http client.
 */
public final class HttpClient {

    /**
     * Table that decode slices by offset and length; every call site passes its own offset and
     * length into it.
     */
    private static char[] cipherChars = {};
    private static long cipherKey = -832737073538627769L;

    public static EventRecord get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(decode('\ucbdb', 3, 135).intern());
            // Timing starts before readResponse, which opens the connection, so the recorded
            // duration covers connecting, waiting and reading.
            long started = Prefs.elapsedRealtime();
            String responseText = readResponse(connection);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            // Error responses are still returned, only the connection is dropped
            if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                connection.disconnect();
            }
            return new EventRecord(responseText, responseCode, responseMessage,
					Prefs.elapsedRealtime() - started);
        } catch (Exception e) {
            TracebackLogger.exception(decode('\0', 8, 0).intern(),
					decode('\0', 27, 36).intern() + e.getLocalizedMessage(), e);
        }
        // Reached only after an exception has been logged; callers must handle a null record.
        return null;
    }

    public static EventRecord post(JSONObject body, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(decode('\ud532', 4, 88).intern());
            // Headers are set before buildBody and connect, because HttpURLConnection rejects
            // header changes once the connection is open.
            connection.setRequestProperty(decode('\0', 12, 92).intern(),
					decode('\u1877', 31, 104).intern());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // Connect and read each wait at most 60 seconds (60 * 1000 ms).
            connection.setConnectTimeout(60 * 1000);
            connection.setReadTimeout(60 * 1000);
            // The body is built before the timer starts, so signing and gzip time are not counted
            // in the recorded duration.
            byte[] bodyBytes = buildBody(connection, body);
            DataOutputStream wr = null;
            long started = Prefs.elapsedRealtime();
            try {
                connection.connect();
                wr = new DataOutputStream(connection.getOutputStream());
                wr.write(bodyBytes);
                wr.flush();
            } finally {
                try {
                    if (null != wr) {
                        wr.close();
                    }
                } catch (Exception ignore) {
                }
            }
            String responseText = readResponse(connection);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            // Error responses are still returned, only the connection is dropped
            if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                connection.disconnect();
            }
            return new EventRecord(responseText, responseCode, responseMessage,
					Prefs.elapsedRealtime() - started);
        } catch (Exception e) {
            TracebackLogger.exception(decode('\0', 8, 0).intern(),
					decode('\0', 28, 8).intern() + e.getLocalizedMessage(), e);
        }
        return null;
    }

    /**
     * Adds the body's signature before its closing brace and gzips large bodies.
     */
    private static byte[] buildBody(HttpURLConnection connection, JSONObject body)
			throws JSONException, UnsupportedEncodingException {
        // The signature is computed over the unsigned JSON. The text is then cut at its last
        // closing brace so the signature can be spliced in before a new ending. For example,
        // {"a":1} becomes {"a":1 followed by the decoded prefix, the signature and the decoded
        // suffix.
        String bodyString = body.toString();
        String signature = Signer.sign(bodyString);
        bodyString = bodyString.substring(0, bodyString.lastIndexOf('}'));
        bodyString += decode('\0', 7, 160).intern() + signature + decode('\0', 2, 167).intern();
        byte[] bodyBytes = bodyString.getBytes(decode('\0', 5, 63).intern());
        // The size check uses the signed string's character count, not the encoded byte count.
        if (shouldCompress(bodyString)) {
            connection.setRequestProperty(decode('\u1a95', 16, 68).intern(), decode('\ua2d4', 4, 84).intern());
            bodyBytes = gzip(bodyBytes);
        }
        return bodyBytes;
    }

    private static byte[] gzip(byte[] body) {
        GZIPOutputStream gzipOutputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(body);
            gzipOutputStream.flush();
            // Closing before toByteArray writes the gzip trailer; without it the returned bytes
            // would be an incomplete stream. The second close in finally does nothing after a
            // successful close.
            gzipOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (null != gzipOutputStream) {
                try {
                    gzipOutputStream.close();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Decodes an obfuscated string from the shared character table.
     */
    private static String decode(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is the table char XOR i times cipherKey XOR key. The long product
            // may overflow, and the cast keeps only its low 16 bits.
            chars[i] = (char) (int) (cipherChars[offset + i] ^ i * cipherKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Null-safe accessor, so a failed get or post yields null text instead of an exception.
     */
    public static String responseText(EventRecord response) {
        if (response == null) {
            return null;
        }
        return response.getJsonString();
    }

    private static String readResponse(HttpURLConnection connection) {
        InputStream in = null;
        BufferedReader br = null;
        try {
            in = connection.getInputStream();
            br = new BufferedReader(new InputStreamReader(in));
            StringBuffer responseBuffer = new StringBuffer();
            String s;
            while (true) {
                // Lines are rejoined with a carriage return, so the original line endings are
                // replaced and any trailing line break is dropped.
                s = br.readLine();
                if (s == null) {
                    break;
                }
                if (responseBuffer.length() > 0) {
                    responseBuffer.append('\r');
                }
                responseBuffer.append(s);
            }
            return responseBuffer.toString();
        } catch (Exception e) {
            // Any read failure is logged and turns into a null result rather than being rethrown.
            TracebackLogger.exception(decode('\0', 8, 0).intern(),
                    decode('\ub8e8', 22, 138).intern(), e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignore) {
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (Exception ignore) {
                }
            }
        }
        return null;
    }

    private static boolean shouldCompress(String body) {
        // The limit is strict: a 256-character body is sent as is, while a 257-character body is
        // gzipped.
        return body.length() > 256;
    }
}
