/*
 * Stores the running Application in a static field at process start and passes it to the Utility
 * singleton's init. Other code can then reach the app and the activity last stored through either
 * setter.
 */
package com.cynorio.hindismsshayari.Utils;

import android.app.Activity;
import android.app.Application;

public class AppClass extends Application {


    private static final String TAG = "ApplicationClass";
    private static AppClass sInstance;
    private Activity currentClass = null;
    private static Utility utility;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        utility = Utility.getInstance();
        utility.init(sInstance);

    }

    public static synchronized AppClass getInstance() {
        return sInstance;
    }

    /**
     * This setter and setCurrentClass write the same field, so whichever is called last wins.
     */
    public void setCurrentActivity(Activity mCurrentClass) {
        this.currentClass = mCurrentClass;
    }

    public void setCurrentClass(Activity mCurrentClass) {
        this.currentClass = mCurrentClass;
    }

    public Activity getCurrentClass() {
        return currentClass;
    }

}
