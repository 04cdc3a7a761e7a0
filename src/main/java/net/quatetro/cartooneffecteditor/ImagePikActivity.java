/*
 * Lets the user choose a picture through the system content picker and opens it in ImageActivity,
 * turned by the rotation its provider reports. onCreate builds the ad helper, loads the banner and
 * wires the pick button to an ACTION_GET_CONTENT request for any image type. The chosen uri comes
 * back in onActivityResult, which queries the provider and starts the editor with the "path" and
 * "orientation" extras. Back presses go to the helper's exit dialog rather than closing the
 * screen.
 */
package net.quatetro.cartooneffecteditor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;

import app.ads.AdDialogHelper;

/**
 * The start screen: picks a picture for ImageActivity, with a banner and the exit prompt.
 */
public class ImagePikActivity extends Activity {
    /**
     * Static and replaced on each onCreate; onBackPressed uses it, so it is null until onCreate
     * has run.
     */
    public static AdDialogHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pik);
        adHelper = new AdDialogHelper(this, getPackageName(), getString(R.string.interstitial_id),
                getString(R.string.banner_id));
        adHelper.loadBanner(findViewById(R.id.banner), 50);
        findViewById(R.id.pick).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
            }
        });
    }

    /**
     * Opens the picked picture with its rotation from MediaStore's orientation column, 0 where
     * there is none.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves this screen as it was; only RESULT_OK is read as carrying a uri
        // in data.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = data.getData();
        int orientation = 0;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int column = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);
            if (column >= 0 && cursor.moveToFirst()) {
                orientation = cursor.getInt(column);
            }
            cursor.close();
        }
        Intent edit = new Intent(this, ImageActivity.class);
        edit.putExtra("path", uri.toString());
        edit.putExtra("orientation", orientation);
        startActivity(edit);
    }

    @Override
    public void onBackPressed() {
        adHelper.showExitDialog(this);
    }
}
