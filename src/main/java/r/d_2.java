package r;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrenex.valentineday.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of layout/item_wallpaper: a is the root, b the heart, c the image, d its progress.
 */
public final class d_2 {
    public final ConstraintLayout a;
    public final ImageView b;
    public final ImageView c;
    public final CircularProgressIndicator d;

    private d_2(ConstraintLayout root) {
        this.a = root;
        this.b = root.findViewById(R.id.ivFavourite);
        this.c = root.findViewById(R.id.ivWallpaper);
        this.d = root.findViewById(R.id.prgLoading);
    }

    public static d_2 a(LayoutInflater inflater, ViewGroup parent) {
        return new d_2((ConstraintLayout) inflater.inflate(R.layout.item_wallpaper, parent, false));
    }
}
