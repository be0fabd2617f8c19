/*
 * Loads images from the application's resources, prefixing each file name with a resource folder
 * that is fixed on first use.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
    private static String resourceFolder;

    public static Image loadImage(String file) throws IOException {
        if (resourceFolder == null) {
            resourceFolder = "/lcd240x320";
        }
        // file must start with a slash, so "/Logo1.png" becomes "/lcd240x320/Logo1.png".
        return Image.createImage(resourceFolder + file);
    }

    static {
        resourceFolder = null;
    }
}
