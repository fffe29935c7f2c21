package com.jaldalor.assistant.syscomponent;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import core.component.ComponentType;

/** A service that stands for a system component; subclasses name it. */
public abstract class BaseSysComponentService extends Service {

    public abstract ComponentType getComponentType();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
