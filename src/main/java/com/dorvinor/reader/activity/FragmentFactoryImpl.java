/*
 * Builds the four reader fragments by class name through their no-argument constructors and leaves
 * any other name to the default FragmentFactory.
 */
package com.dorvinor.reader.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.dorvinor.reader.viewModel.ReaderViewModel;

public final class FragmentFactoryImpl extends FragmentFactory {
    private final ReaderViewModel viewModel;

    public FragmentFactoryImpl(ReaderViewModel readerViewModel) {
        this.viewModel = readerViewModel;
    }

    @Override
    public Fragment instantiate(ClassLoader classLoader, String str) {
        // Names are compared exactly with Class.getName, so the string must be the fully qualified
        // class name.
        if (str.equals(MenuFragment.class.getName())) {
            return new MenuFragment();
        }
        if (str.equals(ArticleFragment.class.getName())) {
            return new ArticleFragment();
        }
        if (str.equals(ThumbnailFragment.class.getName())) {
            return new ThumbnailFragment();
        }
        if (str.equals(ClippingFragment.class.getName())) {
            return new ClippingFragment();
        }
        // The default factory loads the class by reflection, which needs a public no-argument
        // constructor.
        return super.instantiate(classLoader, str);
    }
}
