// Stand-in for CardFlipPageTransformer2 of the EasyFlipViewPager library
// (com.wajahatkarim3:EasyFlipViewPager), which the package registry does not serve. Only what the
// app uses: a ViewPager2 page transformer that turns pages like a card (rotationY), with
// setScalable.
package com.wajahatkarim3.easyflipviewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class CardFlipPageTransformer2 implements ViewPager2.PageTransformer {

    private boolean scalable = false;

    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float percentage = 1 - Math.abs(position);
        page.setCameraDistance(12000);
        // The pages stay in place and turn about their vertical axis; past a quarter turn a page
        // shows its back, so it is hidden.
        page.setTranslationX(-position * page.getWidth());
        page.setVisibility(Math.abs(position) < 0.5f ? View.VISIBLE : View.INVISIBLE);
        page.setRotationY(-180f * position);
        if (scalable) {
            float scale = 0.8f + 0.2f * percentage;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
