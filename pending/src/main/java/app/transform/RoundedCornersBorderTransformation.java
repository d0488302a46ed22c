/*
 * Produces a rounded-corner copy of a Glide bitmap and outlines it with a thin stroked border.
 * transform copies the source size into width and height, fills the chosen shape with a shader of
 * the source, then strokes a path from buildCornerPath. buildCornerPath reads those same width and
 * height fields, and transform is synchronized because of this shared state. The border paint is
 * built once, on first use, through BorderPaintInitializer. equals, hashCode and
 * updateDiskCacheKey let Glide tell instances apart in its caches.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import app.camera.CaptureStateUtils;
import app.transformation.ContextBitmapTransformation;
import app.transformation.CornerType;
import app.util.Checks;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clips the source to a rectangle with the chosen corners rounded, then strokes a border along the
 * same outline. Radius, diameter, cornerType, borderColor and borderWidth feed equals and the cache
 * key; hashCode uses the first three.
 */
public final class RoundedCornersBorderTransformation extends ContextBitmapTransformation {
   /**
    * Size of the last bitmap passed to transform; buildCornerPath reads these fields, so they only
    * hold meaningful values after transform has set them.
    */
   public float width;
   public float height;
   public final int radius;
   public final int borderColor;
   /**
    * Always 1 from the constructor; the border paint, the inset of the stroked outline and the
    * cache key all derive from it.
    */
   public final float borderWidth;
   /**
    * Twice the radius; each rounded corner is filled by a round rect of this size, whose corner
    * arc has the radius.
    */
   public final int diameter;
   /**
    * Holds the border Paint, which BorderPaintInitializer creates on the first getBorderPaint
    * call; later calls reuse it.
    */
   public final Lazy borderPaint$delegate;
   public final int cornerType;

