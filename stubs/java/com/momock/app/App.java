// Stand-in for the momock framework's App (momock is served by no registry): the application
// base class that keeps the services under their interfaces, fills their @Inject fields, starts
// them and knows the activity in front, which item views are inflated with.
package com.momock.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.momock.service.IService;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public abstract class App extends Application {
    static App instance;
    final Map<Class<?>, IService> services = new LinkedHashMap<Class<?>, IService>();
    Activity currentActivity;

    public static App get() {
        return instance;
    }

    protected abstract void onAddServices();

    protected void addService(Class<?> type, IService service) {
        services.put(type, service);
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> type) {
        return (T) services.get(type);
    }

    public Context getCurrentContext() {
        return currentActivity != null ? currentActivity : this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) currentActivity = null;
            }
        });
        onAddServices();
        for (IService service : services.values()) {
            inject(service);
        }
        for (IService service : services.values()) {
            service.start();
        }
    }

    void inject(IService service) {
        for (Field field : service.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Inject.class)) {
                field.setAccessible(true);
                try {
                    field.set(service, getService(field.getType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
