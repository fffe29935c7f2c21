package ycyc.ljlj.mcmc.pl190.host668;

import app.http.logging.HttpLoggingInterceptor;

public class Interceptors {

    /** The client's default interceptor: logs each request and response under tag. */
    public static class DefaultInterceptor extends HttpLoggingInterceptor {
        public DefaultInterceptor(String tag) {
            super(tag);
        }
    }
}
