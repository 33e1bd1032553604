/*
 * Shows and hides one overlay fragment in R.id.fragmentContainerView, found again through a fixed
 * tag, with slide animations.
 */
package com.dorvinor.reader.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorvinor.reader.R;

public final class CustomFragmentManager {
    /**
     * Every fragment added here shares this tag, which close and isOpen look up.
     */
    private final String TAG_FRAG = "FCV";
    private final FragmentManager supportFragmentManager;

    public CustomFragmentManager(FragmentManager fragmentManager) {
        this.supportFragmentManager = fragmentManager;
    }

    /**
     * Does nothing when no fragment with the tag is found.
     */
    public void close() {
        Fragment frag = supportFragmentManager.findFragmentByTag(TAG_FRAG);
        if (frag != null) {
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, 0, 0)
                    .remove(frag)
                    .setReorderingAllowed(true).commit();
        }
    }

    /**
     * commit is asynchronous, so isOpen may still return false right after this call.
     */
    public void open(Fragment frag) {
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.do_nothing, R.anim.do_nothing, R.anim.do_nothing)
                .add(R.id.fragmentContainerView, frag, TAG_FRAG).commit();
    }

    /**
     * Same as open except that its pop animations are 0, meaning none.
     */
    public void openWithTransition(Fragment frag) {
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.do_nothing, 0, 0)
                .add(R.id.fragmentContainerView, frag, TAG_FRAG).commit();
    }

    public boolean isOpen() {
        return supportFragmentManager.findFragmentByTag(TAG_FRAG) != null;
    }

}
