/*
 * Shows four fixed preview screenshots in a swipeable ViewPager. SliderPagerAdapter makes a
 * center-cropped ImageView for each page and removes it when the pager drops it. Back finishes
 * this activity and hands a HomeBlend intent to ActivityNavigator.
 */
package com.talbenix.photoblenderbindus.debuu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.ActivityNavigator;

public class PreviewBlend extends Activity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        ActivityNavigator.startActivityWithFlags(new Intent(getApplicationContext(), HomeBlend.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_blend);

        ViewPager viewPager = findViewById(R.id.viewPageAndroid);
        viewPager.setAdapter(new PreviewBlend.SliderPagerAdapter(this));
    }

    class SliderPagerAdapter extends PagerAdapter {

        /**
         * Page order and page count both come from this array.
         */
        public int[] sliderImagesId = new int[]{
                R.drawable.previewscreen1, R.drawable.previewscreen2, R.drawable.previewscreen3, R.drawable.previewscreen4
        };

        public Context context;

        public SliderPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return sliderImagesId.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // position runs from 0 to 3, since getCount returns the array length.
            imageView.setImageResource(sliderImagesId[position]);
            // The returned ImageView is the key object for the page; isViewFromObject compares
            // against it and destroyItem removes it.
            container.addView(imageView, 0);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);

        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Identity comparison works because instantiateItem returns the page view itself.
            return view == o;
        }
    }
}
