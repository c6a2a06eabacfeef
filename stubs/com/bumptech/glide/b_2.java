// Stand-in for Glide's entry point (R8 name com.bumptech.glide.b_2): c(context).c(activity) and f(context) give the request manager; hands on to Glide.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class b_2 {
    public static Retriever c(Context context) {
        return new Retriever();
    }

    public static Requests f(Context context) {
        return new Requests(Glide.with(context));
    }

    /** Stand-in for Glide's RequestManagerRetriever. */
    public static final class Retriever {
        public Requests c(Activity activity) {
            return new Requests(Glide.with(activity));
        }
    }

    /** Stand-in for Glide's RequestManager: l(url) starts a request. */
    public static final class Requests {
        public final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public h_2 l(String url) {
            return new h_2(manager.load(url));
        }
    }
}
