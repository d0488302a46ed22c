/*
 * Part of the stand-ins for the engines (Unity, Cocos2d-x; README: Stand-ins): writes the plain
 * placeholder images that stand for the art an engine would render (a pose sketch, a painted
 * layer, a preview). Real PNG or JPEG files, so the app can decode and upload them.
 */
package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class PlaceholderImages {
    private PlaceholderImages() {
    }

    /**
     * Writes a width x height image filled with the colour (ARGB; a transparent colour gives a
     * transparent PNG) with a plain frame, as PNG or, for a .jpg/.jpeg file, as JPEG.
     */
    public static File write(File file, int width, int height, int argb) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        String name = file.getName().toLowerCase();
        boolean jpeg = name.endsWith(".jpg") || name.endsWith(".jpeg");
        BufferedImage image = new BufferedImage(width, height, jpeg ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        try {
            graphics.setColor(new Color(argb, true));
            graphics.fillRect(0, 0, width, height);
            if ((argb >>> 24) != 0) {
                graphics.setColor(Color.GRAY);
                graphics.drawRect(0, 0, width - 1, height - 1);
            }
        } finally {
            graphics.dispose();
        }
        if (!ImageIO.write(image, jpeg ? "jpg" : "png", file)) {
            throw new IOException("No image writer for " + file);
        }
        return file;
    }
}
