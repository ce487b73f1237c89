/*
 * Static wrappers that start PrecomputedText parameter builders and set fixed options on JobInfo
 * builders and ImageDecoder instances.
 */
package compat;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedApi {
   public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }

   public static void setImportantWhileForeground(JobInfo.Builder builder) {
      builder.setImportantWhileForeground(true);
   }

   public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) {
      builder.setRequiredNetwork(request);
   }

   public static void setTargetSampleSize(ImageDecoder decoder) {
      // A sample size of 1 decodes at full size, without downsampling.
      decoder.setTargetSampleSize(1);
   }

   public static void setMutableRequired(ImageDecoder decoder) {
      // Requests a mutable result that can be edited after decoding.
      decoder.setMutableRequired(true);
   }
}
