/*
 * Runs short view animations built in code: a scale in or out around the view's centre, and a
 * slide in from or out to the bottom edge. Both kinds use the same 300 ms length. The scale
 * animations keep their end state but leave visibility alone. The slide methods set visibility
 * themselves, making the view visible before sliding in and gone after sliding out.
 */
package com.miveza.mh.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Tip and panel animations, built in code.
 */
public class MangaAnimUtil {
    /**
     * Duration in milliseconds, shared by every animation here.
     */
    private static final long DURATION = 300;

    /** Scales the view up from nothing; visibility is left to the caller. */
    public static void startScaleInAnim(Context context, View view) {
        view.startAnimation(scale(0f, 1f));
    }

    /** Scales the view down to nothing and keeps it there; visibility is left to the caller. */
    public static void startScaleOutAnim(Context context, View view) {
        // Because of fill-after, the view stays drawn at scale 0 but still takes up its layout
        // space and still gets touches until the caller hides it.
        view.startAnimation(scale(1f, 0f));
    }

    /** Shows the view and slides it up from the bottom. */
    public static void BottomInAnim(View view, Context context) {
        // The view is made visible before the animation starts, so the slide is drawn from its
        // first frame.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(slide(1f, 0f));
    }

    /** Slides the view down out of sight, then hides it. */
    public static void BottomOutAnim(final View view, Context context) {
        Animation animation = slide(0f, 1f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding only at the end lets the slide play out in full. Without it the view
                // would jump back into place, since slide does not fill after.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    private static Animation scale(float from, float to) {
        // Both axes scale from `from` to `to` around the point at half the view's own width and
        // height.
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DURATION);
        // The view keeps the last frame after the animation ends instead of snapping back to full
        // size.
        animation.setFillAfter(true);
        return animation;
    }

    private static Animation slide(float fromY, float toY) {
        // The Y values are fractions of the view's own height: 1 means one full height below its
        // place and 0 means its place, with no horizontal movement.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
