/*
 * Holds app-wide constants: the file name of the bundled SQLite database and the ordered icon
 * resources for the learning-driving list rows.
 */
package com.zenranix.jiakaobaodian.android.constant;

import com.jxedt.android.R;

public class AppConstants {

    public static String databaseName = "ybjk_base.db";

    //学习驾驶图标资源
    public static int[] iconResIds = new int[]{R.mipmap.cell_icon_xclc, R.mipmap.cell_icon_bmfy, R.mipmap.cell_icon_jkxz, R.mipmap.cell_icon_kqtj,
            R.mipmap.cell_icon_zxzk, R.mipmap.cell_icon_jzhz, R.mipmap.cell_icon_yztk, R.mipmap.cell_icon_sxgd};
}
