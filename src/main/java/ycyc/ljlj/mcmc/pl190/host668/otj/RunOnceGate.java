package ycyc.ljlj.mcmc.pl190.host668.otj;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lets each page (its url and subtitle, under a tag) through once while the app runs.
 */
public class RunOnceGate {

    private static final Set<String> passed = ConcurrentHashMap.newKeySet();

    /** True the first time this url, subtitle and tag come by, false after. */
    public static boolean runOnce(String url, String subtitle, String tag) {
        return passed.add(tag + '\n' + url + '\n' + subtitle);
    }
}
