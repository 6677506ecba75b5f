/*
 * Holds a video's name, path and thumbnail; the strings start empty and the thumbnail starts null.
 */
package pro.wellano.modular.RobertChou.Video;

import android.graphics.Bitmap;

public class VideoData {
    public String name = "";
    public String path = "";
    public Bitmap thumbnail = null;
}
