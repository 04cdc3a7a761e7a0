// Stand-in for a GPU image library no registry serves: a CPU renderer.
package project.android.imageprocessing.e;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A source: hands its latest picture to its targets, each a Consumer. */
public class a_2 {
    private final List<Consumer<Bitmap>> targets = new ArrayList<>();
    /** The latest picture. */
    protected Bitmap d;

    public void a(Consumer<Bitmap> target) {
        targets.add(target);
    }

    public void b(Consumer<Bitmap> target) {
        targets.remove(target);
    }

    /** Hands the latest picture to every target. */
    public void c() {
        for (Consumer<Bitmap> target : targets) {
            target.accept(d);
        }
    }

    /** Width of the latest picture. */
    public float k() {
        return d.getWidth();
    }

    /** Height of the latest picture. */
    public float i() {
        return d.getHeight();
    }
}
