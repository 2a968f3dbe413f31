package io.presage.core;

import java.io.File;

public final class FileHelper {
    private FileHelper() {
    }

    /** Deletes a file, or a directory with all it holds. */
    public static boolean delete(File file) {
        // listFiles gives null for a plain file or an unreadable directory, and then only the file
        // itself is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first, since a directory that is not empty cannot be deleted. A
                // failure among them shows only in the returned value.
                delete(child);
            }
        }
        return file.delete();
    }
}
