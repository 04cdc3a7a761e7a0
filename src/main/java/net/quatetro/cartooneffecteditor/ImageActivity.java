/*
 * Hosts the cartoon effect editor. It decodes the image named by the "path" extra, shows it in a
 * CustomImageView, and builds a processing chain from an image input and one current filter, with
 * fileSaver and imageViewAdapter attached to that filter. onCreate creates the pipeline, the
 * input, fileSaver and imageViewAdapter, then fills the effects list, adds the edit fragment and
 * applies the default effect last. That order matters because selectEffect uses all of these
 * objects. The save button passes a fresh path to fileSaver, writes an EXIF orientation at that
 * path and opens SaveActivity with it.
 */
package net.quatetro.cartooneffecteditor;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.util.ArrayList;

import net.quatetro.cartooneffecteditor.effects.EffectSelectionListener;
import net.quatetro.cartooneffecteditor.effects.EighteenthEffect;
import net.quatetro.cartooneffecteditor.effects.EighthEffect;
import net.quatetro.cartooneffecteditor.effects.EleventhEffect;
import net.quatetro.cartooneffecteditor.effects.FifteenthEffect;
import net.quatetro.cartooneffecteditor.effects.FifthEffect;
import net.quatetro.cartooneffecteditor.effects.FirstEffect;
import net.quatetro.cartooneffecteditor.effects.FourteenthEffect;
import net.quatetro.cartooneffecteditor.effects.FourthEffect;
import net.quatetro.cartooneffecteditor.effects.ImageEffect;
import net.quatetro.cartooneffecteditor.effects.NineteenthEffect;
import net.quatetro.cartooneffecteditor.effects.NinthEffect;
import net.quatetro.cartooneffecteditor.effects.SecondEffect;
import net.quatetro.cartooneffecteditor.effects.SeventeenthEffect;
import net.quatetro.cartooneffecteditor.effects.SeventhEffect;
import net.quatetro.cartooneffecteditor.effects.SixteenthEffect;
import net.quatetro.cartooneffecteditor.effects.SixthEffect;
import net.quatetro.cartooneffecteditor.effects.TenthEffect;
import net.quatetro.cartooneffecteditor.effects.ThirdEffect;
import net.quatetro.cartooneffecteditor.effects.ThirteenthEffect;
import net.quatetro.cartooneffecteditor.effects.TwelfthEffect;
import net.quatetro.cartooneffecteditor.effects.TwentiethEffect;
import net.quatetro.cartooneffecteditor.effects.TwentyFifthEffect;
import net.quatetro.cartooneffecteditor.effects.TwentyFirstEffect;
import net.quatetro.cartooneffecteditor.effects.TwentyFourthEffect;
import net.quatetro.cartooneffecteditor.effects.TwentySecondEffect;
import net.quatetro.cartooneffecteditor.effects.TwentySeventhEffect;
import net.quatetro.cartooneffecteditor.effects.TwentySixthEffect;
import net.quatetro.cartooneffecteditor.effects.TwentyThirdEffect;
import net.quatetro.cartooneffecteditor.ui.edit.image.panel.fragment.EditFragment;
import net.quatetro.cartooneffecteditor.ui.edit.image.panel.fragment.impl.ImageEditFragment;
import net.quatetro.cartooneffecteditor.utils.CustomImageView;
import net.quatetro.cartooneffecteditor.utils.FileUtils;

import project.android.imageprocessing.FastImageProcessingView;
import project.android.imageprocessing.f.c_2;

/**
 * Implements EffectSelectionListener so that selectEffect can be called with an index into
 * effects; populateEffects also casts its context to this interface.
 */
public class ImageActivity extends FragmentActivity implements EffectSelectionListener {
    private FastImageProcessingView previewView;
    /**
     * Built in onCreate from previewView and the decoded bitmap; it stays null if decoding throws,
     * and onCreate treats that as its failure signal.
     */
    private project.android.imageprocessing.e.a_2 imageInput;
    private Fragment editFragment;
    private project.android.imageprocessing.a_2 pipeline;
    c_2 fileSaver;
    Context activityContext = this;
    private project.android.imageprocessing.f.a_2 imageViewAdapter;

