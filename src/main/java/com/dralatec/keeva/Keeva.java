package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A store of entries under plain keys whose values are kept encrypted with a key made from the
 * store's password. A query is a LIKE pattern over the keys.
 */
public class Keeva {
    private static final String TAG = "Keeva";
    private static final String TABLE = "entries";
    private static final int IV_LENGTH = 16;

    private final SQLiteOpenHelper helper;
    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    public Keeva(Context context, String name, String password) {
        // Version 1 with an empty onUpgrade: raising the version would leave the existing table as
        // it is.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // key is the primary key, so a put under an existing key replaces its row through
                // CONFLICT_REPLACE.
                db.execSQL("CREATE TABLE " + TABLE + " (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        try {
            // The store's name is the salt, so one password gives a different key for each store
            // name, and values stay readable only under the same name and password. The spec asks
            // for 1000 PBKDF2 rounds and a 128-bit key, so AES-128.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), name.getBytes(StandardCharsets.UTF_8), 1000, 128);
            key = new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), "AES");
        } catch (GeneralSecurityException e) {
            // A missing algorithm fails construction instead of leaving a store without a key.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The key is stored as plain text so it can be matched by equality and LIKE. Only the value is
     * encrypted, each time with a fresh IV, so equal values are stored differently.
     */
    public synchronized void putForNonEncryptedKey(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", encrypt(value));
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        debug("put", key);
    }

    public synchronized String getForNonEncryptedKey(String key) {
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"value"}, "key = ?", new String[]{key}, null, null, null)) {
            debug("get", key);
            // Gives null both for a missing key and for a value that does not decrypt with this
            // store's key.
            return cursor.moveToFirst() ? decrypt(cursor.getString(0)) : null;
        }
    }

    public synchronized void removeForNonEncryptedKey(String key) {
        helper.getWritableDatabase().delete(TABLE, "key = ?", new String[]{key});
        debug("remove", key);
    }

    /**
     * The pattern is SQL LIKE: % matches any run of characters and _ matches one. SQLite's LIKE
     * ignores ASCII case by default.
     */
    public synchronized int countForNonEncryptedQuery(String query) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE key LIKE ?", new String[]{query})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public HashMap<String, String> getForNonEncryptedQuery(String query) {
        return getForNonEncryptedQuery(query, -1);
    }

    /**
     * @return The entries whose keys match the pattern, at most {@code limit} of them (all with a
     * negative limit).
     */
    public synchronized HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        HashMap<String, String> result = new HashMap<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"key", "value"}, "key LIKE ?", new String[]{query},
                null, null, "key", limit < 0 ? null : Integer.toString(limit))) {
            while (cursor.moveToNext()) {
                result.put(cursor.getString(0), decrypt(cursor.getString(1)));
            }
        }
        debug("query", query);
        return result;
    }

    private String encrypt(String value) {
        try {
            // A stored value is the 16-byte IV followed by the ciphertext, all in Base64. For
            // example, a 5-byte value pads to one 16-byte block, so 32 bytes are stored as 44
            // Base64 characters.
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // copyOf fills the IV into a zero-filled array of the full length; the ciphertext then
            // fills the tail after the IV.
            byte[] stored = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, stored, IV_LENGTH, sealed.length);
            return Base64.encode(stored);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String stored) {
        try {
            byte[] data = Base64.decode(stored);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | Base64DecoderException e) {
            Log.e(TAG, "an entry does not open with this store's password", e);
            return null;
        }
    }

    private static void debug(String action, String key) {
        // Only the action and the key reach the log, never the value, and only while the flag is
        // on.
        if (KeevaConfig.logDebug) {
            Log.d(TAG, action + " " + key);
        }
    }
}
