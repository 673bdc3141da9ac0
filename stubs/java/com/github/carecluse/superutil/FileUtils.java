/*
 * Stand-in for the SuperUtil library's FileUtils: reads a whole file.
 */
package com.github.carecluse.superutil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FileUtils {

    private FileUtils() {
    }

    /** The file's bytes, or null when it can't be read. */
    public static byte[] readFile2Bytes(File file) {
        if (file == null) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