   /**
    * Returns a pool bitmap the same size as the source, holding only the filled shape and its
    * border.
    */
   @Override
   public final synchronized Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(pool, "pool");
      Intrinsics.checkNotNullParameter(toTransform, "toTransform");
      // Must be set before buildCornerPath runs below, since the path is sized from these fields
      // rather than from the canvas.
      this.width = (float)toTransform.getWidth();
      this.height = (float)toTransform.getHeight();
      // Glide's get, unlike getDirty, returns a cleared bitmap, so pixels that the shapes below do
      // not cover stay transparent.
      Bitmap bitmap = pool.get((int)this.width, (int)this.height, Bitmap.Config.ARGB_8888);
      Intrinsics.checkNotNullExpressionValue(bitmap, "pool[width.toInt(), heig\u2026 Bitmap.Config.ARGB_8888]");
      bitmap.setHasAlpha(true);
      bitmap.setDensity(toTransform.getDensity());
      Canvas canvas = new Canvas(bitmap);
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      // Source and target have the same dimensions, so every shape drawn with this paint shows the
      // source pixels at the same coordinates.
      paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
      float right = this.width;
      float bottom = this.height;
      float radius = (float)this.radius;
      float diameter = (float)this.diameter;
      // Each corner type fills the image with the chosen corners rounded, then strokes the border along the same outline.
      switch (CaptureStateUtils.toIndex(this.cornerType)) {
         case 0: {
            canvas.drawRoundRect(new RectF(0.0F, 0.0F, right, bottom), radius, radius, paint);
            // Half the border width pulls the outline in from the edge: for a 100x80 source and
            // border width 1, the stroked rect runs from 0.5,0.5 to 99.5,79.5.
            float inset = this.borderWidth / (float)2;
            canvas.drawRoundRect(new RectF(inset, inset, right - inset, bottom - inset), radius, radius, this.getBorderPaint());
            break;
         }
         // One rounded corner: a round rect of diameter size supplies the top-left curve, and two
         // plain rects fill the rest. Mask 14 is bits 2, 4 and 8, which zero topRight, bottomRight
         // and bottomLeft, so only top-left is rounded in the border.
         case 1:
            canvas.drawRoundRect(new RectF(0.0F, 0.0F, diameter, diameter), radius, radius, paint);
            canvas.drawRect(new RectF(0.0F, radius, radius, bottom), paint);
            canvas.drawRect(new RectF(radius, 0.0F, right, bottom), paint);
            canvas.drawPath(buildCornerPath(this, radius, 0.0F, 0.0F, 0.0F, 14), this.getBorderPaint());
            break;
         case 2:
            canvas.drawRoundRect(new RectF(right - diameter, 0.0F, right, diameter), radius, radius, paint);
            canvas.drawRect(new RectF(0.0F, 0.0F, right - radius, bottom), paint);
            canvas.drawRect(new RectF(right - radius, radius, right, bottom), paint);
            canvas.drawPath(buildCornerPath(this, 0.0F, radius, 0.0F, 0.0F, 13), this.getBorderPaint());
            break;
         case 3:
            canvas.drawRoundRect(new RectF(0.0F, bottom - diameter, diameter, bottom), radius, radius, paint);
            canvas.drawRect(new RectF(0.0F, 0.0F, diameter, bottom - radius), paint);
            canvas.drawRect(new RectF(radius, 0.0F, right, bottom), paint);
            canvas.drawPath(buildCornerPath(this, 0.0F, 0.0F, 0.0F, radius, 7), this.getBorderPaint());
            break;
         case 4:
            canvas.drawRoundRect(new RectF(right - diameter, bottom - diameter, right, bottom), radius, radius, paint);
            canvas.drawRect(new RectF(0.0F, 0.0F, right - radius, bottom), paint);
            canvas.drawRect(new RectF(right - radius, 0.0F, right, bottom - radius), paint);
            canvas.drawPath(buildCornerPath(this, 0.0F, 0.0F, radius, 0.0F, 11), this.getBorderPaint());
            break;
         // Two adjacent corners: a full-width round rect of diameter height rounds both top
         // corners, and one rect fills below it; mask 12 zeroes the bottom corners in the border
         // path.
         case 5:
            canvas.drawRoundRect(new RectF(0.0F, 0.0F, right, diameter), radius, radius, paint);
            canvas.drawRect(new RectF(0.0F, radius, right, bottom), paint);
            canvas.drawPath(buildCornerPath(this, radius, radius, 0.0F, 0.0F, 12), this.getBorderPaint());
            break;
         case 6:
            canvas.drawRoundRect(new RectF(0.0F, bottom - diameter, right, bottom), radius, radius, paint);
            canvas.drawRect(new RectF(0.0F, 0.0F, right, bottom - radius), paint);
            canvas.drawPath(buildCornerPath(this, 0.0F, 0.0F, radius, radius, 3), this.getBorderPaint());
            break;
         case 7:
            canvas.drawRoundRect(new RectF(0.0F, 0.0F, diameter, bottom), radius, radius, paint);
            canvas.drawRect(new RectF(radius, 0.0F, right, bottom), paint);
            canvas.drawPath(buildCornerPath(this, radius, 0.0F, 0.0F, radius, 6), this.getBorderPaint());
            break;
         case 8:
            canvas.drawRoundRect(new RectF(right - diameter, 0.0F, right, bottom), radius, radius, paint);
            canvas.drawRect(new RectF(0.0F, 0.0F, right - radius, bottom), paint);
            canvas.drawPath(buildCornerPath(this, 0.0F, radius, radius, 0.0F, 9), this.getBorderPaint());
            break;
         // Three corners: overlapping round rects along the bottom and right edges round every
         // corner except top-left, which the plain rect fills square; mask 1 zeroes topLeft.
         case 9:
            canvas.drawRoundRect(new RectF(0.0F, bottom - diameter, right, bottom), radius, radius, paint);
            canvas.drawRoundRect(new RectF(right - diameter, 0.0F, right, bottom), radius, radius, paint);
            canvas.drawRect(new RectF(0.0F, 0.0F, right - radius, bottom - radius), paint);
            canvas.drawPath(buildCornerPath(this, 0.0F, radius, radius, radius, 1), this.getBorderPaint());
            break;
         case 10:
            canvas.drawRoundRect(new RectF(0.0F, 0.0F, diameter, bottom), radius, radius, paint);
            canvas.drawRoundRect(new RectF(0.0F, bottom - diameter, right, bottom), radius, radius, paint);
            canvas.drawRect(new RectF(radius, 0.0F, right, bottom - radius), paint);
            canvas.drawPath(buildCornerPath(this, radius, 0.0F, radius, radius, 2), this.getBorderPaint());
            break;
         case 11:
            canvas.drawRoundRect(new RectF(0.0F, 0.0F, right, diameter), radius, radius, paint);
            canvas.drawRoundRect(new RectF(right - diameter, 0.0F, right, bottom), radius, radius, paint);
            canvas.drawRect(new RectF(0.0F, radius, right - radius, bottom), paint);
            canvas.drawPath(buildCornerPath(this, radius, radius, radius, 0.0F, 8), this.getBorderPaint());
            break;
         case 12:
            canvas.drawRoundRect(new RectF(0.0F, 0.0F, right, diameter), radius, radius, paint);
            canvas.drawRoundRect(new RectF(0.0F, 0.0F, diameter, bottom), radius, radius, paint);
            canvas.drawRect(new RectF(radius, radius, right, bottom), paint);
            canvas.drawPath(buildCornerPath(this, radius, radius, 0.0F, radius, 4), this.getBorderPaint());
            break;
         // Diagonal corners: two diameter-sized round rects at opposite corners plus two
         // overlapping rects that square off the other two corners; mask 10 clears topRight and
         // bottomLeft.
         case 13:
            canvas.drawRoundRect(new RectF(0.0F, 0.0F, diameter, diameter), radius, radius, paint);
            canvas.drawRoundRect(new RectF(right - diameter, bottom - diameter, right, bottom), radius, radius, paint);
            canvas.drawRect(new RectF(0.0F, radius, right - radius, bottom), paint);
            canvas.drawRect(new RectF(radius, 0.0F, right, bottom - radius), paint);
            canvas.drawPath(buildCornerPath(this, radius, 0.0F, radius, 0.0F, 10), this.getBorderPaint());
            break;
         case 14:
            canvas.drawRoundRect(new RectF(right - diameter, 0.0F, right, diameter), radius, radius, paint);
            canvas.drawRoundRect(new RectF(0.0F, bottom - diameter, diameter, bottom), radius, radius, paint);
            canvas.drawRect(new RectF(0.0F, 0.0F, right - radius, bottom - radius), paint);
            canvas.drawRect(new RectF(radius, radius, right, bottom), paint);
            canvas.drawPath(buildCornerPath(this, 0.0F, radius, 0.0F, radius, 5), this.getBorderPaint());
            break;
         // Any other index gets a plain rounded fill and no border stroke.
         default:
            canvas.drawRoundRect(new RectF(0.0F, 0.0F, right, bottom), radius, radius, paint);
            break;
      }

