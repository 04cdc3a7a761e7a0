/*
 * Robolectric tests that drive the app through its screens: start the picker, feed a uri back as
 * its result, build the ImageActivity the app asked for, tap effects, save and open SaveActivity.
 * The static helpers are also used by Start, and they depend on order: open needs a started
 * picker, while panel and preview need an opened editor. Test pictures are 40x30 PNGs drawn by
 * picture(), and offline() clears the active network so that ad loads report an error.
 */
package net.quatetro.cartooneffecteditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.media.*;
import android.net.*;
import android.provider.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup runs create, start and resume, so the banner and pick button exist on return.
     */
    static ImagePikActivity start() {
        return Robolectric.buildActivity(ImagePikActivity.class).setup().get();
    }

    /** Picks uri on the start screen and opens the ImageActivity that the app asks for. */
    static ImageActivity open(ImagePikActivity pik, Uri uri) {
        pik.findViewById(R.id.pick).performClick();
        ShadowActivity shadow = shadowOf(pik);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        // receiveResult calls onActivityResult with RESULT_OK and the uri as data, as the picker
        // would; the editor intent started there is what gets built next.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        return Robolectric.buildActivity(ImageActivity.class, shadow.getNextStartedActivity()).setup().get();
    }

    static ListView panel(ImageActivity activity) {
        // The effect list is taken as the first child of the fragment container.
        return (ListView) ((ViewGroup) activity.findViewById(R.id.image_edit_fragment_container)).getChildAt(0);
    }

    static Bitmap preview(ImageActivity activity) {
        // The editor's image view must hold a BitmapDrawable, or this cast fails.
        return ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
    }

    /** The save screen's text and image views. */
    static ViewGroup saveScreen(Intent intent) {
        // The activity's content view is android.R.id.content; its first child is the layout
        // SaveActivity builds, with the caption at 0 and the picture at 1.
        return (ViewGroup) ((ViewGroup) Robolectric.buildActivity(SaveActivity.class, intent).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Writes a 40x30 PNG of many colours to out. */
    private static void picture(OutputStream out) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // p covers all 40*30 = 1200 pixels at x = p % 40, y = p / 40; red rises 6 per column up to
        // 234 and green 8 per row up to 232, so neighbouring pixels differ in brightness.
        for (int p = 0; p < 1200; p++) {
            bitmap.setPixel(p % 40, p / 40, Color.rgb(p % 40 * 6, p / 40 * 8, 128));
        }
        // PNG is lossless, so the picture decodes back pixel for pixel.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // The stream is closed here, so each caller passes a new one.
        out.close();
    }

    private static Uri picture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        picture(new FileOutputStream(file));
        return Uri.fromFile(file);
    }

    private static void offline() {
        // With no active network, every ad load answers with an error instead of loaded.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void pickedPictureOpensTurnedThroughFirstEffect() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        // This orientation is what ImagePikActivity reads back from the row and passes on as the
        // extra.
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 90);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        picture(resolver.openOutputStream(uri));
        ImageActivity activity = open(start(), uri);
        assertEquals(uri.toString(), activity.imagePath);
        Bitmap preview = preview(activity);
        // A 90-degree turn makes the 40x30 picture 30 wide and 40 high.
        assertEquals(30, preview.getWidth());
        // sameAs compares size and pixels, so the preview must differ from the activity's bitmap.
        assertFalse(preview.sameAs(activity.bitmap));
        // The first effect has four levels and a white tint, so each channel snaps to 0, 85, 170
        // or 255 (100*3/255 rounds to 1, giving 85) and outlines are black; green % 85 is 0 at
        // every pixel.
        for (int p = 0; p < 1200; p++) {
            assertEquals(0, Color.green(preview.getPixel(p % 30, p / 30)) % 85);
        }
    }

    @Test
    public void eachEffectChangesPreviewAndDropsTheEarlierFilter() throws Exception {
        ImageActivity activity = open(start(), picture());
        ListView panel = panel(activity);
        assertEquals(27, panel.getCount());
        // sameAs compares pixels, so two neighbouring effects with equal output on this picture
        // would fail here.
        for (int i = 1; i < 27; i++) {
            Bitmap before = preview(activity);
            panel.performItemClick(null, i, i);
            assertFalse(preview(activity).sameAs(before));
        }
        // currentFilter is private; reflection reads the filter left by row 26 before the tap on
        // row 0 replaces it.
        Field field = ImageActivity.class.getDeclaredField("currentFilter");
        field.setAccessible(true);
        Object earlier = field.get(activity);
        panel.performItemClick(null, 0, 0);
        Bitmap shown = preview(activity);
        byte[] saved = Files.readAllBytes(Paths.get(activity.saveImage()));
        ((project.android.imageprocessing.c.a_2) earlier).accept(activity.bitmap);
        assertSame(shown, preview(activity));
        assertArrayEquals(saved, Files.readAllBytes(Paths.get(activity.saveImage())));
    }

    @Test
    public void saveWritesNewJpegAndShowsIt() throws Exception {
        ImageActivity activity = open(start(), picture());
        // Two taps record two SaveActivity intents, read back in order by getNextStartedActivity.
        activity.findViewById(R.id.image_edit_save).performClick();
        activity.findViewById(R.id.image_edit_save).performClick();
        Intent saved = shadowOf(activity).getNextStartedActivity();
        String path = saved.getStringExtra("path");
        assertNotEquals(path, shadowOf(activity).getNextStartedActivity().getStringExtra("path"));
        // EXIF orientation 1 means upright; the default 0 is returned only when the tag is
        // missing.
        assertEquals(1, new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        ViewGroup screen = saveScreen(saved);
        assertEquals("Saved to " + path, ((TextView) screen.getChildAt(0)).getText().toString());
        // The saved file is the unturned 40-wide picture, so the shown bitmap keeps width 40.
        assertEquals(40, ((BitmapDrawable) ((ImageView) screen.getChildAt(1)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void unreadablePictureFinishesWithoutItsLoadingDialog() {
        // No such file exists, so opening the stream through the ContentResolver fails.
        ImageActivity activity = open(start(), Uri.fromFile(new File("missing.png")));
        assertTrue(activity.isFinishing());
        assertEquals("Problem loading image", ShadowToast.getTextOfLatestToast());
        // Only create runs here, and the latest dialog must not still be showing after the load
        // fails.
        Robolectric.buildActivity(ImageActivity.class, activity.getIntent()).create();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backViewAndBackKeyFinish() throws Exception {
        ImageActivity activity = open(start(), picture());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        activity = open(start(), picture());
        // The back key is handled on key up, so both down and up are sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitPromptButtons() {
        ImagePikActivity activity = start();
        // Each back press opens a new exit dialog, reached through getLatestDialog.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to Exit!", ((TextView) dialog.findViewById(R.id.tvHeading)).getText());
        dialog.findViewById(R.id.tvNoLater).performClick();
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvRateUs).performClick();
        assertEquals("market://details?id=net.quatetro.cartooneffecteditor",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so the
        // second rate tap takes the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dialog.findViewById(R.id.tvRateUs).performClick();
        assertEquals("you don't have Google play installed", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.tvYes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadingDialogClosesWhenInterstitialLoadsOrFails() throws Exception {
        open(start(), picture());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Offline, the interstitial load reports an error, and the dialog must close on that path
        // too.
        offline();
        open(start(), picture());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bannerShowsOrTakesItsHeightFromTheScreen() {
        assertEquals(View.VISIBLE, start().findViewById(R.id.banner).getVisibility());
        offline();
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // Worked example: a screen 800 pixels high gives 80 in portrait and (int)(800 / 6.5) = 123
        // in landscape.
        assertEquals(metrics.heightPixels / 10, start().findViewById(R.id.banner).getLayoutParams().height);
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals((int) (metrics.heightPixels / 6.5), start().findViewById(R.id.banner).getLayoutParams().height);
    }
}
