/*
 * Keeps a static reference to the running Application and starts Bugly crash reporting; the
 * reference is set in onCreate, so getInstance returns null before that.
 */
package com.zenranix.jiakaobaodian.android;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

public class RunBeyApplication extends Application {
    private static RunBeyApplication instance;

    public static RunBeyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        CrashReport.initCrashReport(getApplicationContext());
    }
}
