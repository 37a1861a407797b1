// Stand-in for SVGAPlayer's SVGAImageView (not served here): a plain ImageView; the animation file is not rendered.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
