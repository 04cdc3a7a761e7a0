// Stand-in for a GPU image library no registry serves: a CPU renderer.
package project.android.imageprocessing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FastImageProcessingView extends View {
    private a_2 pipeline;

    public FastImageProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPipeline(a_2 pipeline) {
        this.pipeline = pipeline;
    }

    /** Renders the pipeline there and then. */
    public void requestRender() {
        pipeline.c();
    }
}
