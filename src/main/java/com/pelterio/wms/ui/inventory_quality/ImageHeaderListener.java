/*
 * Runs once an ImageDecoder has read the image header and before pixels are decoded. It calls
 * PrecomputedApi's setTargetSampleSize and setMutableRequired on that decoder.
 */
package com.pelterio.wms.ui.inventory_quality;

import android.graphics.ImageDecoder;

import compat.PrecomputedApi;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        PrecomputedApi.setTargetSampleSize(imageDecoder);
        PrecomputedApi.setMutableRequired(imageDecoder);
    }
}
