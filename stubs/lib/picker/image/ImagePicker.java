// Stand-in for the image-picker library (not served): opens ImagePickerActivity, which answers
// with an ArrayList<MediaItem> under "extra_result_items".
package lib.picker.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    static final String EXTRA_CAMERA = "camera";
    private boolean camera;

    public static ImagePicker create() {
        return new ImagePicker();
    }

    public ImagePicker setCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    private Intent intent(Context context) {
        return new Intent(context, ImagePickerActivity.class).putExtra(EXTRA_CAMERA, camera);
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
    }
}
