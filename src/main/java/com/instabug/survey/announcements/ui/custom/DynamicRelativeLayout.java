package com.instabug.survey.announcements.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of the announcement screen. a tells whether its content needs more height than the
 * parent gives it; the layout is then held at the parent's height and the screen pins its board to
 * the bottom (survey.newfeature.AnnouncementLayoutListener).
 */
public class DynamicRelativeLayout extends RelativeLayout {
    public boolean a;

    public DynamicRelativeLayout(Context context) {
        super(context);
    }

    public DynamicRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int available = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        a = mode != MeasureSpec.UNSPECIFIED && getMeasuredHeight() > available;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
