/*
 * Reads a text file from the app's assets folder into a single string, using the platform default
 * charset and ending every line with a newline.
 */
package com.zenranix.jiakaobaodian.android.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsUtils {

    /**
     * 读取assets文件
     *
     * @param filename assets文件路径
     */
    public static String readAssetFile(Context context, String filename) {
        // Stays empty when opening or reading fails, so the method never returns null.
        String res = "";
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(filename);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuffer buffer = new StringBuffer("");
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                buffer.append(line);
                // readLine strips line terminators, so one newline is added back per line; a file
                // "a\r\nb" comes back as "a\nb\n".
                buffer.append("\n");
            }
            res = buffer.toString();
            bufferedReader.close();
            inputStreamReader.close();
        } catch (Exception e) {
            Log.d("AssetsUtils", "获取文件异常：" + e.getMessage());
        } finally {
            // Closing the asset stream here releases it even when reading throws before the
            // readers are closed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return res;
    }
}
