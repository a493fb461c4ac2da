/*
 * Writes zero-filled files of known sizes into the cache directory, one inside a subfolder, checks
 * getFolderSize sums them recursively, then checks deleteFolderFile leaves the directory with size
 * 0.
 */
package com.obrinex.fanliapp.helper;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes exactly the given number of zero bytes, so each file's size is known in advance.
     */
    private static void write(File file, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void cacheSizeCountsNestedFilesAndClearEmptiesIt() throws IOException {
        File cache = context.getCacheDir();
        File sub = new File(cache, "img");
        sub.mkdirs();
        write(new File(cache, "a"), 100);
        write(new File(sub, "b"), 50);
        // 100 + 50 = 150, so the file in the img subfolder must be counted too.
        assertEquals(150, FileUtils.getFolderSize(cache));

        // Adding "" turns the File into its path string, the form deleteFolderFile takes.
        FileUtils.deleteFolderFile(cache + "", true);

        assertEquals(0, FileUtils.getFolderSize(context.getCacheDir()));
    }
}
