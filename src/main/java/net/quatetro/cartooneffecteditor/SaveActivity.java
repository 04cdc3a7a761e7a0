/*
 * Builds a vertical layout in code, with a caption naming the saved path above the picture decoded
 * from it. The "path" extra is used as a plain file path, not a content uri.
 */
package net.quatetro.cartooneffecteditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the saved picture, given as "path", and where it was saved.
 */
public class SaveActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView where = new TextView(this);
        where.setText("Saved to " + path);
        layout.addView(where);
        ImageView picture = new ImageView(this);
        // decodeFile gives null for a file it cannot decode, leaving the view empty.
        picture.setImageBitmap(BitmapFactory.decodeFile(path));
        layout.addView(picture);
        setContentView(layout);
    }
}
