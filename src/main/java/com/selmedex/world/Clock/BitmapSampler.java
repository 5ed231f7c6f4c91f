/*
 * Picks a power-of-two BitmapFactory sample size that brings an image's measured size within a
 * target, capped by optional static limits.
 */
package com.selmedex.world.Clock;

import android.graphics.BitmapFactory;

public final class BitmapSampler
{
	static int outWidthLimit;
	static int outHeightLimit;

	static int computeSampleSize(final BitmapFactory.Options options, int targetWidth, int targetHeight)
	{
		final int height = options.outHeight;
		final int width = options.outWidth;
		final int maxTextureWidth = BitmapSampler.outWidthLimit > 0 ? BitmapSampler.outWidthLimit : 1024;
		final int maxTextureHeight = BitmapSampler.outHeightLimit > 0 ? BitmapSampler.outHeightLimit : 1024;

		// Only a limit below 1024 replaces the caller's target; a limit of 0 or less counts as
		// 1024.
		if (1024 > maxTextureWidth)
		{
			targetWidth = maxTextureWidth;
		}

		if (1024 > maxTextureHeight)
		{
			targetHeight = maxTextureHeight;
		}

		int inSampleSize = 1;

		// For example, 4000x3000 to 1024x1024: sizes 1 and 2 leave widths of 4000 and 2000, and 4
		// gives 1000x750, so the result is 4.
		while ((height / inSampleSize > targetHeight) || (width / inSampleSize > targetWidth))
		{
			inSampleSize *= 2;
		}

		return inSampleSize;
	}
}
