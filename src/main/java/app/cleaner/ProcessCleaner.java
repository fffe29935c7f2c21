package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import coom.bssu.torr.R;

import java.util.ArrayList;
import java.util.List;

import app.model.ConfigHolder;
import app.model.JunkChild;
import settings.SettingsHelper;

/**
 * Kills background processes of user-installed apps, skipping this app and any package in the
 * filter list.
 */
public class ProcessCleaner {

	private static String[] filterPackages;

	static {
		// Only the starting value: killProcesses replaces the array from resources before it is
		// ever checked.
		filterPackages = new String[] { "com.yenet.tylauncher",
				"com.service.usbhelper.service.HelperService" };
	}

	/**
	 * 判断是否是用户app
	 */
	public static boolean isUserApp(ApplicationInfo appInfo) {
		// Updated system apps count as user apps; untouched system apps do not.
		if ((appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {// 更新过的系统应用
			return true;
		} else if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {// 非系统应用
			return true;
		}
		return false;
	}

	public static void killProcessesFor(Context mContext,
			ConfigHolder holder) {
		List<JunkChild> list = new ArrayList<>();
		list.add(holder);
		killProcesses(mContext, list);
	}

	public static void killProcesses(Context mContext, List<JunkChild> list) {

		// A null context, or a null or empty list, does nothing.
		if (mContext == null || list == null || list.size() == 0) {
			return;
		}


		boolean isDefaultSelected = SettingsHelper.getInstance()
				.isDefaultSelected();

		// The filter list is reloaded from resources on every call.
		filterPackages = mContext.getResources().getStringArray(
				R.array.filter_packnames);

		final PackageManager pm = mContext.getPackageManager();
		final ActivityManager activityManager = ((ActivityManager) mContext
				.getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> alllist = activityManager
				.getRunningAppProcesses();

		final String mMyPkgName = mContext.getPackageName();

		ApplicationInfo appInfo;

		String defaultInputMethodPackageName = getDefaultInputMethodPackage(mContext);

		// getRunningAppProcesses can return null.
		if (alllist != null) {
			for (ActivityManager.RunningAppProcessInfo procInfo : alllist) {
				if (procInfo == null) {
					continue;
				}
				if (procInfo.processName == null
						|| procInfo.processName.length() <= 0) {
					continue;
				}

				// Any exception, including NameNotFoundException, skips only that process; the
				// loop goes on.
				try {
					String processName = procInfo.processName;
					String[] packages = procInfo.pkgList;
					// The process name is looked up as a package name, so a process named
					// differently, such as "pkg:remote", throws and is skipped.
					PackageInfo packageInfo = pm.getPackageInfo(processName, 0);
					appInfo = packageInfo.applicationInfo;

					// Goes on only when the list holds this process's uid checked (state 1).
					if (!ProcessCleaner.isProtectedUid(list, appInfo.uid)) {
						continue;
					}

					if (!isUserApp(appInfo)) {
						continue;
					}
					if (processName.equals(mMyPkgName) || isInFilterList(processName)) {
						continue;
					}

					// With the default-selected setting on, every remaining process is skipped, so
					// nothing is killed.
					if (isDefaultSelected) {
						for (String pkgName : packages) {
							pkgName.equals(defaultInputMethodPackageName);
						}
						continue;
					}

					// Needs the KILL_BACKGROUND_PROCESSES permission and affects only background
					// processes.
					activityManager.killBackgroundProcesses(processName);

				} catch (Exception e) {
				}
			}
		}
	}

	private static boolean isProtectedUid(List<JunkChild> list, int uid) {
		for (JunkChild childBean : list) {
			if (childBean instanceof ConfigHolder) {
				ConfigHolder processChildBean = (ConfigHolder) childBean;
				if (processChildBean.getState() == 1 && processChildBean.getUid() == uid) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns the package of the enabled input method whose id matches the secure setting, or ""
	 * when none matches or the setting is null.
	 */
	private static String getDefaultInputMethodPackage(Context mContext) {
		List<InputMethodInfo> iips = ((InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE))
				.getEnabledInputMethodList();
		String defIme = "";
		int len = 0;
		String name = Settings.Secure.getString(mContext.getContentResolver(),
				Settings.Secure.DEFAULT_INPUT_METHOD);
		len = iips == null ? 0 : iips.size();
		for (int i = 0; i < len; i++) {
			InputMethodInfo ime = iips.get(i);
			if (ime.getId().equals(name)) {
				defIme = ime.getPackageName();
				break;
			}
		}
		return defIme;
	}

	/**
	 * Exact, case-sensitive match; an empty or null name is never filtered.
	 */
	private static boolean isInFilterList(String packName) {

		if (TextUtils.isEmpty(packName)) {
			return false;
		}

		for (int i = 0; i < filterPackages.length; i++) {
			if (filterPackages[i].equals(packName)) {
				return true;
			}
		}
		return false;
	}

}