      return bitmap;
   }

   /**
    * Reports only radius, diameter and corner type; border color and width are not included.
    */
   @Override
   public final String toString() {
      String cornerName = CornerType.describe(this.cornerType);
      return "RoundedTransformation(radius=" + this.radius + ", diameter=" + this.diameter + ", cornerType=" + cornerName + ')';
   }

   /**
    * cornerType passes through Checks.validate before any field is set; the border width is fixed
    * at 1, and no parameter changes it.
    */
   public RoundedCornersBorderTransformation(int radius, int cornerType, int borderColor) {
      super();
      Checks.validate(cornerType, "cornerType");
      this.radius = radius;
      this.borderColor = borderColor;
      this.borderWidth = 1.0F;
      this.diameter = radius * 2;
      // The initializer keeps a reference to this object and reads borderColor and borderWidth
      // only when the paint is first requested, after construction has finished.
      this.borderPaint$delegate = LazyKt.lazy((Function0)(new BorderPaintInitializer(this)));
      this.cornerType = cornerType;
   }

   // Builds the border outline; a non-zero corner value rounds that corner, and each set bit of mask resets one corner value to 0.
   public static Path buildCornerPath(RoundedCornersBorderTransformation transformation, float topLeft, float topRight, float bottomRight, float bottomLeft, int mask) {
      // The mask overrides the passed values: any corner whose bit is set ends up square even if a
      // radius was passed for it.
      if ((mask & 1) != 0) {
         topLeft = 0.0F;
      }

      if ((mask & 2) != 0) {
         topRight = 0.0F;
      }

      if ((mask & 4) != 0) {
         bottomRight = 0.0F;
      }

      if ((mask & 8) != 0) {
         bottomLeft = 0.0F;
      }

      Path path = new Path();
      // Every rounded corner uses the transformation's radius; the corner parameters only decide
      // square or rounded, never the size of the curve.
      float radius = (float)transformation.radius;
      float inset = transformation.borderWidth / (float)2;
      // The right and bottom edges sit inset from the bitmap edge by half the border width,
      // matching the inset of the left and top edges.
      float right = transformation.width - inset;
      float bottom = transformation.height - inset;
      // The outline runs clockwise from the top-left: top edge, right edge, bottom edge, then left
      // edge.
      if (topLeft == 0.0F) {
         path.moveTo(inset, inset);
      } else {
         path.moveTo(inset, inset + radius);
         // A quadratic curve with its control point at the square corner approximates the arc,
         // starting and ending one radius away from the corner along each edge.
         path.quadTo(inset, inset, inset + radius, inset);
      }

      if (topRight == 0.0F) {
         path.lineTo(right, inset);
      } else {
         path.lineTo(right - radius, inset);
         path.quadTo(right, inset, right, inset + radius);
      }

      if (bottomRight == 0.0F) {
         path.lineTo(right, bottom);
      } else {
         path.lineTo(right, bottom - radius);
         path.quadTo(right, bottom, right - radius, bottom);
      }

      if (bottomLeft == 0.0F) {
         path.lineTo(inset, bottom);
      } else {
         path.lineTo(inset + radius, bottom);
         path.quadTo(inset, bottom, inset, bottom - radius);
      }

      // Closing joins the last point back to the start, completing the left edge.
      path.close();
      return path;
   }

   /**
    * Writes a fixed prefix followed by radius, diameter, the corner key, border color and border
    * width, so a change to any of these fields or to the prefix yields a different disk cache key.
    */
   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
      int radius = this.radius;
      int diameter = this.diameter;
      String cornerKey = CornerType.key(this.cornerType);
      byte[] bytes = ("com.renlefen.create.transformation.RoundedCornersWithBorderTransformation.1" + radius + diameter + cornerKey + this.borderColor + "," + this.borderWidth).getBytes(Key.CHARSET);
      Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
      messageDigest.update(bytes);
   }

   /**
    * The first call runs BorderPaintInitializer; later calls return the same Paint.
    */
   public final Paint getBorderPaint() {
      return (Paint)this.borderPaint$delegate.getValue();
   }

   /**
    * Instances are equal only when radius, diameter, corner type, border color and border width
    * all match.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      }

      if (other instanceof RoundedCornersBorderTransformation) {
         RoundedCornersBorderTransformation transformation = (RoundedCornersBorderTransformation)other;
         return transformation.radius == this.radius && transformation.diameter == this.diameter && transformation.cornerType == this.cornerType && transformation.borderColor == this.borderColor && transformation.borderWidth == this.borderWidth;
      }

      return false;
   }

   /**
    * Combines radius, diameter and the corner index with fixed weights. The border fields are left
    * out, which still keeps equal objects hashing alike. For radius 8, diameter 16 and index 1,
    * the result is 1901663324 + 80000 + 16000 + 10 = 1901759334.
    */
   @Override
   public final int hashCode() {
      int hash = this.radius * 10000 + 1901663324;
      hash = this.diameter * 1000 + hash;
      return CaptureStateUtils.toIndex(this.cornerType) * 10 + hash;
   }
}