    /**
     * Built by populateEffects; an element's list position is the index that selectEffect expects.
     */
    ArrayList<ImageEffect> effects;
    private EditFragment.Listener callback = new EditFragment.Listener() {
    };
    ImageEffect currentEffect;
    int defaultEffectIndex = 0;
    /**
     * onCreate sets this field to ORIENTATION_NORMAL, and the "orientation" extra goes into a
     * local variable of the same name; writeExifOrientation reads this field.
     */
    int orientation;
    /**
     * Holds the filter currently wired into the chain; it is null until the first selectEffect,
     * which therefore skips the detach branch on its first run.
     */
    private project.android.imageprocessing.c.a_2 currentFilter = null;

    /**
     * This private field is never changed from -1 in this class, so the check in onKeyDown falls
     * through to super.
     */
    private int backLockId = -1;
    String tempPath;

    String imagePath;
    CustomImageView imageView;

    Bitmap bitmap = null;

    /**
     * Needs imageView and bitmap to be set already, so onCreate calls it only after decoding.
     */
    private void createEditFragment() {
        EditFragment fragment = new ImageEditFragment(this, imageView, bitmap);
        fragment.setListener(callback);
        editFragment = fragment;
    }

    public void populateEffects(Context context) {
        // Each call replaces the list with 27 new effects at indices 0 to 26; FifteenthEffect and
        // TwentyThirdEffect are the only ones built without the context.
        effects = new ArrayList<>();
        effects.add(new FirstEffect(context));
        effects.add(new SecondEffect(context));
        effects.add(new ThirdEffect(context));
        effects.add(new FourthEffect(context));
        effects.add(new FifthEffect(context));
        effects.add(new SixthEffect(context));

        effects.add(new SeventhEffect(context));
        effects.add(new EighthEffect(context));
        effects.add(new NinthEffect(context));
        effects.add(new TenthEffect(context));

        effects.add(new EleventhEffect(context));
        effects.add(new TwelfthEffect(context));
        effects.add(new ThirteenthEffect(context));
        effects.add(new FourteenthEffect(context));

        effects.add(new FifteenthEffect());
        effects.add(new SixteenthEffect(context));

        effects.add(new SeventeenthEffect(context));
        effects.add(new EighteenthEffect(context));
        effects.add(new NineteenthEffect(context));
        effects.add(new TwentiethEffect(context));

        effects.add(new TwentyFirstEffect(context));

        effects.add(new TwentySecondEffect(context));

        effects.add(new TwentyThirdEffect());

        effects.add(new TwentyFourthEffect(context));
        effects.add(new TwentyFifthEffect(context));
        effects.add(new TwentySixthEffect(context));
        effects.add(new TwentySeventhEffect(context));

        // The context has to be able to receive effect selections
        EffectSelectionListener callback = (EffectSelectionListener) context;
    }

    @Override
    public void selectEffect(int index) {
        // An index outside 0..26 throws IndexOutOfBoundsException here, before the chain is
        // touched.
        currentEffect = effects.get(index);

        // The rewiring happens between pipeline.a() and pipeline.b(), and requestRender then asks
        // previewView to draw again.
        pipeline.a();
        if (currentFilter != null) {
            // The old filter is detached from the input and from both attached objects, mirroring
            // the attach calls below, and is then passed to pipeline.a.
            imageInput.b(currentFilter);
            currentFilter.b(fileSaver);
            currentFilter.b(imageViewAdapter);
            pipeline.a(currentFilter);
        }
        // A new filter object is created on every selection, even when the same index is chosen
        // again.
        currentFilter = currentEffect.createFilter();
        currentFilter.a(fileSaver);
        currentFilter.a(imageViewAdapter);
        imageInput.a(currentFilter);
        pipeline.b();
        previewView.requestRender();
    }

    void applyDefaultEffect() {
        // Replaces the decoded bitmap that onCreate put into imageView with the R.drawable.image
        // resource before the default effect is wired.
        imageView.setImageResource(R.drawable.image);
        selectEffect(defaultEffectIndex);
    }

