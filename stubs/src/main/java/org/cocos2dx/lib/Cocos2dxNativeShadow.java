/*
 * Part of the stand-in for Cocos2d-x (an engine, not served here; README: Stand-ins): the engine's
 * native library that answers the paint screen's native methods (createSketchFrom3D,
 * saveLayerFor3D) is not here; under Robolectric this shadow of the paint screen answers them
 * with Cocos2dxEngineStandIn (its other members stay as Robolectric's activity shadow has them). Robolectric needs, in robolectric.properties (or @Config):
 *   shadows=org.cocos2dx.lib.Cocos2dxNativeShadow
 *   instrumentedPackages=com.renlefen.create.paint
 */
package org.cocos2dx.lib;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

@Implements(className = "com.renlefen.create.paint.PaintActivity", isInAndroidSdk = false)
public class Cocos2dxNativeShadow extends ShadowActivity {
    @RealObject
    private Activity realActivity;

    @Implementation
    protected void createSketchFrom3D(String sketchImagePath) {
        Cocos2dxEngineStandIn.createSketchFrom3D(realActivity, sketchImagePath);
    }

    @Implementation
    protected void saveLayerFor3D(String backgroundPath, String foregroundPath) {
        Cocos2dxEngineStandIn.saveLayerFor3D(realActivity, backgroundPath, foregroundPath);
    }
}
