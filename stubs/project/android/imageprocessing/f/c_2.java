// Stand-in for a GPU image library no registry serves: a CPU renderer.
package project.android.imageprocessing.f;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Consumer;

/** Keeps the latest picture, to write it as a JPEG. */
public class c_2 implements Consumer<Bitmap> {
    private Bitmap picture;

    public c_2(Context context, boolean a, String path, boolean b) {
    }

    @Override
    public void accept(Bitmap picture) {
        this.picture = picture;
    }

    /** Writes the latest picture to path at once. */
    public void a(String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