    public String saveImage() {
        String filePath = FileUtils.newImagePath();
        // fileSaver was built with tempPath, but here it receives the new path created just above.
        fileSaver.a(filePath);
        writeExifOrientation(filePath);
        return filePath;
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set; here this also happens before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        // Uses the static helper on ImagePikActivity, so its loading popup opens as soon as this
        // screen starts.
        ImagePikActivity.adHelper.showInterstitial(activityContext);

        FileUtils.init(getApplicationContext());
        previewView = findViewById(R.id.preview);
        orientation = ExifInterface.ORIENTATION_NORMAL;
        pipeline = new project.android.imageprocessing.a_2();
        previewView.setPipeline(pipeline);
        Bundle b = getIntent().getExtras();
        // The intent must carry extras, or getExtras returns null and this throws; a missing
        // "orientation" int reads as 0.
        imagePath = b.getString("path");
        int orientation = b.getInt("orientation");

        Log.e("original", imagePath + "");
        Log.e("orientation", orientation + "");

        // Alpha 0 hides the preview surface, so only imageView is seen, while previewView still
        // gets sized and rendered.
        previewView.setAlpha(0f);
        imageView = findViewById(R.id.view_image);
        try {
            // Any exception from decoding or from creating the input is only logged, which leaves
            // imageInput null for the check below.
            bitmap = project.android.imageprocessing.d.a_2.a(this, imagePath, orientation);

            Log.e("bitmap", bitmap + "");
            imageView.setImageBitmap(bitmap);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageInput = new project.android.imageprocessing.e.b_2(previewView, bitmap);
        } catch (Exception e) {
            Log.e("error", e + "");
        }
        if (imageInput == null) {
            Toast.makeText(this, "Problem loading image", Toast.LENGTH_LONG).show();
            // The popup opened by showInterstitial is closed because the activity finishes here;
            // return skips the rest of setup.
            ImagePikActivity.adHelper.loadingDialog.dismiss();
            finish();
            return;
        }

        // The preview is sized to the values from imageInput.k() and imageInput.i(), truncated to
        // int when they are assigned below.
        float displayWidthTmp = imageInput.k();
        float displayHeightTmp = imageInput.i();

        tempPath = FileUtils.newImagePath();
        Log.e("ZIRT", tempPath);
        fileSaver = new c_2(this, false, tempPath, false);
        ViewGroup.LayoutParams lp = previewView.getLayoutParams();
        lp.height = (int) displayHeightTmp;
        lp.width = (int) displayWidthTmp;

        Log.e("height", displayHeightTmp + "");
        Log.e("width", displayWidthTmp + "");
        previewView.setLayoutParams(lp);

        imageViewAdapter = new project.android.imageprocessing.f.a_2(imageView);

        // The input is registered with the pipeline before any filter exists; the first filter
        // arrives through applyDefaultEffect.
        pipeline.b(imageInput);
        pipeline.b();
        if (currentFilter != null) {
            currentFilter = currentEffect.createFilter();
            currentFilter.a(fileSaver);
            currentFilter.a(imageViewAdapter);
            imageInput.a(currentFilter);
        }

        // Must run before applyDefaultEffect, because selectEffect reads from effects.
        populateEffects(this);
        createEditFragment();
        // The fragment was just created by createEditFragment, so isAdded is false and the add
        // branch is the one taken.
        if (editFragment.isAdded()){
            getFragmentManager().beginTransaction().show(editFragment).commit();
        }else {
            getFragmentManager().beginTransaction()
                    .add(R.id.image_edit_fragment_container, editFragment)
                    .show(editFragment)
                    .commit();
        }

        ImageView mSave = findViewById(R.id.image_edit_save);

        mSave.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Saving and navigation happen on the click thread; SaveActivity receives the
                // returned path as its "path" extra.
                String finalFilePath = saveImage();
                Intent in = new Intent(ImageActivity.this,SaveActivity.class);
                in.putExtra("path",finalFilePath);
                startActivity(in);
            }
        });

        ImageView close = findViewById(R.id.back);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs last because selectEffect needs the pipeline, imageInput, fileSaver,
        // imageViewAdapter and effects to be in place.
        applyDefaultEffect();

    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed while a lock is set
        if (keyCode == KeyEvent.KEYCODE_BACK && backLockId != -1) {
            // Returning true consumes the key event, so super never sees it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    /**
     * If ExifInterface cannot open the file, or saving the attributes fails, the stack trace is
     * printed and the caller is not told.
     */
    private void writeExifOrientation(String filePath) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exif != null) {
            // Writes this class's orientation field as a decimal string, for example
            // ORIENTATION_NORMAL becomes "1".
            exif.setAttribute(ExifInterface.TAG_ORIENTATION,
                    Integer.toString(orientation));
            try {
                exif.saveAttributes();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
