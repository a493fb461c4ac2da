package com.obrinex.fanliapp.helper;

import android.text.TextUtils;

import java.io.File;

/**
 * Size and clearing of the app's cache directory.
 */
public class FileUtils {

    /**
     * Called at app start with the cache directory. With create set, a missing directory is made.
     */
    public static void init(String path, boolean create) {
        File dir = new File(path);
        if (create && !dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Total length in bytes of every file under the folder; a plain file counts its own length.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * Deletes everything under the path. With deleteThisPath the path itself goes too (a folder
     * only once it is empty).
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteFolderFile(f.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }
}
