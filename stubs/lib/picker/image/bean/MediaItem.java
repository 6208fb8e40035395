// Stand-in for the image-picker library (not served): one picked image.
package lib.picker.image.bean;

import java.io.Serializable;

public class MediaItem implements Serializable {
    public String path;

    public MediaItem(String path) {
        this.path = path;
    }
}
