package net.quatetro.cartooneffecteditor.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the edited pictures go.
 */
public class FileUtils {
    private static File folder;
    private static int count;

    /** Sets the app's pictures folder, making it if missing. */
    public static void init(Context context) {
        folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
    }

    /** A new .jpg path in the pictures folder; the count sets apart calls in one millisecond. */
    public static String newImagePath() {
        return new File(folder, System.currentTimeMillis() + "_" + count++ + ".jpg").getPath();
    }
}
