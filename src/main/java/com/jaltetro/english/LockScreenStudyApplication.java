/*
 * Initialises LockScreenNotifier with the application when the process starts, before any
 * activity, service or receiver is created.
 */
package com.jaltetro.english;

import android.app.Application;

import app.subtitle.LockScreenNotifier;

public final class LockScreenStudyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        LockScreenNotifier.INSTANCE.init(this);
    }
}
