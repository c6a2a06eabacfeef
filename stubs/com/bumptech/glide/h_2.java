// Stand-in for Glide's RequestBuilder (R8 name com.bumptech.glide.h_2); hands on to the real one.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class h_2 extends d3.a_2 {
    public RequestBuilder<Drawable> builder;

    public h_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    /** listener(l): tells l when the image is ready or failed, and lets Glide show it. */
    public h_2 D(d3.f_2<Drawable> listener) {
        builder = builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                listener.c();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                    DataSource dataSource, boolean isFirstResource) {
                listener.b(resource);
                return false;
            }
        });
        return this;
    }

    /** centerCrop(). */
    public h_2 d() {
        builder = builder.centerCrop();
        return this;
    }

    /** fitCenter() through its downsample strategy and transformation. */
    @Override
    public d3.a_2 u(u2.l_2 strategy, u2.j_2 transformation) {
        // Ignores both arguments and always applies fitCenter, where Glide applies the strategy
        // and transformation it is given.
        builder = builder.fitCenter();
        return this;
    }

    /** into(view). */
    public void C(ImageView view) {
        builder.into(view);
    }
}
