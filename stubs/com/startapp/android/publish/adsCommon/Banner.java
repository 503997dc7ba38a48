// Stand-in for StartApp's ad SDK, which no registry here serves: an empty banner view.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Context context) {
        super(context);
    }
}
