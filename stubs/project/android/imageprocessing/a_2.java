// Stand-in for a GPU image library no registry serves: a CPU renderer.
package project.android.imageprocessing;

import java.util.ArrayList;
import java.util.List;

/** The pipeline: its root inputs, each rendered down through its targets. */
public class a_2 {
    private final List<project.android.imageprocessing.e.a_2> inputs = new ArrayList<>();
    private boolean paused;

    /** Adds a root input. */
    public void b(project.android.imageprocessing.e.a_2 input) {
        inputs.add(input);
    }

    /** Pauses rendering while the pipeline is rewired. */
    public void a() {
        paused = true;
    }

    /** Resumes rendering. */
    public void b() {
        paused = false;
    }

    /** Takes a filter that is done with; on the CPU there is nothing to free. */
    public void a(project.android.imageprocessing.c.a_2 filter) {
    }

    /** Renders every input, unless paused. */
    void c() {
        if (!paused) {
            for (project.android.imageprocessing.e.a_2 input : inputs) {
                input.c();
            }
        }
    }
}
