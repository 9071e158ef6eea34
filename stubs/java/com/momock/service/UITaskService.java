// Stand-in for the momock framework's UI task service (momock is served by no registry):
// runs each task on the main thread.
package com.momock.service;

import android.os.Handler;
import android.os.Looper;

public class UITaskService implements IUITaskService {
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void run(Runnable task) {
        handler.post(task);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean canStop() {
        return true;
    }

    @Override
    public Class<?>[] getDependencyServices() {
        return null;
    }
}
