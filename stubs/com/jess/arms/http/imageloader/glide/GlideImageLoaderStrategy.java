// Stand-in for MVPArms (me.jessyan:arms, not served here): the Glide image loading strategy.
package com.jess.arms.http.imageloader.glide;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {
}
