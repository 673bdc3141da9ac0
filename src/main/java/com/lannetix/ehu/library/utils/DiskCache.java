package com.lannetix.ehu.library.utils;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * Volley's disk cache that can also tell how many bytes it holds.
 */
public class DiskCache extends DiskBasedCache {

    private final File rootDirectory;

    public DiskCache(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
        this.rootDirectory = rootDirectory;
    }

    /**
     * Bytes the cache files take on disk now; 0 when the directory does not exist.
     */
    public long getSize() {
        File[] files = rootDirectory.listFiles();
        long size = 0;
        if (files != null) {
            for (File file : files) {
                size += file.length();
            }
        }
        return size;
    }
}
