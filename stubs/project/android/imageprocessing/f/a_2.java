// Stand-in for a GPU image library no registry serves: a CPU renderer.
package project.android.imageprocessing.f;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.function.Consumer;

/** Shows each picture in an image view. */
public class a_2 implements Consumer<Bitmap> {
    private final ImageView view;

    public a_2(ImageView view) {
        this.view = view;
    }

    @Override
    public void accept(Bitmap picture) {
        view.setImageBitmap(picture);
    }
}
