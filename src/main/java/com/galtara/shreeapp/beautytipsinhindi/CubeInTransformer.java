/*
 * Page transformer that turns each page about its vertical axis while it scrolls, so pages change
 * with a cube-like turn.
 */
package com.galtara.shreeapp.beautytipsinhindi;

import android.view.View;

public class CubeInTransformer extends ABase {

    @Override
    protected void onTransform(View view, float position) {
        // Pages left of center (negative position) pivot on their right edge and the others on
        // their left edge, so the shared edge stays put; at position -1 the rotation is -90
        // degrees.
        view.setPivotX(position < 0f ? view.getWidth() : 0f);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationY(90f * position);
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

}
