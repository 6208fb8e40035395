// Stand-in for the device's camera (a device, not rebuilt): it hands the app the frames and video
// clips that were put in front of it (by a test, or by whoever runs the app), in order.
package stub.camera;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;

public class Camera {
    private static final Deque<Bitmap> frames = new ArrayDeque<>();
    private static final Deque<File> clips = new ArrayDeque<>();

    /** Puts a picture in front of the camera. */
    public static synchronized void showFrame(Bitmap frame) {
        frames.add(frame);
    }

    /** Puts a recorded clip in the camera. */
    public static synchronized void showClip(File clip) {
        clips.add(clip);
    }

    /** The next frame the camera sees, or null while it sees nothing. */
    public static synchronized Bitmap nextFrame() {
        return frames.poll();
    }

    /** The next clip the camera records, or null. */
    public static synchronized File nextClip() {
        return clips.poll();
    }
}
