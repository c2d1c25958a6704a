// Stand-in for MVPArms (me.jessyan:arms, not served here): the image loading strategy type.
package com.jess.arms.http.imageloader;

public interface BaseImageLoaderStrategy {
}
