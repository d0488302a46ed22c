/*
 * Part of the stand-in for Cocos2d-x (an engine, not served here; README: Stand-ins): what the
 * paint engine does behind the paint screen's native methods, with no engine.
 * createSketchFrom3D(path) loads the sketch as the canvas background; saveLayerFor3D(background,
 * foreground) writes the canvas's two layers as PNG files where the app then reads them: the
 * background (the loaded sketch, or a plain white canvas) and the painted foreground layer (no
 * strokes are made here, so a transparent layer of the canvas size). Device paths are mapped to
 * this machine's storage (standin.DevicePaths).
 */
package org.cocos2dx.lib;

import android.app.Activity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;

import standin.DevicePaths;
import standin.PlaceholderImages;

public final class Cocos2dxEngineStandIn {
    private static final int DEFAULT_WIDTH = 1000;
    private static final int DEFAULT_HEIGHT = 2000;

    private static File sketch;
    private static int width = DEFAULT_WIDTH;
    private static int height = DEFAULT_HEIGHT;

    private Cocos2dxEngineStandIn() {
    }

    public static synchronized void createSketchFrom3D(Activity activity, String sketchImagePath) {
        sketch = null;
        width = DEFAULT_WIDTH;
        height = DEFAULT_HEIGHT;
        if (sketchImagePath == null) {
            return;
        }
        File file = DevicePaths.toLocal(activity, sketchImagePath);
        try {
            BufferedImage image = ImageIO.read(file);
            if (image != null) {
                sketch = file;
                width = image.getWidth();
                height = image.getHeight();
            }
        } catch (IOException e) {
            sketch = null;
        }
    }

    public static synchronized void saveLayerFor3D(Activity activity, String backgroundPath, String foregroundPath) {
        File background = DevicePaths.toLocal(activity, backgroundPath);
        File foreground = DevicePaths.toLocal(activity, foregroundPath);
        try {
            if (sketch != null && sketch.exists() && sketch.getName().toLowerCase().endsWith(".png")) {
                File parent = background.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                if (!sketch.getCanonicalFile().equals(background.getCanonicalFile())) {
                    Files.copy(sketch.toPath(), background.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } else {
                PlaceholderImages.write(background, width, height, 0xFFFFFFFF);
            }
            PlaceholderImages.write(foreground, width, height, 0x00000000);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the paint layers", e);
        }
    }
}
