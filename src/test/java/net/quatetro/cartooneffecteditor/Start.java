/*
 * Runs the app once from start to finish on the picture file named by the "picture" system
 * property and prints what each screen shows. It reuses AppTest's helpers, and if the editor
 * finishes while loading, it prints the toast and stops. Otherwise it applies the effect numbered
 * by the "effect" property, saves, and copies the saved JPEG to target/saved.jpg.
 */
package net.quatetro.cartooneffecteditor;

import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.*;
import android.view.*;
import android.widget.*;

import java.io.*;
import java.nio.file.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

/**
 * Starts the app on a picture, as the README says, doing the host's part and no more.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        ImagePikActivity pik = AppTest.start();
        System.out.println("Start screen: \"" + ((Button) pik.findViewById(R.id.pick)).getText() + "\", banner "
                + (pik.findViewById(R.id.banner).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        // getAbsoluteFile lets a relative path become a usable file uri.
        ImageActivity image = AppTest.open(pik, Uri.fromFile(new File(System.getProperty("picture")).getAbsoluteFile()));
        if (image.isFinishing()) {
            System.out.println("Editor: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        ListView panel = AppTest.panel(image);
        // The property counts from 1: effect=3 taps row 2, and the default taps row 0.
        int effect = Integer.getInteger("effect", 1) - 1;
        panel.performItemClick(null, effect, effect);
        System.out.println("Editor: " + panel.getItemAtPosition(effect) + ", "
                + AppTest.preview(image).getWidth() + "x" + AppTest.preview(image).getHeight());
        image.findViewById(R.id.image_edit_save).performClick();
        Intent saved = shadowOf(image).getNextStartedActivity();
        Files.copy(Paths.get(saved.getStringExtra("path")), Paths.get("target/saved.jpg"),
                StandardCopyOption.REPLACE_EXISTING);
        System.out.println("Save screen: " + ((TextView) AppTest.saveScreen(saved).getChildAt(0)).getText()
                + " (copied to target/saved.jpg)");
    }
}
