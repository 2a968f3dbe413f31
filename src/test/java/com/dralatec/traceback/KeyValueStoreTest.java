package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dralatec.traceback.ads.KeevaStore;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's store: entries under plain keys, values encrypted with the store's password. */
@RunWith(RobolectricTestRunner.class)
public class KeyValueStoreTest {

    @Test
    public void keepsQueriesAndRemovesEntries() {
        Context context = RuntimeEnvironment.getApplication();
        KeevaStore store = new KeevaStore(context, "events", "secret");
        store.putNonEncrypted("queue.1", "{\"n\":1}");
        store.putNonEncrypted("queue.2", "{\"n\":2}");
        store.putNonEncrypted("other", "x");
        store.putNonEncrypted("queue.1", "{\"n\":3}");

        assertEquals("{\"n\":3}", store.getNonEncrypted("queue.1"));
        assertEquals(2, store.countNonEncrypted("queue.%"));
        HashMap<String, String> firstOne = store.queryNonEncryptedLimit("queue.%", 1);
        assertEquals(1, firstOne.size());
        assertEquals("{\"n\":3}", firstOne.get("queue.1"));
        store.removeNonEncrypted("queue.1");
        assertNull(store.getNonEncrypted("queue.1"));
        assertEquals(1, store.queryNonEncrypted("queue.%").size());

        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("events").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT value FROM entries WHERE key = 'other'", null)) {
            cursor.moveToFirst();
            assertFalse(cursor.getString(0).equals("x"));
        }
        assertNotEquals("x", new KeevaStore(context, "events", "other password").getNonEncrypted("other"));
    }
}
