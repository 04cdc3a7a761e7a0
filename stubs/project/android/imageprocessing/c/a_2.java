// Stand-in for a GPU image library no registry serves: a CPU renderer.
package project.android.imageprocessing.c;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.function.Consumer;

/** The cartoon filter: posterized, tinted colours with black outlines. */
public class a_2 extends project.android.imageprocessing.e.a_2 implements Consumer<Bitmap> {
    private final int levels;
    private final int threshold;
    private final int tint;

    /** levels from 2, threshold in brightness steps of 0 to 255, tint an RGB colour. */
    public a_2(int levels, int threshold, int tint) {
        this.levels = levels;
        this.threshold = threshold;
        this.tint = tint;
    }

    @Override
    public void accept(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] cartoon = new int[pixels.length];
        for (int p = 0; p < pixels.length; p++) {
            int light = brightness(pixels[p]);
            boolean outline = p % width + 1 < width && Math.abs(brightness(pixels[p + 1]) - light) > threshold
                    || p + width < pixels.length && Math.abs(brightness(pixels[p + width]) - light) > threshold;
            cartoon[p] = outline ? Color.BLACK : Color.rgb(step(Color.red(pixels[p]), Color.red(tint)),
                    step(Color.green(pixels[p]), Color.green(tint)), step(Color.blue(pixels[p]), Color.blue(tint)));
        }
        d = Bitmap.createBitmap(cartoon, width, height, Bitmap.Config.ARGB_8888);
        c();
    }

    /** The nearest of the levels, tinted. */
    private int step(int value, int tint) {
        return Math.round(value * (levels - 1) / 255f) * 255 / (levels - 1) * tint / 255;
    }

    private static int brightness(int color) {
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    }
}
