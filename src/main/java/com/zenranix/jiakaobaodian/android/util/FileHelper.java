/*
 * Copies a raw resource byte for byte to a file path, creating the file first if needed. With
 * reCreatedFile the file is deleted and recreated; otherwise missing parent directories and the
 * file are created. In either case the resource is then streamed over the file's contents in
 * 1024-byte chunks, and failures are only logged, never thrown.
 */
package com.zenranix.jiakaobaodian.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileHelper {

    public static void copyDbFile(Context context, String path, int rawResId) {
        copyDbFile(context, path, rawResId, false);
    }

    public static void copyDbFile(Context context, String path, int rawResId, boolean reCreatedFile) {
        if (TextUtils.isEmpty(path)) {
            Log.e("FileHelper", "copy db file path is null!");
            return;
        }
        // A non-positive id is logged but not rejected; the copy still runs, and openRawResource
        // then throws inside the try below, where the exception is only logged.
        if (rawResId <= 0) {
            Log.e("FileHelper", " db file resId is error!");
        }
        File file = new File(path);

        // This branch creates no parent directories, so if they are missing createNewFile throws
        // and the method returns without copying.
        if (reCreatedFile) {
            file.delete();

            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("FileHelper", "copy db file path create failed!");
                return;
            }
        } else {
            if (!file.exists()) {
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }

                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("FileHelper", "copy db file path create failed!");
                    return;
                }
            }
        }

        Log.d("FileHelper", "copy db file to " + path);

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = context.getApplicationContext().getResources().openRawResource(rawResId);
            // FileOutputStream truncates the file, so its contents are replaced even when the file
            // already existed.
            outputStream = new FileOutputStream(path);

            byte[] buffer = new byte[1024];
            int read;

            // read returns -1 at the end of the stream; writing only the count it returns keeps a
            // short final chunk from copying stale buffer bytes.
            while ((read = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, read);
            }
        } catch (Exception ex) {
            Log.e("FileHelper", "copy db file to " + path + " filed!");
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception ex1) {
                ex1.printStackTrace();
            }
        }
    }
}
