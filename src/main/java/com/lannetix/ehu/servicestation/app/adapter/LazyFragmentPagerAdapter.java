/*
 * Bridges ViewPager and FragmentManager: instantiateItem, destroyItem and setPrimaryItem queue
 * operations on one shared transaction that finishUpdate commits after each pager update. A
 * fragment already tagged for the container and position is reattached rather than recreated.
 * Laziable fragments created for a page other than the current one wait in lazyItems and are added
 * only when setPrimaryItem makes their page current.
 */
package com.lannetix.ehu.servicestation.app.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Fragment pager adapter that creates every page's fragment when the pager asks for it, but adds a
 * fragment implementing Laziable only once its page becomes the current one, so offscreen lazy
 * pages build no view and load nothing. Pages that leave the pager are detached, not destroyed.
 */
public abstract class LazyFragmentPagerAdapter extends PagerAdapter {

    /**
     * Marks a fragment that is added only when its page is shown.
     */
    public interface Laziable {
    }

    private final FragmentManager fragmentManager;
    /**
     * Laziable fragments for offscreen pages, keyed by position, not yet in the FragmentManager.
     */
    private final SparseArray<Fragment> lazyItems = new SparseArray<>();
    private FragmentTransaction transaction;
    private Fragment primaryItem;

    public LazyFragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Creates the fragment of a page.
     */
    public abstract Fragment getItem(ViewGroup container, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // setPrimaryItem builds the identical tag; both must match so a later instantiateItem
        // finds fragments added by either.
        String name = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            beginTransaction().attach(fragment);
        } else {
            fragment = lazyItems.get(position);
            if (fragment == null) {
                fragment = getItem(container, position);
            }
            // Returned without a transaction, a parked lazy fragment has no view yet, so
            // isViewFromObject matches nothing for it until it is added.
            if (fragment instanceof Laziable && position != ((ViewPager) container).getCurrentItem()) {
                lazyItems.put(position, fragment);
                return fragment;
            }
            lazyItems.remove(position);
            beginTransaction().add(container.getId(), fragment, name);
        }
        if (fragment != primaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A parked lazy fragment was never added, so it is just forgotten; detaching keeps an
        // added fragment in the manager for reattachment.
        if (lazyItems.get(position) == object) {
            lazyItems.remove(position);
        } else {
            beginTransaction().detach((Fragment) object);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != null && lazyItems.get(position) == fragment) {
            lazyItems.remove(position);
            beginTransaction().add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + position);
        }
        // Moves menu visibility and the user-visible hint from the previous primary fragment to
        // this one.
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                primaryItem.setMenuVisibility(false);
                primaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            primaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // commitNow runs the queued operations before the pager goes on; allowing state loss
            // avoids an exception if this runs after state is saved.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    private FragmentTransaction beginTransaction() {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        return transaction;
    }
}
