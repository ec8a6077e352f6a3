/*
 * Page transformer base for the tips pager: each page first gets a translation that cancels its
 * scroll offset, then the subclass's onTransform applies its own effect.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Base of the page transformers. It hands each page and its offset to onTransform. When paging is
 * disabled the page is held in place against the swipe, so only onTransform's effect shows.
 */
public abstract class ABase implements ViewPager.PageTransformer {

    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View page, float position) {
        // With paging disabled, a 200-wide page at position 1 gets translationX -200, which stacks
        // it over the current page.
        page.setTranslationX(isPagingEnabled() ? 0f : -page.getWidth() * position);
        onTransform(page, position);
    }

    public boolean isPagingEnabled() {
        return false;
    }
}
