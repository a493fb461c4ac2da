/*
 * Writes a bitmap as a JPEG at quality 90 into the Camera folder under external DCIM. When a
 * message is given, it also inserts the image into the media store, broadcasts a media scan for
 * the file and shows the message as a long toast.
 */
package com.obrinex.fanliapp.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
    /**
     * The target File is returned whether or not writing succeeded, because exceptions are only
     * printed. bitName gets ".jpg" appended.
     */
    public static File saveBitmap(Context context, Bitmap bitmap, String bitName, String storedMsg) {
        // The directory is not created here. It must already exist, or opening the stream throws
        // and the method returns early.
        String absolutePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File fileName = null;
        String filePath = null;
        FileOutputStream fos = null;
        try {
            fileName = new File(absolutePath, bitName + ".jpg");
            filePath = fileName.toString();
            fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.printStackTrace();
            return fileName;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        // An empty storedMsg means a quiet save: only the file is written, with no media-store
        // entry, broadcast or toast.
        if (!"".equals(storedMsg)) {
            // This stores the bitmap through the media store as well, in addition to the file
            // written above, with filePath passed as its title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, filePath, null);
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri uri = Uri.fromFile(fileName);
            intent.setData(uri);
            context.sendBroadcast(intent);
            Toast.makeText(context, storedMsg, Toast.LENGTH_LONG).show();
        }
        return fileName;
    }
}
