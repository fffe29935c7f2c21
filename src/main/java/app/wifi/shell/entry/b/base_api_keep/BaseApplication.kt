package app.wifi.shell.entry.b.base_api_keep

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.core.ContextHolder
import app.prefs.PreferenceDelegate
import app.strings.AnalyticsConfig
import com.tencent.mmkv.MMKV
import odod.dudu.momo.strong.utils.PrefUtils
import wifi.AppContextHolder
import ycyc.ljlj.mcmc.pl190.host668.ActivityStack
import ycyc.ljlj.mcmc.pl190.host668.ContextTracker
import java.lang.ref.WeakReference

/**
 * The app's Application: hands itself to the holders the code reads the app context from, opens
 * the stores and pre-initialises analytics (the full analytics start waits for the privacy consent).
 */
class BaseApplication : ContextHolder() {

    override fun onCreate() {
        super.onCreate()
        ActivityStack.setApplication(this)
        AppContextHolder.setAppContext(this)
        PrefUtils.init(this)
        PreferenceDelegate.initialize(this)
        MMKV.initialize(this)
        AnalyticsConfig.setup(this)
        registerActivityLifecycleCallbacks(ActivityTracker())
    }

    companion object {
        /** A start task that the welcome flow cancels once its time gate has passed; nothing posts one yet. */
        @JvmField
        var fromNet: Runnable? = null

        /** The time gate: true while a start task waits to be cancelled. */
        fun isHours(): Boolean = fromNet != null
    }

    /** Keeps ActivityStack's list of open activities, which finishAll closes, and the one in front. */
    private class ActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ActivityStack.add(WeakReference(activity))
        }

        override fun onActivityDestroyed(activity: Activity) {
            ActivityStack.activities.removeIf { it.get() === activity }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            ContextTracker.AppContextRef.instance.setContextReference(activity)
        }
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
